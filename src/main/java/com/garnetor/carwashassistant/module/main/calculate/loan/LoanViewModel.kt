/*
 * Holds the loan screen's state as LiveData: a loading flag, the selected year index, four year
 * labels, the principal and three fee inputs, and their total, plus a content list. Every amount
 * starts at 0f and the index at 0.
 */
package com.garnetor.carwashassistant.module.main.calculate.loan

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.garnetor.carwashassistant.data.bean.Content
import com.garnetor.carwashassistant.module.base.MYBaseViewModel
import app.network.CarTypeApi

class LoanViewModel(
    app: Application,
    val api: CarTypeApi
) : MYBaseViewModel(
    app
) {
    val isLoading = MutableLiveData(false)

    val selectedYearIndex = MutableLiveData(0) // 当前选中项索引
    val yearOptions = listOf("2年(24月)", "3年(36月)", "4年(48月)", "5年(60月)")

    val totalPayment = MutableLiveData(0f)

    val loanPrincipal = MutableLiveData(0f)
    val serviceFee = MutableLiveData(0f)
    val insuranceFee = MutableLiveData(0f)
    val otherFee = MutableLiveData(0f)

    var contentList: List<Content> = listOf()
}
