/*
 * Fills the car type dialog once its layout is bound: the wheel lists the names in contentList
 * order, the left button dismisses, the right one applies the choice through
 * CarTypeConfirmListener.
 */
package com.garnetor.carwashassistant.module.main.calculate.loan

import android.app.Dialog
import com.garnetor.carwashassistant.data.constant.DismissClickListener
import com.garnetor.carwashassistant.databinding.DialogCarTypeBinding

class CarTypeDialogInit(
    private val fragment: LoanFragment
) : (DialogCarTypeBinding, Dialog) -> Unit {
    override fun invoke(binding: DialogCarTypeBinding, dialog: Dialog) {
        val carNames = fragment.viewModel.contentList.map { it.name }
        binding.carWheel.setData(carNames)
        binding.buLeft.setOnClickListener(DismissClickListener(dialog))
        binding.buRight.setOnClickListener(CarTypeConfirmListener(carNames, dialog, fragment, binding))
    }
}
