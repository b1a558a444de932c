/*
 * Registers itself for the Application's activity lifecycle callbacks when constructed, so it sees
 * only activity events that happen after that point. The three fields are its only state. The
 * callbacks write currentActivity, the load callback writes appOpenAd and isLoadingAd, and
 * showAdIfAvailable reads and clears them. Loading goes through the Application rather than an
 * activity, so a pending load is not tied to any screen.
 */
package com.brisadex.pro

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

/**
 * Follows the current activity and shows a loaded app-open ad on it. Without a loaded ad,
 * showAdIfAvailable starts loading one for a later call.
 */
class AppOpenManager(private val application: Application) :
    Application.ActivityLifecycleCallbacks {

    private var appOpenAd: AppOpenAd? = null
    private var isLoadingAd = false
    private var currentActivity: Activity? = null

    init {
        application.registerActivityLifecycleCallbacks(this)
    }

    fun showAdIfAvailable() {
        val ad = appOpenAd
        val activity = currentActivity
        if (ad != null && activity != null) {
            // An app-open ad shows once.
            appOpenAd = null
            ad.show(activity)
        } else {
            fetchAd()
        }
    }

    private fun fetchAd() {
        // While a load is in flight, further calls return at once, so repeated calls send one
        // request. Both outcomes clear the flag, so a failed load is retried on the next call.
        if (isLoadingAd) return
        isLoadingAd = true
        AppOpenAd.load(
            application,
            application.getString(R.string.admob_app_open_ad),
            AdRequest.Builder().build(),
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    appOpenAd = ad
                    isLoadingAd = false
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    isLoadingAd = false
                }
            })
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        currentActivity = activity
    }

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        // Only the tracked activity's destruction clears the reference; destroying some other
        // background activity leaves it alone.
        if (currentActivity === activity) currentActivity = null
    }
}
