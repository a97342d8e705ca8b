/*
 * Sets up the oil screen's city dialog as a full-width bottom dialog with 12-unit corners that
 * closes on an outside touch. CityDialogAction gets the dialog itself, for its context, and the
 * OilCityCallback as the pick handler.
 */
package com.garnetor.carwashassistant.data.constant

import android.view.Gravity
import com.garnetor.carwashassistant.R
import com.garnetor.carwashassistant.module.main.oil.OilCityCallback
import com.rainy.dialog.CommonBindDialog
import com.garnetor.carwashassistant.databinding.DialogCity1Binding

class OilCityDialogConfigurator(
    private val call: OilCityCallback
) : Function1<CommonBindDialog<DialogCity1Binding>, Unit> {

    override fun invoke(dialog: CommonBindDialog<DialogCity1Binding>) {
        dialog.setWidthScale(1.0F)
        dialog.cancelOnTouchOutside()
        dialog.setGravity(Gravity.BOTTOM)
        dialog.setCornerRadius(12.0F)
        dialog.layoutResId = R.layout.dialog_city1
        val action = CityDialogAction(dialog, call)
        dialog.onBind = action
    }
}
