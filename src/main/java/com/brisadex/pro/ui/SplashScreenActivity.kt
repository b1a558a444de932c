/*
 * Holds the splash screen until Play Billing answers, then sets the ad-removal flag and moves on
 * to the home screen. onCreate only starts billing setup with this activity as listener. A
 * successful setup queries in-app purchases: the first PURCHASED entry stores true under
 * "Ad_Remove_Count", an empty list stores false, and a failed setup or a disconnect also stores
 * false. Each stored value is read back into MyApplication.is_Remove_ads, which the home screen
 * reads when it is created. Each of these answers ends in startMainActivity.
 */
package com.brisadex.pro.ui

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.brisadex.pro.MyApplication
import com.brisadex.pro.R
import com.brisadex.pro.inapp.BillingManager
import com.brisadex.pro.inapp.EMI_SharedPreference
import com.brisadex.pro.utils.showLog

class SplashScreenActivity : AppCompatActivity(), BillingManager.BillingClientUpdates {

    private val TAG = "SplashScreenActivity"
    /**
     * Both are set in onCreate, and the billing callbacks dereference them with !!, so those
     * callbacks rely on onCreate having run first.
     */
    var sharedPreference: EMI_SharedPreference? = null
    var mBillingManager: BillingManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash_screen)
        try {
            supportActionBar?.hide()
        } catch (e: Exception) {
            e.showLog()
        }

        sharedPreference = EMI_SharedPreference.getInstance(this);

        mBillingManager = BillingManager.getsInstance()
        // Passing this activity as the listener is what moves the flow on: only the two billing
        // callbacks below call startMainActivity.
        mBillingManager!!.setupBillingClient(this@SplashScreenActivity, this@SplashScreenActivity)

    }

    fun startMainActivity() {
        var mainHandler = Handler(Looper.getMainLooper())
        // The launch is posted 2500 ms later on the main thread, so the splash stays up at least
        // that long after billing answers. This activity does not finish itself here.
        mainHandler.postDelayed({

            var intent = Intent(this, ActivityMainBrisaDex::class.java)
            // CLEAR_TOP removes any activities above an existing home screen in the task before it
            // is shown.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)

        }, 2500)

    }

    override fun onBillingSetupFinished(billingResult: BillingResult?) {
        if (billingResult!!.responseCode == BillingClient.BillingResponseCode.OK) {
            Log.d(TAG, "BillingClientReady")
            mBillingManager!!.getRemoveAdsSkuDetails()
            // The answer arrives on a callback, and only the returned list decides the outcome.
            mBillingManager!!.billingClient.queryPurchasesAsync(
                BillingClient.SkuType.INAPP
            ) { billingResult, list ->
                if (list.isNotEmpty()) {
                    for (purchase in list) {
                        if (purchase.purchaseState ==
                            Purchase.PurchaseState.PURCHASED
                        ) {
                            Log.d(
                                TAG,
                                "Active purchase token " + purchase.purchaseToken
                            )
                            Log.d(
                                TAG,
                                "Active developer Payload " + purchase.developerPayload

                            )

                            // The flag is written and then read back, so
                            // MyApplication.is_Remove_ads mirrors the stored value. break stops at
                            // the first purchased item. If no item is PURCHASED, the stored value
                            // and the flag keep whatever they held before.
                            sharedPreference!!.putBoolean("Ad_Remove_Count", true)
                            MyApplication.is_Remove_ads =
                                sharedPreference!!.getBoolean("Ad_Remove_Count")
                            Log.e("kjfdvj", "=purshDone=" + MyApplication.is_Remove_ads)
                            break
                        }
                    }
                    // Continue to the main screen even when no purchase is in the purchased state
                    startMainActivity()
                } else {

                    sharedPreference!!.putBoolean("Ad_Remove_Count", false)
                    MyApplication.is_Remove_ads = sharedPreference!!.getBoolean("Ad_Remove_Count")
                    Log.e("kjfdvj", "=1purshnotDone=" + MyApplication.is_Remove_ads)
                    startMainActivity()
                }
            }
        } else {

            // Any response code other than OK is treated like having no purchase, so ads stay on.
            sharedPreference!!.putBoolean("Ad_Remove_Count", false)
            MyApplication.is_Remove_ads = sharedPreference!!.getBoolean("Ad_Remove_Count")
            Log.e("kjfdvj", "=2purshnotDone=" + MyApplication.is_Remove_ads)
            startMainActivity()
        }
    }

    /**
     * A lost connection is handled like a failed setup: the flag is stored as false and the main
     * screen still opens.
     */
    override fun onBillingServiceDisconnected() {

        sharedPreference!!.putBoolean("Ad_Remove_Count", false)
        MyApplication.is_Remove_ads = sharedPreference!!.getBoolean("Ad_Remove_Count")
        Log.e("kjfdvj", "=3purshnotDone=" + MyApplication.is_Remove_ads)
        startMainActivity()
    }
}
