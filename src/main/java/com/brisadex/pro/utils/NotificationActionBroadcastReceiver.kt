/*
 * Works only through static state: the view model's cancel flag and the FFmpeg library's global
 * cancel. It therefore needs no reference to the running split and can act from a notification
 * broadcast.
 */
package com.brisadex.pro.utils

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.arthenica.mobileffmpeg.FFmpeg
import com.brisadex.pro.viewModel.SplitDetailViewModel

/**
 * The Cancel action of the ongoing split notification: no further part starts, the running
 * FFmpeg run ends (it reports RETURN_CODE_CANCEL to the view model), and the notification goes.
 */
class NotificationActionBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        SplitDetailViewModel.isExecutionCanceled = true
        FFmpeg.cancel()
        // 10001 is the id SplitDetailViewModel posts the progress notification under.
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(10001)
    }
}
