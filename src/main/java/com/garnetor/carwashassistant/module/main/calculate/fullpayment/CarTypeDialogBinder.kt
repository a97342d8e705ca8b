package com.garnetor.carwashassistant.module.main.calculate.fullpayment

import android.view.Gravity
import com.garnetor.carwashassistant.R
import com.garnetor.carwashassistant.databinding.DialogCarTypeBinding
import com.rainy.dialog.CommonBindDialog

class CarTypeDialogBinder(private val fragment: FullPayMentFragment) :
    (CommonBindDialog<DialogCarTypeBinding>) -> Unit {

    override fun invoke(dialog: CommonBindDialog<DialogCarTypeBinding>) {
        dialog.l(1.0f)
        dialog.j()
        dialog.i(Gravity.BOTTOM)
        dialog.k(12f)
        // dialog_car_type must stay the layout behind DialogCarTypeBinding, which
        // CarTypeDialogSetup expects.
        dialog.G = R.layout.dialog_car_type
        dialog.F = CarTypeDialogSetup(fragment)
    }
}
