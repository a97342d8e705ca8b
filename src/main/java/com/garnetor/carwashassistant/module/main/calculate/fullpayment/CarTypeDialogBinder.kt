/*
 * Configures the car-type picker as a full-width bottom dialog with 12-unit rounded corners that
 * closes when touched outside, and passes its binding step to CarTypeDialogSetup.
 */
package com.garnetor.carwashassistant.module.main.calculate.fullpayment

import android.view.Gravity
import com.garnetor.carwashassistant.R
import com.garnetor.carwashassistant.databinding.DialogCarTypeBinding
import com.rainy.dialog.CommonBindDialog

class CarTypeDialogBinder(private val fragment: FullPayMentFragment) :
    (CommonBindDialog<DialogCarTypeBinding>) -> Unit {

    override fun invoke(dialog: CommonBindDialog<DialogCarTypeBinding>) {
        dialog.setWidthScale(1.0f)
        dialog.cancelOnTouchOutside()
        dialog.setGravity(Gravity.BOTTOM)
        dialog.setCornerRadius(12f)
        dialog.layoutResId = R.layout.dialog_car_type
        dialog.onBind = CarTypeDialogSetup(fragment)
    }
}
