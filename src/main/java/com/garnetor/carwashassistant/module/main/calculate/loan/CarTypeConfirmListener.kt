/*
 * Handles the confirm tap of the car type dialog: copies the wheel's chosen name and minimum price
 * into the loan form, sets a first payment, then closes the dialog.
 */
package com.garnetor.carwashassistant.module.main.calculate.loan

import android.app.Dialog
import android.view.View
import com.garnetor.carwashassistant.databinding.DialogCarTypeBinding

class CarTypeConfirmListener(
    private val carNames: List<String>,
    private val dialog: Dialog?,
    private val loanFragment: LoanFragment,
    private val carTypeBinding: DialogCarTypeBinding
) : View.OnClickListener {

    override fun onClick(view: View) {
        if (carNames.isNotEmpty()) {
            val binding = loanFragment.binding
            // One wheel position indexes both carNames and contentList, so contentList must keep
            // the order carNames was mapped from.
            binding.textCarName.setText(carNames[carTypeBinding.carWheel.wheelView.currentPosition])
            binding.textCarPrice.setText(
                loanFragment.extractNumber(
                    loanFragment.viewModel.contentList[carTypeBinding.carWheel.wheelView.currentPosition]
                        .minPrice.toString()
                )
            )
            val price = loanFragment.extractNumber(binding.textCarPrice.text.toString()).toFloatOrNull() ?: 0f
            // A price of 12.5 gives 12.5 * 10000 * 0.3 = 37500; unparsable text gives 0.
            binding.priceFirst.setText(LoanFragment.formatMoney((price * 10000 * 0.3f).toDouble()))
        }
        dialog?.dismiss()
    }
}
