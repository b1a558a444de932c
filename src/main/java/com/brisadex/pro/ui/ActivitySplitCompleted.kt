/*
 * Shows the videos produced by a split, lets the user share them or save them to the gallery, and
 * places review prompts and ads around those actions. onCreate only sets a placeholder layout. The
 * real layout, view model, action bar, grid and observer are built once, 500 ms after onResume,
 * and uiload guards that build. Output URIs arrive in the "outputPath" extra and are copied into
 * the companion's selectedItems, which drive the title, message, save and share actions. The view
 * model reports each save through fileMoveStatus, and that result decides between a plain toast, a
 * cached interstitial and a freshly loaded one, whose state lives in the companion object beyond a
 * single instance.
 */
package com.brisadex.pro.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.content.FileProvider
import androidx.core.net.toFile
import androidx.recyclerview.widget.GridLayoutManager

import com.facebook.ads.AdOptionsView
import com.facebook.ads.MediaView
import com.facebook.ads.NativeAdLayout
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.tasks.Task
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.brisadex.pro.MyApplication
import com.brisadex.pro.R
import com.brisadex.pro.adapter.SplittedVideoShareAdapter
import com.brisadex.pro.databinding.ActivitySplitCompletedBinding
import com.brisadex.pro.databinding.DemoActBinding
import com.brisadex.pro.inapp.EMI_SharedPreference
import com.brisadex.pro.inapp.NetworkUtils
import com.brisadex.pro.inapp.Subscription_Activity
import com.brisadex.pro.utils.showLog
import com.brisadex.pro.viewModel.SplitCompletedViewModel
import com.brisadex.pro.viewModel.getModelView

/**
 * Most lateinit fields below are assigned only inside the delayed block in onResume, so every
 * method that reads them depends on that block having already run.
 */
class ActivitySplitCompleted : AppCompatActivity() {
    private lateinit var binding: ActivitySplitCompletedBinding
    private lateinit var splitCompletedViewModel: SplitCompletedViewModel
    /**
     * Assigned only when the launching intent carries "outputPath"; initViews hands it to the
     * adapter, so the activity expects that extra to be present.
     */
    private lateinit var outputPaths: ArrayList<Uri>
    private lateinit var splittedVideoShareAdapter: SplittedVideoShareAdapter
    private lateinit var actionBar: ActionBar
    private lateinit var mContext: Context
    /**
     * Set once a save result succeeds; the save button checks it so another tap does not save the
     * same files again, while a failed save leaves it false so the user can retry.
     */
    private var savedOnce: Boolean = false
    private lateinit var reviewDialog: AlertDialog
    /**
     * Goes false on the first build, so later resumes, for example after returning from the share
     * chooser or an ad, keep the existing layout, adapter and observer instead of creating them
     * again.
     */
    var uiload = true

    var reviewManager: ReviewManager? = null
    var reviewInfo: ReviewInfo? = null
    /**
     * Holds the "KEY_Review" flag that decides whether the review prompt appears.
     */
    var sharedPreference: EMI_SharedPreference? = null

    /**
     * The Facebook fields are used by inflateFbNativeAd, while admobFrameLayout and
     * currentAdmobNativeAd are set by loadAdmobNativeAd and read by showAdmobAd and onDestroy.
     */
    private var fbNativeAd: com.facebook.ads.NativeAd? = null
    private var nativeAdLayout: NativeAdLayout? = null
    private var adView: LinearLayout? = null
    private var admobFrameLayout: FrameLayout? = null
    private var currentAdmobNativeAd: NativeAd? = null

