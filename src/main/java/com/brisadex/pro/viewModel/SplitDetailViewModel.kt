package com.brisadex.pro.viewModel

import android.app.Activity
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.arthenica.mobileffmpeg.Config
import com.arthenica.mobileffmpeg.FFmpeg
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.brisadex.pro.MyApplication
import com.brisadex.pro.R
import com.brisadex.pro.inapp.NetworkUtils
import com.brisadex.pro.ui.ActivitySplitCompleted
import com.brisadex.pro.utils.NotificationActionBroadcastReceiver
import com.brisadex.pro.utils.TrimmerUtils
import com.brisadex.pro.utils.showLog

import java.io.File

class SplitDetailViewModel(
    private val mContext: Context,
    private val sourceUri: Uri
) : ViewModel() {
    lateinit var progressDialog: AlertDialog
    lateinit var progressDialogLoading: AlertDialog
    private lateinit var processDialogText: TextView
    private val notificationManager: NotificationManager =
        mContext.getSystemService(NotificationManager::class.java)
    private val notificationID = 10001
    private lateinit var progressNotificationBuilder: Notification.Builder
    private val channelId = mContext.getString(R.string.video_split_channelid)
    private val splitCompletedNotificationChannelId =
        mContext.getString(R.string.split_completed_channelid)
    /**
     * This is -1 until the first split. After that it holds the index of the last part, so the
     * number of parts is this value plus 1.
     */
    private var totalPartsCount = -1L
    private var finalProgressSeconds = -1L
    private var isNotifyMe = false
    private var currentPart = 0L
    private val outputPaths = ArrayList<Uri>()
    /**
     * -10 marks that no FFmpeg run has started for this split.
     */
    private var currentFFmpegExecutionId = -10L
    var videoTrimStatus = MutableLiveData<Boolean>()
    var alertDialogStatus = MutableLiveData<AlertDialog>()
    var isAdLoaded: Boolean? = false
    private var admobInterstitialAd: InterstitialAd? = null

    fun initAdmobAds(isLoadedAfterSave: Boolean = false) {
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(
            mContext,
            mContext.getString(R.string.admob_interstitial_ad),
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.e("sdfdvfdvfdv", "==admob failed ${adError.message}")
                    showLog("admob failed ${adError.message}")
                    admobInterstitialAd = null

                    // This is true only when the user already pressed Next and is waiting. A
                    // failed load then still goes on to the result screen, so the user is not left
                    // on the loading dialog.
                    if (isLoadedAfterSave) {
                        if (this@SplitDetailViewModel.progressDialogLoading != null) {
                            progressDialogLoading.dismiss()
                        }

                        progressDialog.dismiss()
                        showLog("Ad was dismissed.")
                        Log.e("sdfdvfdvfdv", "==Ad was dismissed.")
                        val intent = Intent(
                            mContext,
                            ActivitySplitCompleted::class.java
                        )
                        intent.putExtra("outputPath", outputPaths)
                        mContext.startActivity(intent)
                        (mContext as Activity).finish()
                    }
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    showLog("admob loaded")
                    Log.e("sdfdvfdvfdv", "==admob loaded==" + isLoadedAfterSave)
                    admobInterstitialAd = interstitialAd

                    // This marks that an ad is ready, which the Next button checks before showing
                    // it.
                    isAdLoaded = true

                    if (isLoadedAfterSave) {
                        if (this@SplitDetailViewModel.progressDialogLoading != null) {
                            progressDialogLoading.dismiss()
                        }

                        if (isAdLoaded == true) {
                            admobInterstitialAd?.show(mContext as Activity)

                            admobInterstitialAd?.fullScreenContentCallback =
                                object : FullScreenContentCallback() {
                                    override fun onAdDismissedFullScreenContent() {
                                        // Called when fullscreen content is dismissed.
                                        if (this@SplitDetailViewModel.progressDialogLoading != null) {
                                            progressDialogLoading.dismiss()
                                        }

                                        progressDialog.dismiss()
                                        showLog("Ad was dismissed.")
                                        Log.e("sdfdvfdvfdv", "==Ad was dismissed.")
                                        val intent = Intent(
                                            mContext,
                                            ActivitySplitCompleted::class.java
                                        )
                                        intent.putExtra("outputPath", outputPaths)
                                        mContext.startActivity(intent)
                                        (mContext as Activity).finish()
                                    }

                                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                        // Called when fullscreen content failed to show.
                                        showLog("Ad failed to show.")
                                        if (this@SplitDetailViewModel.progressDialogLoading != null) {
                                            progressDialogLoading.dismiss()
                                        }


                                        Log.e("sdfdvfdvfdv", "==Ad failed to show.")
                                        val intent = Intent(
                                            mContext,
                                            ActivitySplitCompleted::class.java
                                        )
                                        intent.putExtra("outputPath", outputPaths)
                                        mContext.startActivity(intent)
                                        (mContext as Activity).finish()
                                    }

                                    override fun onAdShowedFullScreenContent() {
                                        // Called when fullscreen content is shown.
                                        showLog("Ad showed fullscreen content.")
                                        Log.e("sdfdvfdvfdv", "==Ad showed fullscreen content.")

                                        admobInterstitialAd = null
                                    }
                                }

                        } else {
                            progressDialog.dismiss()
                            val intent = Intent(
                                mContext,
                                ActivitySplitCompleted::class.java
                            )
                            intent.putExtra("outputPath", outputPaths)
                            mContext.startActivity(intent)
                            (mContext as Activity).finish()
                        }
                    }
                }

            })
    }

    /**
     * This only delegates to the AdMob loader.
     */
    fun initFbAds(isLoadedAfterSave: Boolean = false) {
        initAdmobAds(isLoadedAfterSave)
    }

    private fun showProgressDialog() {
        val dialogBuilder = MaterialAlertDialogBuilder(mContext)

        dialogBuilder.setView(R.layout.layout_video_split_progress_dialog)

        // Back and outside touches cannot close the dialog; only its buttons do.
        dialogBuilder.setCancelable(false)
        progressDialog = dialogBuilder.create()
        progressDialog.show()
        // This publishes the dialog to observers; postValue delivers it on the main thread later.
        alertDialogStatus.postValue(progressDialog)
        // Views are looked up after show(), because the dialog's layout is inflated when it is
        // first shown and the !! lookups would otherwise throw on null.
        initDialogViews()
    }

    private fun showProgressDialogLoading() {
        val dialogBuilder = MaterialAlertDialogBuilder(mContext)

        dialogBuilder.setView(R.layout.layout_adloading)

        dialogBuilder.setCancelable(false)
        progressDialogLoading = dialogBuilder.create()
        progressDialogLoading.show()

    }

    private fun initDialogViews() {
        processDialogText = progressDialog.findViewById<TextView>(R.id.tv_processing)!!

        // The dialog starts in the processing state; handleDialogViewsAfterSplitCompleted switches
        // it to the completed state.
        progressDialog.findViewById<LinearLayout>(R.id.ll_buttons_split_complete)!!.visibility =
            View.GONE
        progressDialog.findViewById<ProgressBar>(R.id.progress_video_split)!!.visibility =
            View.VISIBLE
        progressDialog.findViewById<ImageView>(R.id.iv_split_done_check)!!.visibility = View.GONE

        progressDialog.findViewById<MaterialButton>(R.id.btn_cancel_split)!!.setOnClickListener {
            isExecutionCanceled = true
            // -10 means no FFmpeg run has started yet, so there is nothing to cancel. The flag is
            // set first so that no further part starts in either case. The dialog closes here, as
            // no cancel callback comes once the run has ended or failed.
            if (currentFFmpegExecutionId != -10L) {
                FFmpeg.cancel(currentFFmpegExecutionId)
                dismissOngoingNotification()
            }
            progressDialog.dismiss()

        }

        progressDialog.findViewById<MaterialButton>(R.id.btn_notify_split)!!.setOnClickListener {
            // Splitting goes on in the background. The flag makes the statistics callback update
            // the ongoing notification, and it makes the end of the run post the completed
            // notification. It is set once the builder that the callback reads exists.
            progressNotificationBuilder()
            isNotifyMe = true
            openHomeScreen()
        }

        progressDialog.findViewById<MaterialButton>(R.id.btn_back_split)!!.setOnClickListener {
            progressDialog.dismiss()
        }

        progressDialog.findViewById<MaterialButton>(R.id.btn_next_split)!!.setOnClickListener {
            // Users without ads go straight to the result screen. Online users see the
            // interstitial if one is loaded; otherwise one is loaded while a waiting dialog shows.
            // Offline users go straight on.
            if (MyApplication.is_Remove_ads()) {
                progressDialog.dismiss()
                val intent = Intent(
                    mContext,
                    ActivitySplitCompleted::class.java
                )
                intent.putExtra("outputPath", outputPaths)
                mContext.startActivity(intent)
                (mContext as Activity).finish()
            } else
                if (NetworkUtils.isNetworkAvailable(mContext)) {

                    if (isAdLoaded == true) {

                        admobInterstitialAd?.show(mContext as Activity)
                        if (admobInterstitialAd != null) {

                            admobInterstitialAd!!.fullScreenContentCallback =
                                object : FullScreenContentCallback() {
                                    override fun onAdDismissedFullScreenContent() {
                                        // Called when fullscreen content is dismissed.
                                        progressDialog.dismiss()
                                        showLog("Ad was dismissed.")
                                        Log.e("sdfdvfdvfdv", "==Ad was dismissed.")
                                        val intent = Intent(
                                            mContext,
                                            ActivitySplitCompleted::class.java
                                        )
                                        intent.putExtra(
                                            "outputPath",
                                            outputPaths
                                        )
                                        mContext.startActivity(intent)
                                        (mContext as Activity).finish()
                                    }

                                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                        // Called when fullscreen content failed to show.
                                        progressDialog.dismiss()
                                        showLog("Ad failed to show.")
                                        Log.e("sdfdvfdvfdv", "==Ad failed to show.")
                                        val intent = Intent(
                                            mContext,
                                            ActivitySplitCompleted::class.java
                                        )
                                        intent.putExtra(
                                            "outputPath",
                                            outputPaths
                                        )
                                        mContext.startActivity(intent)
                                        (mContext as Activity).finish()
                                    }

                                    override fun onAdShowedFullScreenContent() {
                                        // Called when fullscreen content is shown.
                                        showLog("Ad showed fullscreen content.")
                                        Log.e("sdfdvfdvfdv", "==Ad showed fullscreen content.")

                                        // The ad is dropped once it has been shown, so it appears
                                        // at most once.
                                        admobInterstitialAd = null
                                    }
                                }
                        }

                    } else {
                        // Passing true makes the load callback move to the result screen itself,
                        // whether the ad loads or fails.
                        initFbAds(true)
                        showProgressDialogLoading()
                    }
                } else {
                    progressDialog.dismiss()
                    val intent = Intent(
                        mContext,
                        ActivitySplitCompleted::class.java
                    )
                    intent.putExtra("outputPath", outputPaths)
                    mContext.startActivity(intent)
                    (mContext as Activity).finish()
                }
        }
    }

    /**
     * The home screen is started as a new task, so the app goes to the background while the split
     * keeps running.
     */
    private fun openHomeScreen() {
        val startMain = Intent(Intent.ACTION_MAIN, null)
        startMain.addCategory(Intent.CATEGORY_HOME)
        startMain.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
        mContext.startActivity(startMain)
    }

    private fun dismissOngoingNotification() {
        notificationManager.cancel(notificationID)
    }

    /**
     * This is posted only when the user chose to be notified. Tapping it opens the result screen
     * with all output Uris.
     */
    private fun showSplitCompletedNotification() {
        val shareIntent = Intent(mContext, ActivitySplitCompleted::class.java).apply {
            putExtra("outputPath", outputPaths)
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        }

        // Android 6.0 and later gets FLAG_IMMUTABLE. With request code 0 and FLAG_UPDATE_CURRENT,
        // a later notification replaces the extras of this PendingIntent, so a tap opens the
        // latest list of outputs.
        var flags = PendingIntent.FLAG_UPDATE_CURRENT
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags = flags or PendingIntent.FLAG_IMMUTABLE
        }

        val openResultIntent: PendingIntent =
            PendingIntent.getActivity(mContext, 0, shareIntent, flags)
        val splitCompletedNotification: Notification
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            splitCompletedNotification = Notification
                .Builder(mContext, splitCompletedNotificationChannelId)
                .setContentTitle(mContext.getString(R.string.notification_title))
                .setContentText(mContext.getString(R.string.notification_msg_complete))
                .setSmallIcon(R.drawable.ic_main_page)
                .setChannelId(splitCompletedNotificationChannelId)
                .setAutoCancel(true)
                .build()
        } else {
            splitCompletedNotification = Notification
                .Builder(mContext)
                .setContentTitle(mContext.getString(R.string.notification_title))
                .setContentText(mContext.getString(R.string.notification_msg_complete))
                .setSmallIcon(R.drawable.ic_main_page)
                .setAutoCancel(true)
                .build()
        }
        splitCompletedNotification.contentIntent = openResultIntent;
        // This uses its own id, separate from the progress notification's 10001.
        notificationManager.notify(10002, splitCompletedNotification)
    }

    private fun progressNotificationBuilder() {

        // On Android 8.0 and later the channels must exist before posting, or the notification is
        // not shown. Creating an existing channel again does not add a second one.
        createNotificationChannel()

        val notificationReceiverIntent =
            Intent(mContext, NotificationActionBroadcastReceiver::class.java)
        val pendingNotificationIntent = PendingIntent
            .getBroadcast(
                mContext,
                1,
                notificationReceiverIntent,
                PendingIntent.FLAG_IMMUTABLE
            )
        // The cancel action sends a broadcast to NotificationActionBroadcastReceiver.
        val cancelAction = Notification.Action.Builder(
            null,
            mContext.getString(R.string.cancel),
            pendingNotificationIntent
        ).build()

        val progressNotification: Notification
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // The builder is kept in a field so the statistics callback can update progress and
            // text on the same notification.
            progressNotificationBuilder = Notification
                .Builder(mContext, channelId)
            progressNotificationBuilder
                .setContentTitle(mContext.getString(R.string.notification_title))
                .setContentText(
                    mContext.getString(
                        R.string.notification_msg_processing,
                        currentPart + 1, totalPartsCount + 1
                    )
                )
                .setSmallIcon(R.drawable.ic_main_page)
                .setChannelId(channelId)
                .setOngoing(true)
                .setActions(cancelAction)
                .setProgress(100, 0, false)
            progressNotification = progressNotificationBuilder.build()

        } else {

            progressNotificationBuilder = Notification
                .Builder(mContext)
            progressNotificationBuilder
                .setContentTitle(mContext.getString(R.string.notification_title))
                .setContentText(
                    mContext.getString(
                        R.string.notification_msg_processing,
                        currentPart + 1, totalPartsCount + 1
                    )
                )
                .setSmallIcon(R.drawable.ic_main_page)
                .setOngoing(true)
                .setActions(cancelAction)
                .setProgress(100, 0, false)
            progressNotification = progressNotificationBuilder.build()

        }
        notificationManager.notify(notificationID, progressNotification)

    }

    private fun createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The processing channel ends up at minimum importance and the completed channel at
            // high importance, so only completion alerts the user.
            val importance = NotificationManager.IMPORTANCE_LOW
            val notificationChannel = NotificationChannel(
                channelId,
                mContext.getString(R.string.video_split_channelid),
                importance
            )
            notificationChannel.description = "Video Split Processing"
            notificationChannel.importance = NotificationManager.IMPORTANCE_MIN
            notificationManager.createNotificationChannel(notificationChannel)

            val importance2 = NotificationManager.IMPORTANCE_HIGH
            val notificationChannel2 = NotificationChannel(
                splitCompletedNotificationChannelId,
                mContext.getString(R.string.split_completed_channelid),
                importance2
            )
            notificationChannel2.description = "Video Split Completed"
            notificationChannel2.importance = NotificationManager.IMPORTANCE_HIGH
            notificationManager.createNotificationChannel(notificationChannel2)
        }
    }

    fun splitVideo(progress: Int) {
        try {

            // All state is reset so that a second split starts from part 0 with an empty output
            // list.
            currentFFmpegExecutionId = -10L
            currentPart = 0
            finalProgressSeconds = progress.toLong()
            // Integer division gives the index of the last part, so there are totalPartsCount + 1
            // parts. For a 125 s video and 30 s parts this is 4: parts 0 to 3 are 30 s each and
            // part 4 covers 120 s to 125 s. A 120 s video gives 3, so its last part is a full one
            // and no empty part follows. A progress of 0 throws here, and the catch only logs it.
            totalPartsCount = (getMediaDuration() - 1) / finalProgressSeconds
            outputPaths.clear()
            isExecutionCanceled = false
            isNotifyMe = false
            showProgressDialog()
            runIndividualSplit(0)

        } catch (e: Exception) {
            showLog(e)
        }
    }

    /**
     * The parameter shadows the currentPart field. The completion callback and the progress texts
     * read the field, which is advanced before this is called.
     */
    private fun runIndividualSplit(currentPart: Long) {
        try {
            // Parts with an index below totalPartsCount get the fixed length, and the part equal
            // to it gets the remainder. The cancel flag is checked before each part starts. Any
            // exception here is reported as a failed part.
            if (currentPart < totalPartsCount) {
                if (!isExecutionCanceled) {
                    val outputPath = getFileName(currentPart)
                    val command = getCmd(currentPart, outputPath)
                    execFFmpegBinary(command, outputPath)
                }
            } else if (currentPart == totalPartsCount && !isExecutionCanceled) {
                // The last part runs up to the end of the media
                val outputPath = getFileName(currentPart)
                val command = getCmd(currentPart, outputPath, getMediaDuration())
                execFFmpegBinary(command, outputPath)
            }
        } catch (e: Exception) {
            videoTrimStatus.postValue(false)
        }
    }

    private fun execFFmpegBinary(command: Array<String?>, outputPath: String) {
        try {
            val mediaPlayer = MediaPlayer.create(mContext, sourceUri)
            val duration = mediaPlayer.duration
            mediaPlayer.release()
            // FFmpeg holds one global statistics callback, and it is replaced for every part. It
            // touches the notification only after the user chose to be notified.
            Config.enableStatisticsCallback {
                if (isExecutionCanceled) {
                    notificationManager.cancelAll()
                } else if (isNotifyMe) {
                    progressNotificationBuilder
                        .setProgress(duration / (totalPartsCount.toInt() + 1), it.time, false)
                    progressNotificationBuilder.setContentText(
                        mContext.getString(
                            R.string.notification_msg_processing,
                            currentPart + 1, totalPartsCount + 1
                        )
                    )
                    if (!isExecutionCanceled) {
                        notificationManager.notify(
                            notificationID,
                            progressNotificationBuilder.build()
                        )
                    }
                }
            }
            if (progressDialog.isShowing)
                processDialogText.text =
                    mContext.getString(R.string.notification_msg_processing, currentPart + 1, totalPartsCount + 1)
            // This id is what the cancel button passes to FFmpeg.cancel.
            currentFFmpegExecutionId = FFmpeg.executeAsync(command) { _, returnCode ->
                if (returnCode == Config.RETURN_CODE_SUCCESS) {
                    outputPaths.add(Uri.parse(outputPath))
                    // Completion is detected only when the part that just finished has index
                    // totalPartsCount, which is the remainder part.
                    if (currentPart == totalPartsCount) {
                        dismissOngoingNotification()
                        if (isNotifyMe) {
                            showSplitCompletedNotification()
                        }
                        handleDialogViewsAfterSplitCompleted()
                    } else {
                        // Each part starts from the previous part's callback, so parts run one
                        // after another and never in parallel.
                        currentPart++
                        runIndividualSplit(currentPart)
                    }
                } else if (returnCode == Config.RETURN_CODE_CANCEL) {
                    // On cancel the dialog is closed and the shared flag is set, so
                    // runIndividualSplit starts no further part.
                    if (progressDialog.isShowing) {
                        progressDialog.dismiss()
                    }
                    isExecutionCanceled = true
                    // Notifications are cleared again 500 ms later on the main thread, after the
                    // flag is set. This also removes any progress notification posted in the
                    // meantime.
                    Handler(Looper.getMainLooper()).postDelayed({
                        notificationManager.cancelAll()
                    }, 500)
                } else {
                    // Any other return code only reports failure. No later part is started and the
                    // dialog stays open.
                    videoTrimStatus.postValue(false)
                }
            }
        } catch (e: Exception) {
            showLog(e)
            videoTrimStatus.postValue(false)
        }
    }

    /**
     * This is called only after the last part succeeds.
     */
    private fun handleDialogViewsAfterSplitCompleted() {
        progressDialog.findViewById<LinearLayout>(R.id.ll_buttons_split_processing)!!.visibility =
            View.GONE
        progressDialog.findViewById<LinearLayout>(R.id.ll_buttons_split_complete)!!.visibility =
            View.VISIBLE
        progressDialog.findViewById<ProgressBar>(R.id.progress_video_split)!!.visibility = View.GONE
        progressDialog.findViewById<ImageView>(R.id.iv_split_done_check)!!.visibility = View.VISIBLE
        processDialogText.text = mContext.getString(R.string.processing_completed)
    }

    private fun getFileName(currentPart: Long): String {
        // Outputs go to the app's external cache. The !! throws when the cache is unavailable, and
        // runIndividualSplit's catch drops that exception.
        val cacheDir: File? = mContext.externalCacheDir
        val storePath = cacheDir!!.absolutePath
        val sourceFileName = getSourceFileName()
        var outputFile = File(
            storePath + File.separator + sourceFileName + "trim_" + currentPart + "." +
                    TrimmerUtils.getFileExtension(mContext, sourceUri)
        )
        // If the name is taken, copy0, copy1 and so on are appended until a free name is found.
        // For "clip", part 2, mp4, the candidates are cliptrim_2.mp4, then cliptrim_2copy0.mp4,
        // then cliptrim_2copy1.mp4.
        var fileNumber = 0
        while (outputFile.exists()) {
            outputFile = File(
                storePath + File.separator + sourceFileName + "trim_" + currentPart + "copy" +
                        fileNumber + "." + TrimmerUtils.getFileExtension(mContext, sourceUri)
            )
            fileNumber++
        }
        return outputFile.toString()
    }

    private fun getCmd(currentPart: Long, outputPath: String, endDuration: Long = -1L): Array<String?> {
        // FFmpeg is given the file path from the MediaStore data column, not the content Uri.
        val uri = Uri.parse(getRealPathFromUri(sourceUri))
        val duration = if (endDuration == -1L) {
            TrimmerUtils.formatCSeconds(finalProgressSeconds)
        } else TrimmerUtils.formatCSeconds(endDuration - (finalProgressSeconds * currentPart))
        // -ss before -i seeks in the input, and both streams are copied without re-encoding, so
        // cut points fall on keyframes rather than at exact seconds.
        return arrayOf(
            "-ss", TrimmerUtils.formatCSeconds(currentPart * finalProgressSeconds),
            "-i", uri.toString(), "-acodec", "copy", "-vcodec", "copy", "-t", duration, outputPath
        )
    }

    fun getMediaDuration(): Long {
        val mmr = MediaMetadataRetriever()
        return try {
            mmr.setDataSource(mContext, sourceUri)
            val durationStr = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)!!

            durationStr.toLongOrNull()?.let {
                // Milliseconds are truncated to whole seconds, so 125900 ms gives 125.
                it / 1000
            } ?: 0
        } catch (e: java.lang.Exception) {
            // Any failure, including missing or non-numeric metadata, gives 0.
            0
        } finally {
            mmr.release()
        }
    }

    private fun getSourceFileName(): String {
        var name: String? = null
        // Only content Uris are queried for a display name; other schemes use the last path
        // segment.
        if (sourceUri.scheme == "content") {
            val cursor: Cursor? = mContext.contentResolver.query(
                sourceUri,
                arrayOf(OpenableColumns.DISPLAY_NAME),
                null,
                null,
                null
            )
            try {
                if (cursor != null && cursor.moveToFirst()) {
                    name = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                }
            } finally {
                cursor!!.close()
            }
        }
        if (name == null) {
            name = sourceUri.path
            val cut = name!!.lastIndexOf('/')
            if (cut != -1) {
                name = name.substring(cut + 1)
            }
        }
        // Only the last extension is removed: "a.b.mp4" gives "a.b", and a name without a dot
        // stays as it is.
        val dot = name.lastIndexOf('.')
        return if (dot != -1) name.substring(0, dot) else name
    }

    private fun getRealPathFromUri(contentUri: Uri?): String? {
        var cursor: Cursor? = null
        return try {
            // A file Uri has no provider to ask: its own path is the file's.
            if (contentUri!!.scheme == "file") return contentUri.path
            val proj = arrayOf(MediaStore.Images.Media.DATA)
            cursor = mContext.contentResolver.query(contentUri, proj, null, null, null)
            // This throws if the provider has no data column; the cursor is closed either way.
            val column_index = cursor!!.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            cursor.moveToFirst()
            cursor.getString(column_index)
        } finally {
            cursor?.close()
        }
    }

    companion object {
        /**
         * This is shared by every instance of the class; splitVideo resets it for each new split.
         */
        var isExecutionCanceled = false
    }
}
