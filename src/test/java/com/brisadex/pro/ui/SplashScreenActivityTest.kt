/*
 * Robolectric tests that SplashScreenActivity drops a stored purchase when billing cannot confirm
 * it, both when billing is unavailable at start and when the service disconnects later. Either way
 * is_Remove_ads and the "Ad_Remove_Count" preference end up false, and ActivityMainBrisaDex opens
 * 2.5 s later.
 */
package com.brisadex.pro.ui

import android.os.Looper
import com.brisadex.pro.MyApplication
import com.brisadex.pro.inapp.EMI_SharedPreference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashScreenActivityTest {

    private val prefs get() = EMI_SharedPreference.getInstance(RuntimeEnvironment.getApplication())

    private fun markPurchased() {
        // Both the in-memory flag and the stored one are set, so the checks see the activity clear
        // each.
        MyApplication.is_Remove_ads = true
        prefs.putBoolean("Ad_Remove_Count", true)
    }

    /** Not purchased, and the home screen starts 2.5 s later, not before. */
    private fun assertUnpaidThenHome(activity: SplashScreenActivity) {
        assertFalse(MyApplication.is_Remove_ads)
        assertFalse(prefs.getBoolean("Ad_Remove_Count"))
        val looper = shadowOf(Looper.getMainLooper())
        // Idling 2400 ms and then 100 more pins the start to the 2.5 s mark: nothing by 2.4 s,
        // home by 2.5 s.
        looper.idleFor(Duration.ofMillis(2400))
        assertNull(shadowOf(activity).nextStartedActivity)
        looper.idleFor(Duration.ofMillis(100))
        assertEquals(
            ActivityMainBrisaDex::class.java.name,
            shadowOf(activity).nextStartedActivity.component!!.className
        )
    }

    @Test
    fun start_billingUnavailable_resetsPurchaseAndOpensHome() {
        markPurchased()
        assertUnpaidThenHome(Robolectric.buildActivity(SplashScreenActivity::class.java).create().get())
    }

    @Test
    fun disconnect_resetsPurchaseAndOpensHome() {
        val activity = Robolectric.buildActivity(SplashScreenActivity::class.java).create().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500))
        // Drains the start from the first billing result, so the check below sees only the one
        // after disconnect.
        shadowOf(activity).nextStartedActivity // the start after setup
        markPurchased()
        activity.onBillingServiceDisconnected()
        assertUnpaidThenHome(activity)
    }
}
