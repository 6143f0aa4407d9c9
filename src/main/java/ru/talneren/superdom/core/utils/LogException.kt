package ru.talneren.superdom.core.utils

import android.util.Log

/**
 * Writes a caught exception to the log under the name of the class that caught it.
 */
fun logException(source: Any, throwable: Throwable) {
    Log.e(source.javaClass.simpleName, throwable.message, throwable)
}
