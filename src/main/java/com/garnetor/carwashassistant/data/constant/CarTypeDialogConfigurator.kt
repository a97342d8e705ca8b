/*
 * Sets up a full-width bottom dialog for picking a car type; it closes on an outside touch, has
 * 12-unit rounded corners and uses the car-type layout. Binding is left to CarTypeDialogAction,
 * which receives the list and the callback.
 */
package com.garnetor.carwashassistant.data.constant

import android.view.Gravity
import com.garnetor.carwashassistant.R
import com.garnetor.carwashassistant.databinding.DialogCarTypeBinding
import com.rainy.dialog.CommonBindDialog

class CarTypeDialogConfigurator(
    private val list: ArrayList<String>,
    private val callback: (Int) -> Unit
) : Function1<CommonBindDialog<DialogCarTypeBinding>, Unit> {

    override fun invoke(dialog: CommonBindDialog<DialogCarTypeBinding>) {
        dialog.setWidthScale(1.0F)
        dialog.cancelOnTouchOutside()
        dialog.setGravity(Gravity.BOTTOM)
        dialog.setCornerRadius(12.0F)
        dialog.layoutResId = R.layout.dialog_car_type
        val action = CarTypeDialogAction(list, callback)
        dialog.onBind = action
    }
}
