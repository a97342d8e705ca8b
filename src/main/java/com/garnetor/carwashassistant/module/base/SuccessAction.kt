package com.garnetor.carwashassistant.module.base

/**
 * Runs the action only when the result is true.
 */
class SuccessAction(private val action: () -> Unit) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) action()
    }
}
