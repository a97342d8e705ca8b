/*
 * Binds the car-type dialog once its layout is inflated: it fills the wheel with the list, makes
 * the left button only close the dialog and makes the right button confirm the pick.
 */
package com.garnetor.carwashassistant.data.constant

import android.app.Dialog
import com.garnetor.carwashassistant.databinding.DialogCarTypeBinding

class CarTypeDialogAction(
    private val list: List<String>,
    private val callback: (Int) -> Unit
) : Function2<DialogCarTypeBinding, Dialog?, Unit> {

    override fun invoke(binding: DialogCarTypeBinding, dialog: Dialog?) {
        binding.carWheel.setData(list)
        binding.buLeft.setOnClickListener(DismissClickListener(dialog))
        binding.buRight.setOnClickListener(
            CarTypeConfirmClickListener(list, dialog, callback, binding)
        )
    }
}
