/*
 * Shows the loader while setupBillingClient connects, with this activity as the listener. When
 * setup answers OK, it asks for the item's details and puts the price into the message. The
 * purchase button calls launchPurchase, which depends on those details having arrived.
 */
package com.brisadex.pro.inapp

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.brisadex.pro.R
import com.brisadex.pro.databinding.SubscriptionActivityBinding

/**
 * The remove-ads offer. Buying goes only through Play's purchase flow; BillingManager stores a
 * completed purchase.
 */
class Subscription_Activity : AppCompatActivity(), BillingManager.BillingClientUpdates {

    private lateinit var binding: SubscriptionActivityBinding
    private val billingManager = BillingManager.getsInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SubscriptionActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.txt1.setText(R.string.remove_ads_title)
        binding.txt2.setText(R.string.remove_ads_msg)
        binding.llLoader.visibility = View.VISIBLE
        binding.imgClose.setOnClickListener { finish() }
        binding.txtPurchase.setOnClickListener {
            // false covers both an unconnected client and details not yet loaded, for example a
            // tap before the price has appeared.
            if (!billingManager.launchPurchase(this)) {
                Toast.makeText(this, R.string.billing_unavailable, Toast.LENGTH_SHORT).show()
            }
        }
        billingManager.setupBillingClient(this, this)
    }

    override fun onBillingSetupFinished(billingResult: BillingResult?) {
        // Hidden whatever the result, so a failed setup leaves the default message and a purchase
        // tap gives the toast.
        binding.llLoader.visibility = View.GONE
        if (billingResult?.responseCode == BillingClient.BillingResponseCode.OK) {
            billingManager.getRemoveAdsSkuDetails { skuDetails ->
                binding.txt2.text = getString(R.string.remove_ads_msg_price, skuDetails.price)
            }
        }
    }

    override fun onBillingServiceDisconnected() {
        // A lost connection also ends the wait; launchPurchase then finds the client not ready.
        binding.llLoader.visibility = View.GONE
    }
}
