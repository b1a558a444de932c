// Stand-in for the Meta Audience Network SDK (com.facebook.ads), not served by any registry here:
// a plain ad service with no network and no real ads.
// The AdChoices view: here an empty LinearLayout.
package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;

public class AdOptionsView extends LinearLayout {

    /**
     * Both ad arguments are ignored, so it shows nothing, where the SDK's view shows the AdChoices
     * icon.
     */
    public AdOptionsView(Context context, NativeAd nativeAd, NativeAdLayout nativeAdLayout) {
        super(context);
    }
}
