/*
 * Wraps a plain callback as an Observer and passes each emitted value straight through; type 0 and
 * all other types reach the callback alike.
 */
package com.garnetor.carwashassistant

import androidx.lifecycle.Observer

class SwitchObserver(
    val type: Int,
    val callback: (Any?) -> Unit
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (type) {
            0 -> {
                callback(value)
            }
            else -> {
                callback(value)
            }
        }
    }
}
