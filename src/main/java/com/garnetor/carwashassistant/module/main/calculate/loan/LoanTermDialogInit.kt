/*
 * Turns the bound car type layout into a loan term picker: it retitles the dialog, lists the view
 * model's yearOptions on the wheel, dismisses on the left button and hands the right button to
 * DialogActionClickListener.
 */
package com.garnetor.carwashassistant.module.main.calculate.loan

import android.app.Dialog
import com.garnetor.carwashassistant.data.constant.DialogActionClickListener
import com.garnetor.carwashassistant.data.constant.DismissClickListener
import com.garnetor.carwashassistant.databinding.DialogCarTypeBinding

class LoanTermDialogInit(
    private val fragment: LoanFragment
) : (DialogCarTypeBinding, Dialog) -> Unit {
    override fun invoke(binding: DialogCarTypeBinding, dialog: Dialog) {
        binding.tvText.setText("贷款时间")
        binding.carWheel.setData(fragment.viewModel.yearOptions)
        binding.buLeft.setOnClickListener(DismissClickListener(dialog))
        binding.buRight.setOnClickListener(DialogActionClickListener(fragment, binding, dialog, 1))
    }
}
