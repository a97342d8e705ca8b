/*
 * A shared no-argument function that does nothing when invoked.
 */
package com.garnetor.carwashassistant.module.main

object UnitAction : Function0<Unit> {
    override fun invoke() {
    }
}
