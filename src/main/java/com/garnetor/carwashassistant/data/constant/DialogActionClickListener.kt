package com.garnetor.carwashassistant.data.constant

import android.app.Dialog
import android.view.View
import com.garnetor.carwashassistant.data.bean.CityBean
import com.garnetor.carwashassistant.databinding.DialogCarTypeBinding
import com.garnetor.carwashassistant.module.main.calculate.loan.LoanFragment
import kotlin.jvm.internal.Ref

/**
 * data1 and data2 mean different things depending on tag, and each branch casts them; a wrongly
 * typed pair throws ClassCastException on click.
 */
class DialogActionClickListener(
    private val data1: Any?,
    private val data2: Any?,
    private val dialog: Dialog?,
    private val tag: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // tag 0 confirms the city picker, any other tag confirms the loan term picker
        when (tag) {
            0 -> {
                val call = data1 as (CityBean?) -> Unit
                val cityRef = data2 as Ref.ObjectRef<CityBean?>
                // element starts as null, so the callback gets null if nothing set it before
                // confirm.
                call.invoke(cityRef.element)
                if (dialog != null) {
                    dialog.dismiss()
                    dialog.cancel()
                }
            }
            else -> {
                val loanFragment = data1 as LoanFragment
                val carTypeBinding = data2 as DialogCarTypeBinding
                val binding = loanFragment.binding
                // The wheel position indexes yearOptions for both the label and the rate check.
                // The 2 to 5 year labels set the year rate to 5.25%; any other label leaves the
                // rate as it was.
                binding.textLoanTime.text = loanFragment.viewModel.yearOptions[carTypeBinding.carWheel.wheelView.currentPosition]
                if (loanFragment.viewModel.yearOptions[carTypeBinding.carWheel.wheelView.currentPosition]=="2年(24月)"
                    ||loanFragment.viewModel.yearOptions[carTypeBinding.carWheel.wheelView.currentPosition]=="3年(36月)"
                    ||loanFragment.viewModel.yearOptions[carTypeBinding.carWheel.wheelView.currentPosition]=="4年(48月)"
                    ||loanFragment.viewModel.yearOptions[carTypeBinding.carWheel.wheelView.currentPosition]=="5年(60月)"){
                    binding.textYearRate.text="5.25%"
                }
                dialog?.dismiss()
            }
        }
    }
}
