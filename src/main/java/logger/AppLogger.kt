/*
 * Writes debug messages to Logcat under one shared tag.
 */
package logger

import android.util.Log

object AppLogger {
    private const val TAG = "CarWash"

    fun log(message: String) {
        Log.d(TAG, message)
    }
}
