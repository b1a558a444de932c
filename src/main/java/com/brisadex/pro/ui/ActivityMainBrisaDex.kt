/*
 * Runs the home screen around a single path: the select button goes through a permission check for
 * the running API level, and the Matisse video picker opens only once the gating permission is
 * held, either at once or later from onRequestPermissionsResult. The picked URI leaves as a string
 * extra. Ads depend on MyApplication.is_Remove_ads, read once in onCreate. The interstitial loaded
 * here is not kept in this class but published through static fields on ActivitySplitCompleted,
 * which other screens read. Every permission request shares one request code, so the result
 * handler tells the two API branches apart by SDK level, not by code.
 */
package com.brisadex.pro.ui

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.ActivityCompat
import androidx.core.net.toUri
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.brisadex.pro.MyApplication
import com.brisadex.pro.R
import com.brisadex.pro.databinding.ActivityVideoSplitBinding
import com.brisadex.pro.inapp.Subscription_Activity
import com.brisadex.pro.utils.showLog
import com.brisadex.pro.viewModel.SplitDetailViewModel
import com.brisadex.pro.viewModel.getModelView
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine

/**
 * Home screen. It picks one video and hands its URI to BrisaDexDetails. It also hosts the
 * night-mode toggle and the ad-removal entry, and preloads the shared interstitial ad.
 */
class ActivityMainBrisaDex : AppCompatActivity() {

    private lateinit var splitDetailViewModel: SplitDetailViewModel
    private var sourceUri: Uri? = null
    private lateinit var binding: ActivityVideoSplitBinding
    private lateinit var mContext: Context
    /**
     * Passed to Matisse.forResult; onActivityResult acts only on results that carry this code.
     */
    private val REQUEST_CODE_CHOOSE = 123
    /**
     * Used for every permission request in this class, on both API branches and from both the
     * rationale dialog and the direct request.
     */
    private val REQUEST_STORAGE_PERMISSION = 201

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVideoSplitBinding.inflate(layoutInflater)
        val view: View = binding.root
        setContentView(view)
        mContext = this
        binding.btnSelectVideo.setOnClickListener { permissionCheck() }

        initViews()
        // Runs on every creation of this activity, including recreation after a night-mode switch,
        // so nothing written to the external cache survives a return here through a new instance.
        deleteCache()
        // The URI given here is parsed from the string "new" + null. The real source only travels
        // later, as the "sourceUri" extra to BrisaDexDetails.
        splitDetailViewModel = (
                getModelView(
                    this, SplitDetailViewModel(this, Uri.parse("new" + null))
                ) as SplitDetailViewModel
                )

        Log.e("is_Remove_ads", "=is_Remove_ads=" + MyApplication.is_Remove_ads)

