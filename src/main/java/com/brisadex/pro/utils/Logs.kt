/*
 * Debug logging for any object; anonymous classes, whose simple name is empty, log under their
 * full class name.
 */
package com.brisadex.pro.utils

import android.util.Log

/** Logs message, or the receiver itself when no message is given, under the receiver's class name. */
fun Any.showLog(message: Any? = null) {
    Log.d(javaClass.simpleName.ifEmpty { javaClass.name }, (message ?: this).toString())
}
