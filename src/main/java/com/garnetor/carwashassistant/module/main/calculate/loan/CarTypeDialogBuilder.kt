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
    /**
     * This uses the same layout and settings as the loan-term picker. Only the init step differs.
     */
    override fun invoke(dialog: CommonBindDialog<DialogCarTypeBinding>) {
        dialog.l(1.0f)
        dialog.j()
        dialog.i(Gravity.BOTTOM)
        dialog.k(12f)
        dialog.G = R.layout.dialog_car_type
        dialog.F = CarTypeDialogInit(fragment)
    }
}
