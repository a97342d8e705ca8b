package com.garnetor.carwashassistant.module.main.calculate.loan

import androidx.lifecycle.Observer

/**
 * Passes each new other-fee value straight to the callback.
 */
class AValueObserver(private val callback: (Float) -> Unit) : Observer<Float> {
    override fun onChanged(a: Float) {
        callback(a)
    }
}
