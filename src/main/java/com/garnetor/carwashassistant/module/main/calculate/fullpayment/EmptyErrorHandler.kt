/*
 * Error handler that accepts a throwable and does nothing with it.
 */
package com.garnetor.carwashassistant.module.main.calculate.fullpayment

class EmptyErrorHandler {
    suspend operator fun invoke(throwable: Throwable) {
    }
}
