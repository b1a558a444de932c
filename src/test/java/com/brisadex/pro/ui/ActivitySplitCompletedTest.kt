/*
 * Robolectric tests of ActivitySplitCompleted, the screen that shows finished parts in a grid for
 * sharing or saving. Each test writes small files into the external cache and passes their paths
 * as Uris in the "outputPath" extra. It then launches the screen and checks the title, the share
 * chooser, the copies in Movies, the interstitial path and the way home. selectedItems,
 * admobInterstitialAd and saveadload live on the class, not on the activity, so tearDown clears
 * them after every test. Save and share report back through toasts, which latestToast waits for.
 */
package com.brisadex.pro.ui

import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.widget.Button

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brisadex.pro.MyApplication
import com.brisadex.pro.R

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ActivitySplitCompletedTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Tests run as a purchased user by default; only the ad test turns this off itself.
        MyApplication.is_Remove_ads = true
    }

    @After
    fun tearDown() {
        // These fields outlive each activity, so a selection, a cached ad or the save flag left by
        // one test would leak into the next.
        MyApplication.is_Remove_ads = false
        ActivitySplitCompleted.selectedItems.clear()
        ActivitySplitCompleted.admobInterstitialAd = null
        ActivitySplitCompleted.saveadload = false
    }

    private fun parts(vararg names: String): ArrayList<Uri> {
        val uris = ArrayList<Uri>()
        for (name in names) {
            val file = File(app.externalCacheDir, name)
            // Each file holds its own name as bytes, so a copy can be checked later by reading its
            // text back.
            file.writeBytes(name.toByteArray())
            uris.add(Uri.parse(file.absolutePath))
        }
        return uris
    }

    /** Starts the screen and lets the real layout be built (500 ms after resume). */
    private fun launch(outputPaths: ArrayList<Uri>): ActivitySplitCompleted {
        val intent = Intent(app, ActivitySplitCompleted::class.java)
            .putParcelableArrayListExtra("outputPath", outputPaths)
        val activity = Robolectric.buildActivity(ActivitySplitCompleted::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        return activity
    }

    /** Runs the main looper while worker threads finish, for at most about 5 s. */
    private fun waitFor(done: () -> Boolean) {
        // 100 rounds with 50 ms sleeps set the limit. If done never holds, the loop just returns
        // and the caller's assertion reports the failure.
        for (i in 0 until 100) {
            // Idling before the check delivers whatever the workers posted to the main looper.
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    private fun latestToast(activity: ActivitySplitCompleted, save: Boolean): String? {
        // save picks the gallery button, otherwise share; the result is null if no toast came
        // within the wait.
        val id = if (save) R.id.btn_save_gallery_splitted_videos else R.id.btn_share_splitted_videos
        activity.findViewById<Button>(id).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun gridShowsParts_deselectUpdatesTitleAndShare() {
        val uris = parts("a.mp4", "b.mp4", "c.mp4")
        val activity = launch(uris)
        val grid = activity.findViewById<RecyclerView>(R.id.rv_splitted_items)
        assertEquals(3, grid.adapter!!.itemCount)
        assertEquals(3, (grid.layoutManager as GridLayoutManager).spanCount)
        assertEquals(activity.getString(R.string.items_selected, 3), activity.supportActionBar!!.title)

        // This needs the grid laid out by launch's idle, or the holder would be null; clicking
        // position 0 deselects a.mp4.
        grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(activity.getString(R.string.items_selected, 2), activity.supportActionBar!!.title)

        // The chooser starts at once, so unlike save no waiting is needed before
        // nextStartedActivity.
        activity.findViewById<Button>(R.id.btn_share_splitted_videos).performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.action)
        val streams = send.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals(2, streams.size)
        for (stream in streams) {
            assertEquals("content", stream.scheme)
            assertEquals("com.brisadex.pro.provider", stream.authority)
        }
        // Order is kept: with a deselected, the streams must be b then c.
        assertTrue(streams[0].path!!.endsWith("b.mp4") && streams[1].path!!.endsWith("c.mp4"))
    }

    @Test
    fun saveCopiesPartsToMovies() {
        val activity = launch(parts("a.mp4", "b.mp4"))
        assertEquals(activity.getString(R.string.videos_saved_toast), latestToast(activity, true))
        val movies = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES)
        assertEquals("a.mp4", File(movies, "a.mp4").readText())
        assertEquals("b.mp4", File(movies, "b.mp4").readText())
    }

    @Test
    fun saveBeforeAnAdIsCached_showsTheLoadedAdOnce() {
        MyApplication.is_Remove_ads = false
        val activity = launch(parts("a.mp4"))
        // Reset after launch so that save meets exactly the case of no cached ad, whatever
        // launching did to these fields.
        ActivitySplitCompleted.saveadload = false
        ActivitySplitCompleted.admobInterstitialAd = null
        activity.findViewById<Button>(R.id.btn_save_gallery_splitted_videos).performClick()
        // The loading dialog closes when the ad arrives; the ad is then shown and closed.
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == false }
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        // No ad stays cached and the flag is cleared once the ad has been shown.
        assertNull(ActivitySplitCompleted.admobInterstitialAd)
        assertFalse(ActivitySplitCompleted.saveadload)
    }

    @Test
    fun saveOfMissingFileFails() {
        val uris = parts("a.mp4")
        // A path in the cache that was never written; the whole save must then report failure even
        // though a.mp4 exists.
        uris.add(Uri.parse(File(app.externalCacheDir, "missing.mp4").absolutePath))
        val activity = launch(uris)
        assertEquals(activity.getString(R.string.saving_failed), latestToast(activity, true))
    }

    @Test
    fun shareWithNothingSelectedShowsToast() {
        // An empty list leaves nothing selected, so share must answer with a toast and not a
        // chooser.
        val activity = launch(ArrayList())
        assertEquals(activity.getString(R.string.empty_selected_items_share), latestToast(activity, false))
    }

    @Test
    fun closeButtonEndsScreenAndOpensHome() {
        val activity = launch(parts("a.mp4"))
        // The action bar's home item acts as the close button here.
        shadowOf(activity).clickMenuItem(android.R.id.home)
        assertTrue(activity.isFinishing)
        val home = shadowOf(activity).nextStartedActivity
        assertEquals(ActivityMainBrisaDex::class.java.name, home.component!!.className)
        // This is a bit test because other flags may be set as well. CLEAR_TOP brings an existing
        // home screen in the task to the top and closes the activities above it.
        assertTrue(home.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
    }
}
