package com.garnetor.carwashassistant.module.main.appraise

/**
 * Holds no view model, so a failed load never touches any state.
 */
class CarListErrorCoroutine {
    // Errors while loading the car list are ignored.
    suspend operator fun invoke(e: Throwable) {
    }
}
