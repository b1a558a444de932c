// Stand-in for the Meta Audience Network SDK (com.facebook.ads), not served by any registry here:
// a plain ad service with no network and no real ads.
// The app only declares a slot of this type and never loads one.
package com.facebook.ads;

/**
 * Abstract and empty, where the SDK's InterstitialAd is concrete, with loadAd and show.
 */
public abstract class InterstitialAd {
}