    override fun onResume() {
        super.onResume()

        // The placeholder from onCreate stays on screen for 500 ms, then this block runs on the
        // thread that called onResume, since Handler() binds to the current thread's looper.
        Handler().postDelayed({

            if(uiload) {
                uiload = false
                binding = ActivitySplitCompletedBinding.inflate(layoutInflater)

                setContentView(binding.root)
                splitCompletedViewModel =
                    this.getModelView(SplitCompletedViewModel(this)) as SplitCompletedViewModel

                // selectedItems lives in the companion and keeps entries from earlier instances,
                // so it is cleared first; two leftovers plus three new outputs would otherwise
                // give a count of five.
                selectedItems.clear()

                if (intent.hasExtra("outputPath")) {
                    outputPaths = intent.getParcelableArrayListExtra<Uri>("outputPath")!!
                    selectedItems.addAll(outputPaths)
                }
                mContext = this
                setupActionBar()
                initViews()
                initObserver()
                // Preloads an interstitial only when ads are enabled and none is cached yet
                // (saveadload false), so a later save can often show one at once.
                if (!MyApplication.is_Remove_ads()) {
                    if (!saveadload) {
                        initFbAds()
                    }
                }
                sharedPreference = EMI_SharedPreference.getInstance(this)

                // KEY_Review is written true only when a review flow completes in ShowReview, so
                // tapping "not now" leaves it false and the prompt returns the next time this
                // screen builds its UI.
                if (!sharedPreference!!.getBoolean("KEY_Review")) {

                    // ReviewInfo is fetched now, in the background, so it is usually ready when
                    // the user confirms; if it is still missing then, ShowReview does nothing.
                    requestReviewInfo()
                    reviewDialog = MaterialAlertDialogBuilder(mContext).setView(R.layout.layout_video_review_dig)
                        .setCancelable(false).create()

                    // Appears 1800 ms after the build, about 2.3 s after resume; the views are
                    // looked up only after show() because the dialog's custom layout is inflated
                    // when it is shown.
                    Handler(Looper.getMainLooper()).postDelayed({
                        reviewDialog.show()
                        val mTextTitle = reviewDialog.findViewById<TextView>(R.id.txt_1)!!
                        val mTextAvoid = reviewDialog.findViewById<TextView>(R.id.txt_2)!!
                        val mTextConfirm = reviewDialog.findViewById<TextView>(R.id.txt_3)!!
                        mTextAvoid.text = resources.getString(R.string.notnow)
                        mTextConfirm.text = resources.getString(R.string.okkk)

                        val mCardConfirm = reviewDialog.findViewById<CardView>(R.id.txtokk)
                        // Confirm starts the in-app review and closes the prompt without waiting
                        // for the review flow to finish.
                        mCardConfirm!!.setOnClickListener { view: View? ->
                            ShowReview()
                            reviewDialog.dismiss()
                        }
                        val mCardAvoid = reviewDialog.findViewById<CardView>(R.id.imgnotnow)!!
                        mCardAvoid.setOnClickListener { view: View? -> reviewDialog.dismiss() }
                    }, 1800)
                }
            }

                    }, 500)
    }

