/*
 * Wraps one private SharedPreferences file. getInstance hands back a shared instance bound to the
 * Application context and replaces it when a different Application asks.
 */
package com.brisadex.pro.inapp

import android.content.Context
import android.content.SharedPreferences

/** The app's preferences, one instance per Application. */
class EMI_SharedPreference private constructor(private val appContext: Context) {

    private val preferences: SharedPreferences =
        appContext.getSharedPreferences("EMI_SharedPreference", Context.MODE_PRIVATE)

    fun putBoolean(key: String, value: Boolean) {
        // apply returns at once and writes in the background, while later reads through
        // preferences already see the new value.
        preferences.edit().putBoolean(key, value).apply()
    }

    /** false when key is unset. */
    fun getBoolean(key: String): Boolean = preferences.getBoolean(key, false)

    companion object {
        private var instance: EMI_SharedPreference? = null

        @JvmStatic
        fun getInstance(context: Context): EMI_SharedPreference {
            val appContext = context.applicationContext
            // A new Application (each Robolectric test has one) gets its own instance.
            if (instance?.appContext !== appContext) instance = EMI_SharedPreference(appContext)
            return instance!!
        }
    }
}
