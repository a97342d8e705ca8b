/*
 * LiveData observer that passes each new insurance fee value to the callback given at
 * construction.
 */
package com.garnetor.carwashassistant.module.main.calculate.loan

import androidx.lifecycle.Observer

class InsuranceFeeObserver(private val callback: (Float) -> Unit) : Observer<Float> {
    override fun onChanged(insuranceFee: Float) {
        callback(insuranceFee)
    }
}
