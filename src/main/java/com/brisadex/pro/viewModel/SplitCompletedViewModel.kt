/*
 * saveVideos copies the chosen parts into public Movies storage on its own thread and reports
 * through fileMoveStatus, which observers read on the main thread. A failure stops the loop, and
 * parts copied before it stay in Movies.
 */
package com.brisadex.pro.viewModel

import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.brisadex.pro.utils.showLog

import java.io.File

class SplitCompletedViewModel(private val mContext: Context) : ViewModel() {
    val fileMoveStatus = MutableLiveData<Boolean>()

    /**
     * Copies each part (a plain file path) into the shared Movies directory and has the media
     * scanner index it, on a worker thread. Posts true when all are copied, false at the first
     * failure.
     */
    fun saveVideos(uris: ArrayList<Uri>) {
        // The list is copied because the caller's selection may change while the copy runs.
        val parts = ArrayList(uris)
        Thread {
            try {
                val moviesDir =
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES)
                moviesDir.mkdirs()
                for (uri in parts) {
                    // A Uri without a path throws here, and the whole save reports false.
                    val source = File(uri.path!!)
                    var target = File(moviesDir, source.name)
                    var fileNumber = 0
                    // Names are tried in order until one is free, e.g. part.mp4, then
                    // partcopy0.mp4, then partcopy1.mp4, so nothing is overwritten.
                    while (target.exists()) {
                        target = File(
                            moviesDir,
                            source.nameWithoutExtension + "copy" + fileNumber + "." + source.extension
                        )
                        fileNumber++
                    }
                    source.copyTo(target)
                    MediaScannerConnection.scanFile(
                        mContext, arrayOf(target.absolutePath), arrayOf("video/mp4"), null
                    )
                }
                // postValue is used because this runs off the main thread.
                fileMoveStatus.postValue(true)
            } catch (e: Exception) {
                showLog(e)
                fileMoveStatus.postValue(false)
            }
        }.start()
    }
}
