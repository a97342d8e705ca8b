/*
 * Confirms the car-type wheel. With a non-empty list it reports the wheel's current position to
 * the callback, then closes the dialog if there is one; an empty list only closes it.
 */
package com.garnetor.carwashassistant.data.constant

import android.app.Dialog
import android.view.View
import com.garnetor.carwashassistant.databinding.DialogCarTypeBinding

class CarTypeConfirmClickListener(
    private val list: List<String>,
    private val dialog: Dialog?,
    private val callback: (Int) -> Unit,
    private val binding: DialogCarTypeBinding
) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (list.isEmpty()) {
            if (dialog == null) return
        } else {
            callback.invoke(binding.carWheel.wheelView.currentPosition)
            if (dialog == null) return
        }
        dialog.dismiss()
    }
}