        // The flag is read once here, so a purchase made while this instance lives does not stop
        // the app-open ad or the interstitial load already started.
        if (!MyApplication.is_Remove_ads) {
            showAppOpenAd()
            initFbAds()
        }
        // An ActivityNotFoundException from starting the subscription screen is swallowed, so the
        // tap then does nothing.
        binding.gifScissor.setOnClickListener {
            try {
                startActivity(
                    Intent(this, Subscription_Activity::class.java)
                )
            } catch (activityNotFoundException: ActivityNotFoundException) {
            }
        }


    }

    /**
     * With no manager held by MyApplication nothing is shown; otherwise the manager alone decides
     * whether an ad is ready.
     */
    private fun showAppOpenAd() {
        if (MyApplication.appOpenManager != null) {
            MyApplication.appOpenManager!!.showAdIfAvailable()
        }
    }

    private fun initViews() {

        // The store app scheme is tried first; only when no activity handles it does the web store
        // page open, as an ordinary browser intent.
        binding.tvTryWapunch.setOnClickListener {
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        "market://details?id=com.whastapunch.editor".toUri()
                    )
                )
            } catch (activityNotFoundException: ActivityNotFoundException) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        "https://play.google.com/store/apps/details?id=com.whastapunch.editor".toUri()
                    )
                )
            }
        }

    }


    /**
     * Only videos are offered, with at most one selection, the picker locked to portrait,
     * thumbnails at 0.85 scale and Glide loading the previews. The result comes back to
     * onActivityResult under REQUEST_CODE_CHOOSE.
     */
    private fun openVideoPicker() {
        Matisse.from(this)
            .choose(MimeType.ofVideo(), true)
            .countable(false)
            .maxSelectable(1)
            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            .thumbnailScale(0.85f)
            .theme(R.style.Matisse_Zhihu_Newtheme)
            .imageEngine(GlideEngine())
            .showSingleMediaType(true)
            .autoHideToolbarOnSingleTap(true)
            .forResult(REQUEST_CODE_CHOOSE)
    }

    /**
     * Cancelled picks and other request codes go only to super. Since maxSelectable is 1, the
     * first entry of obtainResult is the whole selection. It is sent as a string, so the receiver
     * has to parse it back into a Uri.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK) {
            val selectedUri = Matisse.obtainResult(data)
            startActivity(
                Intent(
                    this, BrisaDexDetails::class.java
                ).putExtra("sourceUri", selectedUri[0].toString())
            )
        }
    }


    /**
     * On API 33 and up all three of write, media images and media video must be granted. On 23 to
     * 32 both legacy read and write must be. Below 23 the answer is always true, since permissions
     * there are granted at install.
     */
    fun isStoragePermissionGranted(context: Context): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                context.checkSelfPermission(Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED &&
                context.checkSelfPermission(Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED
            ) {
                true
            } else {
                false
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            context.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                    context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        } else {
            true
        }

    }


    /**
     * Each branch ends in one of three ways: it opens the picker at once, it shows a rationale
     * dialog, or it requests directly. A request is answered in onRequestPermissionsResult.
     */
    private fun permissionCheck() {


        // On API 33+ the legacy storage permission is not consulted. Video access gates the picker
        // instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

            val mediaVideo =
                checkSelfPermission(Manifest.permission.READ_MEDIA_VIDEO)
            // The rationale's OK and the direct request ask for the same four permissions.
            val mediaPermissions = arrayOf(
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.POST_NOTIFICATIONS
            )

            // The picker lists videos, so it opens only once video access is granted. Until then
            // all four are asked for.
            if (mediaVideo != PackageManager.PERMISSION_GRANTED) {

                // The system reports a rationale only after an earlier denial. On a first request,
                // or once the user has chosen not to be asked again, these are false and the
                // direct request below runs.
                if (shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES) && shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES) && shouldShowRequestPermissionRationale(
                        Manifest.permission.READ_MEDIA_AUDIO
                    )
                ) {
                    val builder = AlertDialog.Builder(mContext)
                    builder.setTitle(getString(R.string.request_permission))
                    builder.setMessage(getString(R.string.storage_permission_msg))
                    builder.setPositiveButton(getString(R.string.ok)) { dialog, _ ->
                        dialog.dismiss()
                        ActivityCompat.requestPermissions(this, mediaPermissions, REQUEST_STORAGE_PERMISSION)
                    }
                    // Cancel opens the app details settings page for the package com.brisadex.pro,
                    // where access can be granted by hand. Returning from there does not reopen
                    // the picker by itself; the button must be tapped again.
                    builder.setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
                        dialog.cancel()
                        startActivity(
                            Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.parse("package:com.brisadex.pro")
                            )
                        )

                    }
                    builder.show()

                } else {
                    // All four are asked under one request code. onRequestPermissionsResult reads
                    // only the result for READ_MEDIA_VIDEO.
                    ActivityCompat.requestPermissions(this, mediaPermissions, REQUEST_STORAGE_PERMISSION)
                }

            } else {
                openVideoPicker()
            }
        } else {


            // Below API 33 only WRITE_EXTERNAL_STORAGE is checked and requested. Holding it is
            // what opens the picker.
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED
            ) {
                // Same dialog as the API 33 branch, but OK asks only for the single legacy write
                // permission.
                if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    val builder = AlertDialog.Builder(mContext)
                    builder.setTitle(getString(R.string.request_permission))
                    builder.setMessage(getString(R.string.storage_permission_msg))
                    builder.setPositiveButton(getString(R.string.ok)) { dialog, _ ->
                        dialog.dismiss()
                        ActivityCompat.requestPermissions(
                            this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), REQUEST_STORAGE_PERMISSION
                        )
                    }
                    builder.setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
                        dialog.cancel()
                        startActivity(
                            Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.parse("package:com.brisadex.pro")
                            )
                        )

                    }
                    builder.show()


                } else {
                    ActivityCompat.requestPermissions(
                        this, arrayOf(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ), REQUEST_STORAGE_PERMISSION
                    )
                }
            } else openVideoPicker()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the permission that gates the picker counts. An empty grantResults, as after an
        // interrupted request, opens nothing.
        val needed = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_VIDEO else Manifest.permission.WRITE_EXTERNAL_STORAGE
        // Example on API 33: permissions [IMAGES, VIDEO, AUDIO, NOTIFICATIONS] with results
        // [denied, granted, denied, denied]. indexOf gives 1, result 1 is granted, and the picker
        // opens although three were refused. If needed is absent, indexOf gives -1 and getOrNull
        // gives null.
        if (requestCode == REQUEST_STORAGE_PERMISSION && grantResults.getOrNull(permissions.indexOf(needed)) == PackageManager.PERMISSION_GRANTED) {
            openVideoPicker()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.mainpage_menu, menu)
        val menuItem = menu.findItem(R.id.menu_remove_ads)


        // The flag is read when the menu is built, so an item hidden or shown here stays that way
        // until the menu is created again.
        if (MyApplication.is_Remove_ads) {
            menuItem.isVisible = false
        } else {
            menuItem.isVisible = true
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_dark_mode-> {
                // Any mode other than MODE_NIGHT_YES, including follow-system, switches to YES. So
                // under follow-system the first tap goes dark even if the system is already dark.
                // The setting is app-wide, and AppCompat recreates started activities to apply it.
                if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                } else {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                }
                return true
            }

            R.id.menu_remove_ads -> {
                try {
                    startActivity(
                        Intent(
                            this, Subscription_Activity::class.java
                        )
                    )
                } catch (activityNotFoundException: ActivityNotFoundException) {
                }

                // Returns true whether or not the subscription screen could start, so the item
                // counts as handled either way.
                return true
            }

        }
        // Items other than the two above, such as toolbar navigation, go to the default handling.
        return super.onOptionsItemSelected(item)
    }

    private fun deleteCache() {
        // deleteRecursively removes the directory itself along with its contents. Nothing happens
        // when externalCacheDir is null, for example when external storage is unavailable.
        externalCacheDir?.deleteRecursively()
    }

    /**
     * The load is asynchronous and only writes static fields on ActivitySplitCompleted. Success
     * stores the ad and sets saveadload to true. Failure clears the ad and leaves saveadload as it
     * was. isLoadedAfterSave only appears in a log line.
     */
    private fun initAdmobAds(isLoadedAfterSave: Boolean = false) {
        var adRequest = AdRequest.Builder().build()


        InterstitialAd.load(
            this,
            getString(R.string.admob_interstitial_ad),
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.e("sdfdvfdvfdv", "==admob failed " + adError.message)
                    showLog("admob failed " + adError.message)
                    ActivitySplitCompleted.admobInterstitialAd = null
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    showLog("admob loaded")
                    Log.e("sdfdvfdvfdv", "==admob loaded==" + isLoadedAfterSave)
                    ActivitySplitCompleted.admobInterstitialAd = interstitialAd
                    ActivitySplitCompleted.saveadload = true

                }
            })

        // The ?. means this callback is attached only to an ad already in the static field at this
        // moment. The load started above finishes later, in its own callback.
        ActivitySplitCompleted.admobInterstitialAd?.fullScreenContentCallback =
            object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    showLog("Ad was dismissed.")
                    Log.e("sdfdvfdvfdv", "==Ad was dismissed.")
                }

                override fun onAdFailedToShowFullScreenContent(p0: AdError) {
                    showLog("Ad failed to show.")
                    Log.e("sdfdvfdvfdv", "==Ad failed to show.")
                }

                override fun onAdShowedFullScreenContent() {
                    // Set the ad reference to null so you don't show the ad a second time.
                    showLog("Ad showed fullscreen content.")
                            Log.e("sdfdvfdvfdv", "==Ad showed fullscreen content.")

                    ActivitySplitCompleted.admobInterstitialAd = null

                }
            }
    }

    private fun initFbAds() {
        // Called with no argument, so isLoadedAfterSave takes its default of false.
        initAdmobAds()
    }


}
