/*
 * Checks connectivity through the platform's deprecated activeNetworkInfo.
 */
package com.brisadex.pro.inapp

import android.content.Context
import android.net.ConnectivityManager

object NetworkUtils {

    /** Whether the active network is connected. */
    @Suppress("DEPRECATION")
    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network the value is null, which the comparison with true turns into
        // false.
        return connectivityManager.activeNetworkInfo?.isConnected == true
    }
}
