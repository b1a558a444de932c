/*
 * Drives the main screen under Robolectric: interstitial preloading, the video-permission flow and
 * its rationale dialog, the picker result handing off to the details screen, the night-mode
 * toggle, the remove-ads entries and the store link. Every test builds a fresh activity through
 * home(). reset puts the shared static state back after each test, so tests can run in any order.
 * That state is the ads flag, the default night mode, the interstitial fields and the faked
 * SDK_INT.
 */
package com.brisadex.pro.ui

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Build
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import com.brisadex.pro.MyApplication
import com.brisadex.pro.R
import com.brisadex.pro.inapp.Subscription_Activity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class ActivityMainBrisaDexTest {

    private val app get() = RuntimeEnvironment.getApplication()

    private fun home() = Robolectric.buildActivity(ActivityMainBrisaDex::class.java).setup().get()

    private fun tryLink(activity: Activity) = activity.findViewById<View>(R.id.tv_try_wapunch).performClick()

    @After
    fun reset() {
        MyApplication.is_Remove_ads = false
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        ActivitySplitCompleted.admobInterstitialAd = null
        ActivitySplitCompleted.saveadload = false
        // Tests run with SDK_INT 35 unless one changes it; restoring it keeps a changed level from
        // leaking into the next test.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 35)
    }

    @Test
    fun interstitial_preloadedUnlessAdsRemoved() {
        home()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ActivitySplitCompleted.saveadload && ActivitySplitCompleted.admobInterstitialAd != null)
        // reset is called by hand here to clear the interstitial fields before the second build,
        // so the null check sees only what the ads-removed build did.
        reset()
        MyApplication.is_Remove_ads = true
        home()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(ActivitySplitCompleted.admobInterstitialAd)
    }

    @Test
    fun selectVideo_noPermission_requestsMediaPermissions() {
        val activity = home()
        activity.findViewById<View>(R.id.btn_select_video).performClick()
        // With no permission granted, the click asks for permissions under code 201, and the video
        // permission must be among them.
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(201, request.requestCode)
        assertTrue(Manifest.permission.READ_MEDIA_VIDEO in request.requestedPermissions)
    }

    @Test
    fun selectVideo_granted_opensVideoPicker() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO)
        val activity = home()
        activity.findViewById<View>(R.id.btn_select_video).performClick()
        // With the video permission granted, the click goes straight to the picker, a pick over
        // external video content with request code 123.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(123, started.requestCode)
        assertEquals(Intent.ACTION_PICK, started.intent.action)
        assertEquals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, started.intent.data)
    }

    @Test
    fun selectVideo_withoutVideoAccess_asksInsteadOfOpeningPicker() {
        // Granting an unrelated permission checks that a grant other than video access does not
        // open the picker.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val activity = home()
        activity.findViewById<View>(R.id.btn_select_video).performClick()
        // The one activity started is the permission request, not the picker (123).
        assertEquals(201, shadowOf(activity).nextStartedActivityForResult.requestCode)
        assertTrue(Manifest.permission.READ_MEDIA_VIDEO in shadowOf(activity).lastRequestedPermission.requestedPermissions)
    }

    /** After a denial the rationale is shown; its OK asks the system, on API 33+ and below it. */
    @Test
    fun rationaleOk_requestsThePermission() {
        for (each in listOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // Marks these permissions as needing a rationale, so the click shows the dialog
            // instead of asking right away.
            shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(each, true)
        }
        for ((sdk, permission) in listOf(35 to Manifest.permission.READ_MEDIA_VIDEO, 32 to Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // Each pass fakes an API level before building the screen. The same click is checked
            // on 35, where the video permission is asked, and on 32, where the storage permission
            // is asked.
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
            val activity = home()
            activity.findViewById<View>(R.id.btn_select_video).performClick()
            val rationale = ShadowDialog.getLatestDialog() as AlertDialog
            rationale.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(permission in shadowOf(activity).lastRequestedPermission.requestedPermissions)
        }
    }

    @Test
    fun pickedUri_opensDetailsWithSourceUri() {
        val activity = home()
        val picked = Uri.parse("content://media/external/video/media/7")
        // Feeds the picker's request code and a picked Uri straight into onActivityResult; the Uri
        // must reach BrisaDexDetails as the sourceUri string extra.
        activity.onActivityResult(123, Activity.RESULT_OK, Intent().setData(picked))
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(BrisaDexDetails::class.java.name, started.component!!.className)
        assertEquals(picked.toString(), started.getStringExtra("sourceUri"))
    }

    @Test
    fun cancelledPick_startsNothing() {
        val activity = home()
        // A cancelled result with no data must start nothing and must not throw.
        activity.onActivityResult(123, Activity.RESULT_CANCELED, null)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun nightModeToggle_flipsDefaultNightMode() {
        val activity = home()
        val item = shadowOf(activity).optionsMenu.findItem(R.id.menu_dark_mode)
        activity.onOptionsItemSelected(item)
        // From the follow-system default that reset restores, the first toggle gives night on and
        // the second gives night off.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        activity.onOptionsItemSelected(item)
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun removeAds_entryAndScissor_openPurchaseScreen() {
        val activity = home()
        val item = shadowOf(activity).optionsMenu.findItem(R.id.menu_remove_ads)
        // While ads are not removed, both the menu item and the scissor view must open the offer
        // screen.
        assertTrue(item.isVisible)
        activity.onOptionsItemSelected(item)
        assertEquals(Subscription_Activity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        activity.findViewById<View>(R.id.gif_scissor).performClick()
        assertEquals(Subscription_Activity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun removeAds_hiddenOnceAdsRemoved() {
        MyApplication.is_Remove_ads = true
        // With the flag set before the screen is built, the menu item comes up hidden.
        assertFalse(shadowOf(home()).optionsMenu.findItem(R.id.menu_remove_ads).isVisible)
    }

    @Test
    fun tryLink_opensMarketUri() {
        val activity = home()
        tryLink(activity)
        // By default the link opens a market: URI for the app's listing.
        assertEquals("market://details?id=com.whastapunch.editor", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun tryLink_withoutMarket_opensHttpsPage() {
        val https = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.whastapunch.editor"))
        shadowOf(app.packageManager).addResolveInfoForIntent(
            https, ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" } }
        )
        // checkActivities makes a start with no resolving activity throw. Only the https intent is
        // given one here, so the market intent fails and the screen must fall back to the https
        // page.
        shadowOf(app).checkActivities(true)
        val activity = home()
        tryLink(activity)
        assertEquals(https.data, shadowOf(activity).nextStartedActivity.data)
    }
}
