package com.garnetor.carwashassistant.module.main.calculate.loan

/**
 * 加载出错时不做处理。
 */
suspend fun handleCarListError(e: Throwable) {
}
