/*
 * A shared no-argument function that always returns false.
 */
package com.garnetor.carwashassistant.module.main

val FalseSupplier = object : Function0<Boolean> {
    override fun invoke(): Boolean {
        return false
    }
}
