/*
 * Fills the picker wheel with the names of the view model's car types, then gives the left button
 * a DismissClickListener for the dialog and the right button a CarTypeConfirmListener.
 */
package com.garnetor.carwashassistant.module.main.calculate.fullpayment

import android.app.Dialog
import com.garnetor.carwashassistant.data.constant.DismissClickListener
import com.garnetor.carwashassistant.databinding.DialogCarTypeBinding

class CarTypeDialogSetup(private val fragment: FullPayMentFragment) :
    (DialogCarTypeBinding, Dialog?) -> Unit {

    override fun invoke(binding: DialogCarTypeBinding, dialog: Dialog?) {
        val carTypesRaw = fragment.viewModel.carTypes
        // The names keep the order of carTypes, so one wheel position indexes both lists; an empty
        // carTypes leaves the wheel empty.
        val names = carTypesRaw.map { it.name }

        binding.carWheel.setData(names)

        binding.buLeft.setOnClickListener(DismissClickListener(dialog))

        binding.buRight.setOnClickListener(
            CarTypeConfirmListener(names, dialog, fragment, binding)
        )
    }
}
