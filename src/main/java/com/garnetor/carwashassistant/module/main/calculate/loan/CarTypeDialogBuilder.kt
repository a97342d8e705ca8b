/*
 * Configures the car type picker: a full-width dialog anchored at the bottom with rounded corners,
 * dismissed by an outside touch, whose bound layout is filled by CarTypeDialogInit.
 */
package com.garnetor.carwashassistant.module.main.calculate.loan

import android.view.Gravity
import com.garnetor.carwashassistant.R
import com.garnetor.carwashassistant.databinding.DialogCarTypeBinding
import com.rainy.dialog.CommonBindDialog

/**
 * 车型选择弹窗配置。
 */
class CarTypeDialogBuilder(
    private val fragment: LoanFragment
) : (CommonBindDialog<DialogCarTypeBinding>) -> Unit {
    override fun invoke(dialog: CommonBindDialog<DialogCarTypeBinding>) {
        dialog.setWidthScale(1.0f)
        dialog.cancelOnTouchOutside()
        dialog.setGravity(Gravity.BOTTOM)
        dialog.setCornerRadius(12f)
        // LoanTermDialogBuilder reuses this layout.
        dialog.layoutResId = R.layout.dialog_car_type
        dialog.onBind = CarTypeDialogInit(fragment)
    }
}
