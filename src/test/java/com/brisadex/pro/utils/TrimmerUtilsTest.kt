/*
 * Robolectric tests of TrimmerUtils. formatCSeconds turns seconds into hh:mm:ss. getFileExtension
 * takes the type from the resolver for a content Uri and uses the path's extension when no type is
 * known.
 */
package com.brisadex.pro.utils

import android.content.ContentProvider
import android.content.ContentValues
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class TrimmerUtilsTest {

    /** Answers only the MIME type, as the media store does for a picked video. */
    class VideoProvider : ContentProvider() {
        override fun onCreate() = true
        override fun getType(uri: Uri) = "video/webm"
        override fun query(u: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = null
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(u: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    @Test
    fun formatCSeconds_pastAnHour() {
        // 3725 s = 3600 + 120 + 5, that is 1 h, 2 min and 5 s, each padded to two digits.
        assertEquals("01:02:05", TrimmerUtils.formatCSeconds(3725))
    }

    @Test
    fun getFileExtension_fromResolverMimeType() {
        Robolectric.setupContentProvider(VideoProvider::class.java, "media.test")
        // The path has no extension, so webm can only come from the provider's MIME type.
        val uri = Uri.parse("content://media.test/video/7")
        assertEquals("webm", TrimmerUtils.getFileExtension(RuntimeEnvironment.getApplication(), uri))
    }

    @Test
    fun getFileExtension_withoutMimeType_usesPath() {
        // No provider serves a file Uri, so mkv comes from the path.
        val uri = Uri.fromFile(File("/sdcard/Movies/clip.mkv"))
        assertEquals("mkv", TrimmerUtils.getFileExtension(RuntimeEnvironment.getApplication(), uri))
    }
}
