// Stand-in for the Meta Audience Network SDK (com.facebook.ads), not served by any registry here:
// a plain ad service with no network and no real ads.
// No native ad is ever loaded here; this is the type the app fills its ad layout from.
package com.facebook.ads;

import android.view.View;

import java.util.List;

/**
 * Abstract, with no loadAd; the SDK's NativeAd is concrete and loads itself.
 */
public abstract class NativeAd {

    public abstract void unregisterView();

    public abstract String getAdvertiserName();

    public abstract String getAdBodyText();

    public abstract String getAdSocialContext();

    public abstract boolean hasCallToAction();

    public abstract String getAdCallToAction();

    public abstract String getSponsoredTranslation();

    public abstract void registerViewForInteraction(View view, MediaView mediaView,
            MediaView adIconView, List<View> clickableViews);
}
