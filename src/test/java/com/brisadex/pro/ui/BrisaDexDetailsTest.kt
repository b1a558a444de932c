/*
 * Robolectric tests of BrisaDexDetails, the screen that splits one video into parts of a chosen
 * number of seconds, with ffmpeg running as real processes. setUp renders a 5 s test video with
 * the ffmpeg on PATH. It then registers MediaRows under the "media" authority so the content Uri
 * resolves to that file, and gives the metadata and player shadows its 5 s duration. Each test
 * launches the screen with the Uri in the "sourceUri" extra, sets the seek bar and starts the
 * split from the menu. It then polls the main looper while the ffmpeg threads run and checks the
 * part files, dialog, notifications, cancel, failures and the step to ActivitySplitCompleted.
 */
package com.brisadex.pro.ui

import android.app.Dialog
import android.app.NotificationManager
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.media.MediaMetadataRetriever.METADATA_KEY_DURATION
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.SeekBar
import android.widget.TextView
import android.widget.VideoView
import androidx.lifecycle.ViewModelProvider
import com.brisadex.pro.MyApplication
import com.brisadex.pro.R
import com.brisadex.pro.inapp.Subscription_Activity
import com.brisadex.pro.viewModel.SplitDetailViewModel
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
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.nio.file.Files

@RunWith(RobolectricTestRunner::class)
class BrisaDexDetailsTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Its authority "media" is the one MediaRows is registered under, so queries on it reach that
     * provider.
     */
    private val uri = Uri.parse("content://media/external/video/media/7")

    /** The media store's row of the picked video, as a phone's provider answers it. */
    class MediaRows : ContentProvider() {
        override fun onCreate() = true
        // Projection, selection and sort are ignored; every query gets the same single row.
        override fun query(u: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor {
            // A null dataPath leaves the data column out, as a provider of documents does.
            val row = linkedMapOf("_data" to dataPath, "_display_name" to "clip.mp4").filterValues { it != null }
            return MatrixCursor(row.keys.toTypedArray()).apply { addRow(row.values.toTypedArray()) }
        }
        override fun getType(u: Uri) = "video/mp4"
        override fun insert(u: Uri, v: ContentValues?): Uri? = null
        override fun delete(u: Uri, s: String?, a: Array<String>?) = 0
        override fun update(u: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0

        companion object {
            /**
             * On the companion, so it holds for whatever instance the provider setup creates;
             * tests set it before launching.
             */
            var dataPath: String? = ""
        }
    }

    private val video = File(Files.createTempDirectory("clip").toFile(), "clip.mp4")
    /**
     * The create listener set in setUp fills this with every MediaPlayer the screen makes, so a
     * test can check that they were released.
     */
    private val players = ArrayList<ShadowMediaPlayer>()

    /** Lets the media shadows report the 5 s test video under this Uri. */
    private fun describe(source: Uri) {
        // Both shadows look their fake data up by DataSource, so each Uri the screen may open is
        // registered with both.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(app, source), METADATA_KEY_DURATION, "5000")
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, source), ShadowMediaPlayer.MediaInfo(5000, 0))
    }

    @Before
    fun setUp() {
        // Renders a 64x64 picture at 10 frames a second with a sine tone, encoded as MPEG-4 video
        // and AAC audio. -shortest ends the file with the shorter stream.
        val ffmpeg = ProcessBuilder(
            "ffmpeg", "-v", "error", "-f", "lavfi", "-i", "testsrc=duration=5:size=64x64:rate=10",
            "-f", "lavfi", "-i", "sine=duration=5", "-c:v", "mpeg4", "-c:a", "aac", "-shortest", video.path
        ).inheritIO().start()
        assertEquals(0, ffmpeg.waitFor())
        MediaRows.dataPath = video.path
        Robolectric.setupContentProvider(MediaRows::class.java, "media")
        // Robolectric's MimeTypeMap starts empty, so without this mapping the mp4 extension would
        // have no type.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("mp4", "video/mp4")
        describe(uri)
        ShadowMediaPlayer.setCreateListener { _, player -> players.add(player) }
    }

    @After
    fun tearDown() {
        SplitDetailViewModel.isExecutionCanceled = false
        MyApplication.is_Remove_ads = false
    }

    private fun launch(source: Uri = uri): BrisaDexDetails {
        val intent = Intent(app, BrisaDexDetails::class.java).putExtra("sourceUri", source.toString())
        return Robolectric.buildActivity(BrisaDexDetails::class.java, intent).setup().get()
    }

    /** Opens the details screen, chooses parts of some seconds and starts the split from the menu. */
    private fun startSplit(seconds: Int = 2, activity: BrisaDexDetails = launch()): Pair<BrisaDexDetails, Dialog> {
        // The value is the part length in seconds that the split reads.
        activity.findViewById<SeekBar>(R.id.seekBarSplit).progress = seconds
        shadowOf(activity).clickMenuItem(R.id.menu_split)
        return activity to ShadowDialog.getLatestDialog()
    }

    /** Runs the main looper while ffmpeg works in the background, for at most 30 s. */
    private fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // Turns a timeout into a test failure instead of a silent return.
        assertTrue(done())
    }

    /** Waits until the stand-in has no ffmpeg run left (one thread "ffmpeg-<id>" each) and delivers its answer. */
    private fun settle() = waitUntil {
        // The idle runs on every check, so once no such thread is left, the return codes they
        // posted are delivered before settle ends.
        Thread.getAllStackTraces().keys.none { it.name.startsWith("ffmpeg-") }.also { shadowOf(Looper.getMainLooper()).idle() }
    }

    /**
     * Returns a condition rather than a result, so it can be handed to waitUntil; the visible
     * check mark means the split finished.
     */
    private fun completed(dialog: Dialog) = { dialog.findViewById<View>(R.id.iv_split_done_check).visibility == View.VISIBLE }

    /**
     * Sorting is by text, so it matches part order only up to ten parts: cliptrim_10 would come
     * before cliptrim_2.
     */
    private fun parts() = app.externalCacheDir!!.list()!!.sorted()

    @Test
    fun presetButtonSetsItsSecondsAndOnlyItsIndicator() {
        // 60 s for the same source replaces the 5 s from setUp, so the seek bar's max becomes 60
        // and the preset's 15 fits within it.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(app, uri), METADATA_KEY_DURATION, "60000")
        val activity = launch()
        activity.findViewById<View>(R.id.btn_instagram).performClick()

        assertEquals(uri.toString(), shadowOf(activity.findViewById<VideoView>(R.id.video_preview)).videoURIString)
        assertEquals(60, activity.findViewById<SeekBar>(R.id.seekBarSplit).max)
        assertEquals(15, activity.findViewById<SeekBar>(R.id.seekBarSplit).progress)
        assertEquals("15", activity.findViewById<TextView>(R.id.seekBarSplitCount).text.toString())
        assertEquals(activity.getString(R.string.split_secs_each_desc, 15),
            activity.findViewById<TextView>(R.id.tv_split_secs_each_desc).text.toString())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.insta_indicator).visibility)
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.whatsapp_indicator).visibility)

        shadowOf(activity).clickMenuItem(R.id.menu_remove_ads)
        assertEquals(Subscription_Activity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun splitMakesThePartsAndNextOpensTheResultWhenAdsAreRemoved() {
        val (activity, dialog) = startSplit()
        waitUntil(completed(dialog))
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.ll_buttons_split_complete).visibility)
        // 5 s in parts of 2 s: 5 / 2 + 1 = 3 parts.
        assertEquals(listOf("cliptrim_0.mp4", "cliptrim_1.mp4", "cliptrim_2.mp4"), parts())

        // Ads are removed only after the split, so Next goes straight to the result screen without
        // an interstitial.
        MyApplication.is_Remove_ads = true
        dialog.findViewById<View>(R.id.btn_next_split).performClick()
        val result = shadowOf(activity).nextStartedActivity
        assertEquals(ActivitySplitCompleted::class.java.name, result.component!!.className)
        // The outputPath list must hold the parts' absolute paths in the same sorted order.
        assertEquals(parts().map { File(app.externalCacheDir, it).path },
            result.getParcelableArrayListExtra<Uri>("outputPath")!!.map { it.toString() })
        assertTrue(activity.isFinishing)
        // The players that only read the duration are released again.
        assertTrue(players.isNotEmpty() && players.all { it.state == ShadowMediaPlayer.State.END })
    }

    @Test
    fun fileUriSourceIsSplitToo() {
        val source = Uri.fromFile(video)
        describe(source)
        val dialog = startSplit(activity = launch(source)).second
        waitUntil(completed(dialog))
        assertEquals(listOf("cliptrim_0.mp4", "cliptrim_1.mp4", "cliptrim_2.mp4"), parts())
    }

    /** A part as long as the whole video: one part, and its progress notification works. */
    @Test
    fun wholeVideoInOnePartWithNotifyMe() {
        // The part length equals the duration. Integer 5 / 5 + 1 would give 2, but exactly one
        // part is expected, with no empty trailing one.
        val dialog = startSplit(5).second
        dialog.findViewById<View>(R.id.btn_notify_split).performClick()
        waitUntil(completed(dialog))
        assertEquals(listOf("cliptrim_0.mp4"), parts())
    }

    @Test
    fun notifyMePostsCompletedNotificationAndNextShowsTheInterstitialFirst() {
        val (activity, dialog) = startSplit()
        dialog.findViewById<View>(R.id.btn_notify_split).performClick()
        // Notify me sends the user to the launcher with a CATEGORY_HOME intent while the split
        // goes on.
        assertEquals(Intent.CATEGORY_HOME, shadowOf(activity).nextStartedActivity.categories.single())
        waitUntil(completed(dialog))
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // Once the split is done, the progress notification 10001 is gone and 10002 remains.
        // Tapping 10002 opens ActivitySplitCompleted with all 3 parts.
        assertNull(notifications.getNotification(10001))
        val tap = shadowOf(notifications.getNotification(10002).contentIntent).savedIntent
        assertEquals(ActivitySplitCompleted::class.java.name, tap.component!!.className)
        assertEquals(3, tap.getParcelableArrayListExtra<Uri>("outputPath")!!.size)

        dialog.findViewById<View>(R.id.btn_next_split).performClick()
        // The result screen waits until the interstitial has been shown and closed.
        assertNull(shadowOf(activity).peekNextStartedActivity())
        // Polling the main looper lets the ad's callbacks run; is_Remove_ads stays false in this
        // test, unlike the split test.
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(ActivitySplitCompleted::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun cancelStopsTheSplit() {
        val dialog = startSplit().second
        dialog.findViewById<View>(R.id.btn_cancel_split).performClick()
        waitUntil { !dialog.isShowing }
        // Only cliptrim_0 may exist; startsWith also catches any file named after a later part.
        assertTrue(parts().none { it.startsWith("cliptrim_1") || it.startsWith("cliptrim_2") })
    }

    /** A part that ffmpeg fails, or whose source path can't be looked up: the toast, then cancel closes. */
    @Test
    fun failingPartShowsTheFailureToastAndCancelCloses() {
        // Two failing sources: a _data path to a file that does not exist, and null, which drops
        // the _data column so no path can be looked up.
        for (dataPath in listOf(video.parent + "/missing.mp4", null)) {
            MediaRows.dataPath = dataPath
            // Reset per round, so the second round's wait can't pass on the first round's toast.
            ShadowToast.reset()
            val (activity, dialog) = startSplit()
            waitUntil { ShadowToast.getTextOfLatestToast() != null }
            assertEquals(activity.getString(R.string.split_failed), ShadowToast.getTextOfLatestToast())
            // false in videoTrimStatus marks the failed split.
            assertEquals(false, ViewModelProvider(activity).get(SplitDetailViewModel::class.java).videoTrimStatus.value)
            dialog.findViewById<View>(R.id.btn_cancel_split).performClick()
            assertFalse(dialog.isShowing)
        }
    }

    @Test
    fun notificationCancelActionStopsTheSplit() {
        val dialog = startSplit().second
        dialog.findViewById<View>(R.id.btn_notify_split).performClick()
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // The notification's only action is the cancel; send() fires its PendingIntent as a tap
        // would.
        notifications.getNotification(10001).actions.single().actionIntent.send()
        settle()
        assertTrue(SplitDetailViewModel.isExecutionCanceled)
        assertNull(notifications.getNotification(10001))
        // Timing decides whether cliptrim_1 is written, so only the third part must be absent.
        assertTrue(parts().none { it.startsWith("cliptrim_2") })
    }
}
