package com.garnetor.carwashassistant.module.main.calculate.loan

import androidx.lifecycle.Observer

/**
 * LiveData observer that passes each new service fee value to its callback.
 */
class ServiceFeeObserver(private val callback: (Float) -> Unit) : Observer<Float> {
    override fun onChanged(serviceFee: Float) {
        callback(serviceFee)
    }
}
