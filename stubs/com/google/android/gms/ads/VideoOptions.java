// Stand-in for the Google Mobile Ads SDK (AdMob, com.google.android.gms.ads), not served by any
// registry here: a plain ad service with no network and no real ads.
package com.google.android.gms.ads;

public final class VideoOptions {

    private VideoOptions() {
    }

    public static final class Builder {
        /**
         * The flag is dropped; nothing here plays video.
         */
        public Builder setStartMuted(boolean startMuted) {
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
