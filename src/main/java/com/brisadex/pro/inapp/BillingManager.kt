/*
 * Holds one BillingClient in a lazily created singleton. setupBillingClient builds and connects
 * the client, getRemoveAdsSkuDetails then fetches the item's SkuDetails, and launchPurchase needs
 * those details to open the flow. The flow's results arrive later on purchasesUpdatedListener,
 * which hands completed purchases to storePurchase. setupBillingClient must run first, since it
 * sets appContext and billingClient, which every other method reads.
 */
package com.brisadex.pro.inapp

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.brisadex.pro.MyApplication
import com.brisadex.pro.R
import com.brisadex.pro.utils.showLog

/**
 * Play Billing for the one in-app item, remove-ads. Only a completed (PURCHASED) purchase sets
 * the Ad_Remove_Count preference and MyApplication.is_Remove_ads.
 */
class BillingManager private constructor() {

    interface BillingClientUpdates {
        fun onBillingSetupFinished(billingResult: BillingResult?)
        fun onBillingServiceDisconnected()
    }

    lateinit var billingClient: BillingClient
    private lateinit var appContext: Context

    /** Kept by getRemoveAdsSkuDetails; null until billing answers with the item. */
    var removeAdsSkuDetails: SkuDetails? = null

    /**
     * Only an OK result with a list is handled. Cancelled or failed flows, and purchases still
     * pending (allowed by enablePendingPurchases), change nothing.
     */
    private val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, purchases ->
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (purchase in purchases) {
                if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                    storePurchase(purchase)
                }
            }
        }
    }

    /** Builds a new client for activity and connects; the outcome goes to listener. */
    fun setupBillingClient(activity: Activity, listener: BillingClientUpdates) {
        appContext = activity.applicationContext
        // A second call ends the previous client's connection before the new client replaces it,
        // so only the newest client stays connected.
        if (::billingClient.isInitialized) billingClient.endConnection()
        billingClient = BillingClient.newBuilder(activity)
            .enablePendingPurchases()
            .setListener(purchasesUpdatedListener)
            .build()
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                listener.onBillingSetupFinished(billingResult)
            }

            override fun onBillingServiceDisconnected() {
                listener.onBillingServiceDisconnected()
            }
        })
    }

    /** Queries the remove-ads item and keeps its SkuDetails; onLoaded gets them when found. */
    fun getRemoveAdsSkuDetails(onLoaded: ((SkuDetails) -> Unit)? = null) {
        val params = SkuDetailsParams.newBuilder()
            .setSkusList(listOf(appContext.getString(R.string.remove_ads_sku)))
            .setType(BillingClient.SkuType.INAPP)
            .build()
        // Only the first returned item is used. A failed query or an empty list keeps any earlier
        // details and does not call onLoaded.
        billingClient.querySkuDetailsAsync(params) { billingResult, skuDetailsList ->
            val details = skuDetailsList?.firstOrNull()
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && details != null) {
                removeAdsSkuDetails = details
                onLoaded?.invoke(details)
            }
        }
    }

    /**
     * Opens Play's purchase flow for the remove-ads item. false, and nothing launched, when
     * billing is not connected or the item is not known.
     */
    fun launchPurchase(activity: Activity): Boolean {
        val details = removeAdsSkuDetails
        // isReady is false before setup finishes and after a disconnect.
        if (details == null || !billingClient.isReady) return false
        val params = BillingFlowParams.newBuilder().setSkuDetails(details).build()
        // true only means the flow opened; the purchase outcome comes later through
        // purchasesUpdatedListener.
        return billingClient.launchBillingFlow(activity, params).responseCode ==
                BillingClient.BillingResponseCode.OK
    }

    private fun storePurchase(purchase: Purchase) {
        // A purchase not yet acknowledged is acknowledged here, and the response code is only
        // logged.
        if (!purchase.isAcknowledged) {
            val params = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()
            billingClient.acknowledgePurchase(params) { showLog("acknowledge: " + it.responseCode) }
        }
        // The preference and the flag are set right away, without waiting for the
        // acknowledgement's answer.
        EMI_SharedPreference.getInstance(appContext).putBoolean("Ad_Remove_Count", true)
        MyApplication.is_Remove_ads = true
    }

    companion object {
        private var sInstance: BillingManager? = null

        @JvmStatic
        fun getsInstance(): BillingManager {
            // Created on the first call; later calls return the same instance, so its client and
            // SkuDetails outlive the screens that use them.
            if (sInstance == null) sInstance = BillingManager()
            return sInstance!!
        }
    }
}
