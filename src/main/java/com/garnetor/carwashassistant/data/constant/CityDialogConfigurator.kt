/*
 * Sets up the province, city and district picker as a full-width bottom dialog with a fullscreen
 * theme and the city layout. Loading and button wiring happen in CityPickerDialogAction when the
 * dialog binds; that action gets the activity and the callback.
 */
package com.garnetor.carwashassistant.data.constant

import android.view.Gravity
import androidx.fragment.app.FragmentActivity
import com.garnetor.carwashassistant.R
import com.garnetor.carwashassistant.data.bean.CityBean
import com.garnetor.carwashassistant.databinding.DialogCityBinding
import com.rainy.dialog.CommonBindDialog

class CityDialogConfigurator(
    private val context: FragmentActivity,
    private val callback: (CityBean) -> Unit
) : Function1<CommonBindDialog<DialogCityBinding>, Unit> {

    override fun invoke(dialog: CommonBindDialog<DialogCityBinding>) {
        dialog.setWidthScale(1.0F)
        dialog.setGravity(Gravity.BOTTOM)
        dialog.themeResId = R.style.Fullscreen_Dialog
        dialog.layoutResId = R.layout.dialog_city
        val action = CityPickerDialogAction(context, callback)
        dialog.onBind = action
    }
}
