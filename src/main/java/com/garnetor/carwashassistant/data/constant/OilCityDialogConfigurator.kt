package com.garnetor.carwashassistant.data.constant

import com.garnetor.carwashassistant.R
import com.garnetor.carwashassistant.module.main.oil.OilCityCallback
import com.rainy.dialog.CommonBindDialog
import com.garnetor.carwashassistant.databinding.DialogCity1Binding

/**
 * OilCityCallback goes straight to CityDialogAction as the (String) -> Unit that receives the
 * shortened province name.
 */
class OilCityDialogConfigurator(
    private val call: OilCityCallback
) : Function1<CommonBindDialog<DialogCity1Binding>, Unit> {

    override fun invoke(dialog: CommonBindDialog<DialogCity1Binding>) {
        dialog.l(1.0F)
        dialog.j()
        dialog.i(80)
        dialog.k(12.0F)
        dialog.G = R.layout.dialog_city1
        val action = CityDialogAction(dialog, call)
        dialog.F = action
    }
}
