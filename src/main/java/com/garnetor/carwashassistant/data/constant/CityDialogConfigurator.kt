package com.garnetor.carwashassistant.data.constant

import androidx.fragment.app.FragmentActivity
import com.garnetor.carwashassistant.R
import com.garnetor.carwashassistant.data.bean.CityBean
import com.garnetor.carwashassistant.databinding.DialogCityBinding
import com.rainy.dialog.CommonBindDialog

/**
 * Sets the fullscreen style, the dialog_city layout and CityPickerDialogAction. The action gets
 * the activity and the callback it needs to wire the picker.
 */
class CityDialogConfigurator(
    private val context: FragmentActivity,
    private val callback: (CityBean) -> Unit
) : Function1<CommonBindDialog<DialogCityBinding>, Unit> {

    override fun invoke(dialog: CommonBindDialog<DialogCityBinding>) {
        dialog.l(1.0F)
        dialog.i(80)
        dialog.A = R.style.Fullscreen_Dialog
        dialog.G = R.layout.dialog_city
        val action = CityPickerDialogAction(context, callback)
        dialog.F = action
    }
}
