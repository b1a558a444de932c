/*
 * Stateless helpers for the split: one picks a file extension for an input Uri, the other formats
 * a second count, where 3725 gives 01:02:05.
 */
package com.brisadex.pro.utils

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import java.io.File
import java.util.Locale

object TrimmerUtils {

    /** The extension for the resolver's MIME type of uri, else the extension of uri's path. */
    fun getFileExtension(context: Context, uri: Uri): String {
        val mimeType = context.contentResolver.getType(uri)
        // For example, a video/mp4 type gives mp4; with no type and a path without a dot, the
        // result is empty.
        return mimeType?.let { MimeTypeMap.getSingleton().getExtensionFromMimeType(it) }
            ?: File(uri.path ?: "").extension
    }

    /** seconds as the "HH:MM:SS" that ffmpeg's -ss and -t take; hours are not wrapped at 24. */
    fun formatCSeconds(seconds: Long): String = String.format(
        Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60
    )
}
