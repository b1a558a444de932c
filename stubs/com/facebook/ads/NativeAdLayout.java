// Stand-in for the Meta Audience Network SDK (com.facebook.ads), not served by any registry here:
// a plain ad service with no network and no real ads.
// A plain FrameLayout that inflates from XML.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeAdLayout extends FrameLayout {

    public NativeAdLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
