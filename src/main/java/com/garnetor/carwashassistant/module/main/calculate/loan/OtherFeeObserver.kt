package com.garnetor.carwashassistant.module.main.calculate.loan

import androidx.lifecycle.Observer

/**
 * LiveData observer that passes each new other fee value to its callback.
 */
class OtherFeeObserver(private val callback: (Float) -> Unit) : Observer<Float> {
    override fun onChanged(otherFee: Float) {
        callback(otherFee)
    }
}
