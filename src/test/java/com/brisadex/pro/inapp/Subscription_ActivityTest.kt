/*
 * Checks the offer screen in a test environment where no item details arrive. A purchase tap must
 * show the unavailable toast, start nothing and leave both the flag and the preference unset;
 * close must finish.
 */
package com.brisadex.pro.inapp

import android.os.Looper
import android.view.View
import com.brisadex.pro.MyApplication
import com.brisadex.pro.R
import com.brisadex.pro.databinding.SubscriptionActivityBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class Subscription_ActivityTest {

    @Test
    fun billingUnavailable_buysNothing_closeFinishes() {
        // Reset first, because the static flag is shared with other tests in the same process.
        MyApplication.is_Remove_ads = false
        val activity = Robolectric.buildActivity(Subscription_Activity::class.java).setup().get()
        val binding =
            SubscriptionActivityBinding.bind(activity.requireViewById(R.id.ll_main_subscription))
        // GONE shows that a setup or disconnect callback already ran during setup().
        assertEquals(View.GONE, binding.llLoader.visibility)

        binding.txtPurchase.performClick()
        // Idling the main looper lets the toast be posted before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.getString(R.string.billing_unavailable), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(MyApplication.is_Remove_ads())
        assertFalse(EMI_SharedPreference.getInstance(activity).getBoolean("Ad_Remove_Count"))

        binding.imgClose.performClick()
        assertTrue(activity.isFinishing)
    }
}
