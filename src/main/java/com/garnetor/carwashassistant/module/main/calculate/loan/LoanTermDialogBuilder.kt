/*
 * Configures the loan term picker with the same full-width, bottom-anchored, rounded,
 * outside-cancelable dialog as CarTypeDialogBuilder, but binds LoanTermDialogInit instead.
 */
package com.garnetor.carwashassistant.module.main.calculate.loan

import android.view.Gravity
import com.garnetor.carwashassistant.R
import com.garnetor.carwashassistant.databinding.DialogCarTypeBinding
import com.rainy.dialog.CommonBindDialog

/**
 * 贷款时间选择弹窗配置。
 */
class LoanTermDialogBuilder(
    private val fragment: LoanFragment
) : (CommonBindDialog<DialogCarTypeBinding>) -> Unit {
    override fun invoke(dialog: CommonBindDialog<DialogCarTypeBinding>) {
        dialog.setWidthScale(1.0f)
        dialog.cancelOnTouchOutside()
        dialog.setGravity(Gravity.BOTTOM)
        dialog.setCornerRadius(12f)
        // Reuses the car type layout; LoanTermDialogInit retitles it and swaps the wheel's data.
        dialog.layoutResId = R.layout.dialog_car_type
        dialog.onBind = LoanTermDialogInit(fragment)
    }
}