    /**
     * Launches the in-app review only when both the manager and the fetched ReviewInfo exist; on
     * completion, successful or not, it stores KEY_Review true so the prompt is not offered again,
     * and any exception leaves the flag unchanged.
     */
    private fun ShowReview() {
        try {
            if (reviewManager != null && reviewInfo != null) {
                val flow = reviewManager!!.launchReviewFlow(this, reviewInfo!!)
                flow.addOnCompleteListener { task: Task<Void?> ->
                    sharedPreference!!.putBoolean(
                        "KEY_Review", true
                    )
                    task.isSuccessful
                 }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Creates the ReviewManager and asks for a ReviewInfo; on failure reviewInfo stays null, which
     * ShowReview treats as nothing to launch.
     */
    private fun requestReviewInfo() {
        reviewManager = ReviewManagerFactory.create(this)
        val request = reviewManager!!.requestReviewFlow()
        request.addOnCompleteListener { task: Task<ReviewInfo?> ->
            if (task.isSuccessful) {
                reviewInfo = task.result
            }
        }
    }

    private lateinit var binding_demo: DemoActBinding

    /**
     * Only shows the DemoActBinding placeholder; all real setup happens in the delayed block of
     * onResume.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding_demo = DemoActBinding.inflate(layoutInflater)
        setContentView(binding_demo.root)
    }


    /**
     * Hides the remove-ads entry once ads have been removed.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.split_details2, menu)
        val menuItem: MenuItem = menu.findItem(R.id.menu_remove_ads)

        if (MyApplication.is_Remove_ads()){
            menuItem.isVisible=false
        }
        else{
            menuItem.isVisible=true
        }

        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Both handled items return true so the system does not process them further; the home (close)
     * button is passed to the adapter, which also received the action bar in initViews.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_remove_ads -> {
                try {
                    startActivity(Intent(this, Subscription_Activity::class.java))

                } catch (e: ActivityNotFoundException) {

                }
                return true
            }
            android.R.id.home -> {
                try {
                    // Needs the adapter that initViews creates.
                    splittedVideoShareAdapter.onHomeButtonPressed()
                } catch (e: ActivityNotFoundException) {

                }
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    /**
     * With loadFresh true, a fresh interstitial is always loaded, the loading dialog is dismissed
     * when it arrives, and it is shown only if isLoadedAfterSave. Otherwise a cached ad is shown
     * at once, or one is loaded and shown on arrival when isLoadedAfterSave. Called with no
     * arguments, it only preloads.
     */
    private fun initAdmobAds(
        isLoadedAfterSave: Boolean = false,
        loadFresh: Boolean = false,
        dialog: AlertDialog? = null
    ) {
        // One request serves whichever load path runs below.
        val adRequest = AdRequest.Builder().build()
        Log.e("kjvnsjf", "==${saveadload}")
        // Fresh path, used by a successful save with nothing cached; the caller's loading dialog
        // is closed on either outcome of the load.
        if (loadFresh) {
            InterstitialAd.load(this, getString(R.string.admob_interstitial_ad), adRequest,
                object : InterstitialAdLoadCallback() {
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        Log.e("sdfdvfdvfdv", "==admob failed ${adError.message}")
                        showLog("admob failed ${adError.message}")
                        admobInterstitialAd = null
                        // Closing the dialog on failure lets the user continue without an ad.
                        dialog?.dismiss()
                    }

                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        showLog("admob loaded")
                        Log.e("sdfdvfdvfdv", "==admob loaded==${isLoadedAfterSave}")
                        admobInterstitialAd = interstitialAd
                        // saveadload marks that a loaded, not yet shown interstitial is held in
                        // the companion.
                        saveadload = true
                        // The dialog may already be gone, so it is dismissed only while still
                        // showing.
                        if (dialog != null && dialog.isShowing) {
                            dialog.dismiss()
                        }
                        if (isLoadedAfterSave) {
                            // The cached-ad path shows it with the callback set below.
                            initAdmobAds(true)
                        }
                    }
                })
        } else {

            // Cached path: an ad loaded earlier and not yet consumed is shown immediately.
            if (saveadload && admobInterstitialAd != null) {
                admobInterstitialAd?.show(this@ActivitySplitCompleted)

            } else {
                // Nothing cached: load one; with isLoadedAfterSave it recurses into the cached
                // path to show the ad on arrival, otherwise the ad just stays cached for a later
                // save.
                InterstitialAd.load(this, getString(R.string.admob_interstitial_ad), adRequest,
                    object : InterstitialAdLoadCallback() {
                        override fun onAdFailedToLoad(adError: LoadAdError) {
                            Log.e("sdfdvfdvfdv", "==admob failed ${adError.message}")
                            showLog("admob failed ${adError.message}")
                            admobInterstitialAd = null
                        }

                        override fun onAdLoaded(interstitialAd: InterstitialAd) {
                            showLog("admob loaded")
                            Log.e("sdfdvfdvfdv", "==admob loaded==${isLoadedAfterSave}")
                            admobInterstitialAd = interstitialAd
                            saveadload = true
                            if (isLoadedAfterSave) {
                                initAdmobAds(true)
                            }
                        }
                    })
            }

        }

        // Attaches to whichever ad is held at this moment; an ad that arrives later from an
        // asynchronous load gets its callback when the recursive initAdmobAds(true) call reaches
        // this point.
        admobInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                showLog("Ad was dismissed.")
                // Clearing saveadload after dismissal sends the next save through the
                // loading-dialog path instead of the cached one.
                saveadload = false
                Log.e("sdfdvfdvfdv", "==Ad was dismissed.")
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                showLog("Ad failed to show.")
                // A failed show changes neither admobInterstitialAd nor saveadload.
                Log.e("sdfdvfdvfdv", "==Ad failed to show.")
            }

            override fun onAdShowedFullScreenContent() {
                showLog("Ad showed fullscreen content.")
                Log.e("sdfdvfdvfdv", "==Ad showed fullscreen content.")
                // Dropping the shown ad, together with the flag reset on dismissal, keeps the
                // cached path from showing the same ad twice.
                admobInterstitialAd = null
            }
        }


    }

    /**
     * Delegates to initAdmobAds with default arguments, which loads an interstitial when none is
     * cached.
     */
    private fun initFbAds() {
        initAdmobAds()

    }

    /**
     * A false save result gives a failure toast and leaves savedOnce false; a true result marks
     * the save done and chooses how to pair the success toast with an interstitial.
     */
    private fun initObserver() {
        splitCompletedViewModel.fileMoveStatus.observe(this, {
            if (it) {

                // With ads removed, the save is just marked done and confirmed.
                if (MyApplication.is_Remove_ads()) {
                    savedOnce = true
                    Toast.makeText(
                        mContext, mContext.getString(R.string.videos_saved_toast),
                        Toast.LENGTH_LONG
                    ).show()
                } else {
                    if (NetworkUtils.isNetworkAvailable(this)) {
                        savedOnce = true
                        // A cached ad is shown right away, with the toast raised at the same time.
                        if (saveadload) {
                            initAdmobAds(true)
                            Toast.makeText(
                                mContext, mContext.getString(R.string.videos_saved_toast),
                                Toast.LENGTH_LONG
                            ).show()
                        } else {
                            // No cached ad: a non-cancelable loading dialog stays up until the
                            // fresh load succeeds or fails, and the success toast waits 2000 ms.
                            val builder =
                                MaterialAlertDialogBuilder(mContext).setView(R.layout.layout_adloading)
                            builder.setCancelable(false)
                            val dialog = builder.create()
                            dialog.show()
                            initAdmobAds(true, true, dialog)
                            Handler().postDelayed({
                                Toast.makeText(
                                    mContext, mContext.getString(R.string.videos_saved_toast),
                                    Toast.LENGTH_LONG
                                ).show()
                            }, 2000)
                        }
                    } else {
                        // Offline, no ad is attempted and the save is simply confirmed.
                        savedOnce = true
                        Toast.makeText(
                            mContext, mContext.getString(R.string.videos_saved_toast),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            } else {
                // savedOnce stays false here, so the save button works again.
                Toast.makeText(
                    mContext, mContext.getString(R.string.saving_failed),
                    Toast.LENGTH_LONG
                ).show()
            }
        })
    }

    /**
     * Shows a close icon as the up indicator and puts the count in the title, so three outputs
     * give items_selected formatted with 3; initViews passes actionBar to the adapter, so it needs
     * this assignment to succeed.
     */
    private fun setupActionBar() {
        try {
            actionBar = supportActionBar!!
            actionBar.setHomeButtonEnabled(true)
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setHomeAsUpIndicator(R.drawable.ic_close_24)
            actionBar.title = getString(R.string.items_selected, selectedItems.size)
        } catch (ne: NullPointerException) {
            showLog(ne)
        }
    }

    /**
     * Must run after setupActionBar and after outputPaths is set, since the adapter is built from
     * both.
     */
    private fun initViews() {
        binding.tvSplitCompleteMsg.text =
            resources.getString(R.string.split_completed_msg, selectedItems.size)
        binding.btnShareSplittedVideos.setOnClickListener {
            handleOnShareVideos()
        }

        splittedVideoShareAdapter = SplittedVideoShareAdapter(outputPaths, this, actionBar)
        binding.rvSplittedItems.adapter = splittedVideoShareAdapter
        // Three columns; the view cache keeps up to 30 off-screen item views before they go to the
        // recycled pool.
        binding.rvSplittedItems.layoutManager = GridLayoutManager(this, 3)
        binding.rvSplittedItems.setHasFixedSize(true)
        binding.rvSplittedItems.setItemViewCacheSize(30)

        // Ignored after a successful save; saveVideos reports back through fileMoveStatus, which
        // initObserver handles.
        binding.btnSaveGallerySplittedVideos.setOnClickListener {
            if (!savedOnce)
                splitCompletedViewModel.saveVideos(selectedItems)

        }
    }

    /**
     * Shares every URI in selectedItems through one ACTION_SEND_MULTIPLE chooser; an empty
     * selection and any exception while building the URIs or intent both show the same
     * empty-selection toast.
     */
    private fun handleOnShareVideos() {
        val size = selectedItems.size
        if (size > 0) {
            val fileUris = ArrayList<Uri>()
            try {
                for (uri in selectedItems) {
                    val videoUri = Uri.parse("file://$uri")
                    fileUris.add(
                        FileProvider.getUriForFile(
                            mContext,
                            "com.brisadex.pro.provider",
                            videoUri.toFile()
                        )
                    )
                }
                val videosShareIntent = Intent(Intent.ACTION_SEND_MULTIPLE).apply {
                    // Assigning flags replaces any existing flags with read permission alone.
                    flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                    type = "video/mp4"
                }
                // Resolved before EXTRA_STREAM is added; only the action and type take part in
                // matching.
                val resInfoList = packageManager.queryIntentActivities(
                    videosShareIntent,
                    PackageManager.MATCH_DEFAULT_ONLY
                )

                // Grants read and write on every URI to every matching package, so 3 videos and 4
                // share targets give 12 grants.
                for (resolveInfo in resInfoList) {
                    val packageName = resolveInfo.activityInfo.packageName
                    for (fileUri in fileUris) {
                        showLog("$fileUri")
                        grantUriPermission(
                            packageName,
                            fileUri,
                            Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                        )
                    }
                }
                // The content URIs go into EXTRA_STREAM as a parcelable ArrayList.
                videosShareIntent.putExtra(Intent.EXTRA_STREAM, fileUris)
                startActivity(
                    Intent.createChooser(
                        videosShareIntent,
                        getString(R.string.intent_share_splitted_videos)
                    )
                )
            } catch (e: Exception) {
                Toast.makeText(
                    mContext, mContext.getString(R.string.empty_selected_items_share),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
        else {
            Toast.makeText(
                mContext, mContext.getString(R.string.empty_selected_items_share),
                Toast.LENGTH_LONG
            ).show()
        }
    }
    /**
     * Any exception while setting up the native ad load is logged instead of propagating.
     */
    private fun loadNativeFbAd() {
        try {

            loadAdmobNativeAd()

        } catch (e: Exception) {
            showLog(e)
        }
    }

    /**
     * Inflates a new NativeAdView on each call and swaps it into the frame in place of earlier ad
     * views; with no ad held it only makes the frame visible.
     */
    private fun showAdmobAd() {
        admobFrameLayout?.visibility = View.VISIBLE
        val adView = layoutInflater.inflate(
            R.layout.layout_admob_native_ad,
            null
        ) as NativeAdView
        currentAdmobNativeAd?.let { nativeAd ->
            populateNativeAdView(nativeAd, adView)
            admobFrameLayout?.run {
                removeAllViews()
                addView(adView)
            }
        }
    }

    /**
     * Fills layout_fb_native_ad from a Facebook native ad and appends it to the container found by
     * id.
     */
    private fun inflateFbNativeAd(nativeAd: com.facebook.ads.NativeAd) {
        // Unregistering first releases views from any earlier registration of this ad.
        nativeAd.unregisterView()
        nativeAdLayout = findViewById(R.id.completed_fb_native_ad_container)
        val inflater = LayoutInflater.from(this)
        adView = inflater.inflate(
            R.layout.layout_fb_native_ad,
            nativeAdLayout, false
        ) as LinearLayout
        nativeAdLayout?.addView(adView)
        val adChoicesContainer =
            adView!!.findViewById<LinearLayout>(R.id.ad_choices_container)!!
        // The container is cleared before the AdChoices view goes in at index 0, so repeated
        // inflation does not stack copies.
        val adOptionsView = AdOptionsView(this, nativeAd, nativeAdLayout)
        adChoicesContainer.removeAllViews()
        adChoicesContainer.addView(adOptionsView, 0)
        val nativeAdIcon = adView!!.findViewById<MediaView>(R.id.native_ad_icon)
        val nativeAdTitle = adView!!.findViewById<TextView>(R.id.native_ad_title)
        val nativeAdMedia = adView!!.findViewById<MediaView>(R.id.native_ad_media)
        val nativeAdSocialContext = adView!!.findViewById<TextView>(R.id.native_ad_social_context)
        val nativeAdBody = adView!!.findViewById<TextView>(R.id.native_ad_body)
        val sponsoredLabel = adView!!.findViewById<TextView>(R.id.native_ad_sponsored_label)
        val nativeAdCallToAction = adView!!.findViewById<Button>(R.id.native_ad_call_to_action)
        nativeAdTitle.text = nativeAd.advertiserName
        nativeAdBody.text = nativeAd.adBodyText
        nativeAdSocialContext.text = nativeAd.adSocialContext
        nativeAdCallToAction.visibility =
            if (nativeAd.hasCallToAction()) View.VISIBLE else View.INVISIBLE
        nativeAdCallToAction.text = nativeAd.adCallToAction
        sponsoredLabel.text = nativeAd.sponsoredTranslation
        // Only the title and call-to-action are passed as clickable; media and icon views are
        // registered separately in the call below.
        val clickableViews: MutableList<View> = ArrayList()
        clickableViews.add(nativeAdTitle)
        clickableViews.add(nativeAdCallToAction)
        nativeAd.registerViewForInteraction(
            adView,
            nativeAdMedia,
            nativeAdIcon,
            clickableViews
        )
    }

    /**
     * Registers each asset view with the NativeAdView, fills it from the ad and hides views whose
     * asset is null; headline and media are set unconditionally.
     */
    private fun populateNativeAdView(nativeAd: NativeAd, adView: NativeAdView) {
        adView.mediaView = adView.findViewById(R.id.ad_media)
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById(R.id.ad_app_icon)
        adView.priceView = adView.findViewById(R.id.ad_price)
        adView.starRatingView = adView.findViewById(R.id.ad_stars)
        adView.storeView = adView.findViewById(R.id.ad_store)
        adView.advertiserView = adView.findViewById(R.id.ad_advertiser)
        (adView.headlineView as TextView).text = nativeAd.headline
        adView.mediaView!!.setMediaContent(nativeAd.mediaContent)

        // Missing body, call-to-action, price, store, rating and advertiser use INVISIBLE and keep
        // their layout space, while a missing icon uses GONE and collapses.
        if (nativeAd.body == null) {
            adView.bodyView!!.visibility = View.INVISIBLE
        } else {
            adView.bodyView!!.visibility = View.VISIBLE
            (adView.bodyView as TextView).text = nativeAd.body
        }
        if (nativeAd.callToAction == null) {
            adView.callToActionView!!.visibility = View.INVISIBLE
        } else {
            adView.callToActionView!!.visibility = View.VISIBLE
            (adView.callToActionView as Button).text = nativeAd.callToAction
        }
        if (nativeAd.icon == null) {
            adView.iconView!!.visibility = View.GONE
        } else {
            (adView.iconView as ImageView).setImageDrawable(
                nativeAd.icon!!.drawable
            )
            adView.iconView!!.visibility = View.VISIBLE
        }
        if (nativeAd.price == null) {
            adView.priceView!!.visibility = View.INVISIBLE
        } else {
            adView.priceView!!.visibility = View.VISIBLE
            (adView.priceView as TextView).text = nativeAd.price
        }
        if (nativeAd.store == null) {
            adView.storeView!!.visibility = View.INVISIBLE
        } else {
            adView.storeView!!.visibility = View.VISIBLE
            (adView.storeView as TextView).text = nativeAd.store
        }
        if (nativeAd.starRating == null) {
            adView.starRatingView!!.visibility = View.INVISIBLE
        } else {
            (adView.starRatingView as RatingBar).rating = nativeAd.starRating!!.toFloat()
            adView.starRatingView!!.visibility = View.VISIBLE
        }
        if (nativeAd.advertiser == null) {
            adView.advertiserView!!.visibility = View.INVISIBLE
        } else {
            (adView.advertiserView as TextView).text = nativeAd.advertiser
            adView.advertiserView!!.visibility = View.VISIBLE
        }
        // Comes last, after every asset view is registered and filled, so the SDK binds the
        // complete view.
        adView.setNativeAd(nativeAd)
    }

    //Load the admob native ad
    private fun loadAdmobNativeAd() {
        // The frame is looked up in whatever layout is current when this runs.
        admobFrameLayout = findViewById(R.id.completed_admob_ad_frame)
        // Requests a native ad with landscape media and video that starts muted.
        val adLoader = AdLoader.Builder(this, getString(R.string.admob_native_ad))
            .forNativeAd { nativeAd ->
                // You must call destroy on old ads when you are done with them,
                // otherwise you will have a memory leak.
                if (!isFinishing && !isChangingConfigurations) {
                    // The previous ad is destroyed before being replaced; if the activity is
                    // finishing or changing configuration, the new ad is destroyed instead of
                    // shown.
                    currentAdmobNativeAd?.destroy()
                    currentAdmobNativeAd = nativeAd
                    showAdmobAd()
                } else {
                    nativeAd.destroy()
                }
            }
            .withNativeAdOptions(
                NativeAdOptions.Builder()
                    .setVideoOptions(VideoOptions.Builder().setStartMuted(true).build())
                    .setMediaAspectRatio(NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_LANDSCAPE)
                    .build()
            )
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    // A failed load clears the reference, so showAdmobAd would have nothing to
                    // populate.
                    currentAdmobNativeAd = null
                    showLog("admob native failed ${loadAdError.message}")
                }

            })
            .build()
        adLoader.loadAd(AdRequest.Builder().build())
    }

    /**
     * Releases the native ad held by this instance; the interstitial state in the companion is
     * left as it is.
     */
    override fun onDestroy() {
        currentAdmobNativeAd?.destroy()
        super.onDestroy()
    }

    /**
     * State shared by all instances of this activity: the selected URIs and the cached
     * interstitial with its flag.
     */
    companion object {
        /**
         * Cleared and refilled on each UI build, then read for the counts, saving and sharing.
         */
        var selectedItems = ArrayList<Uri>()
        var multiSelectMode = true
        var admobInterstitialAd: InterstitialAd? = null
        /**
         * True from a successful interstitial load until that ad is dismissed.
         */
        var saveadload = false

        var fbInterstitialAd: com.facebook.ads.InterstitialAd? = null
    }
}
