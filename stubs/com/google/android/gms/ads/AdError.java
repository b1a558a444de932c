// Stand-in for the Google Mobile Ads SDK (AdMob, com.google.android.gms.ads), not served by any
// registry here: a plain ad service with no network and no real ads.
package com.google.android.gms.ads;

public class AdError {

    private final String message;

    /**
     * Takes only a message; the SDK's AdError also carries a code and a domain.
     */
    public AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
