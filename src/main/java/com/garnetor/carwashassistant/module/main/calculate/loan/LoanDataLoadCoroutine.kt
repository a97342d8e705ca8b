/*
 * Returns the view model api's listAllCarTypes result as is, suspending meanwhile.
 */
package com.garnetor.carwashassistant.module.main.calculate.loan

suspend fun LoanViewModel.loadCarTypes() = api.listAllCarTypes()
