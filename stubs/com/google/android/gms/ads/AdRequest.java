// Stand-in for the Google Mobile Ads SDK (AdMob, com.google.android.gms.ads), not served by any
// registry here: a plain ad service with no network and no real ads.
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
