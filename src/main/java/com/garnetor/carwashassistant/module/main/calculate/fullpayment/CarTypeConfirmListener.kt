/*
 * Handles the confirm button of the car-type picker by copying the selected wheel entry's name and
 * minimum price into the fragment's fields, then closing the dialog.
 */
package com.garnetor.carwashassistant.module.main.calculate.fullpayment

import android.app.Dialog
import android.view.View
import com.garnetor.carwashassistant.databinding.DialogCarTypeBinding

class CarTypeConfirmListener(
    private val strings: List<String>,
    private val dialog: Dialog?,
    private val fragment: FullPayMentFragment,
    private val carTypeBinding: DialogCarTypeBinding,
) : View.OnClickListener {

    override fun onClick(view: View) {
        // With no entries there is nothing to index, so the dialog just closes.
        if (strings.isEmpty()) {
            dialog?.dismiss()
            return
        }

        fragment.binding.textCarName.setText(
            strings[carTypeBinding.carWheel.wheelView.currentPosition]
        )

        val minPrice =
            fragment.viewModel.carTypes[carTypeBinding.carWheel.wheelView.currentPosition].minPrice
        // Only the bare number is kept, so CalculateTotalAction later scales it as ten-thousand
        // units.
        fragment.binding.textCarPrice.setText(
            fragment.extractFirstNumber(minPrice.toString())
        )

        dialog?.dismiss()
    }
}
