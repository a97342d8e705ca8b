package com.garnetor.carwashassistant.data.constant

import android.app.Dialog
import android.view.View
import com.garnetor.carwashassistant.databinding.DialogCity1Binding

class CityConfirmClickListener(
    private val binding: DialogCity1Binding,
    private val callback: (String) -> Unit,
    private val dialog: Dialog?
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Before the background load has filled the wheel there is nothing to pick, so the dialog
        // only closes.
        if (binding.addressWheel.wheelView.data.isEmpty()) {
            dialog?.dismiss()
            return
        }
        // Each wheel entry is cast to String, so a non-String entry throws ClassCastException.
        val cityName = binding.addressWheel.wheelView.data[binding.addressWheel.wheelView.currentPosition] as String
        // Short province name: three characters for the two provinces with longer short names, two otherwise
        val endIndex = if (cityName == "内蒙古自治区" || cityName == "黑龙江省") 3 else 2
        // For example, 内蒙古自治区 becomes 内蒙古 and 安徽省 becomes 安徽; a name shorter than endIndex throws.
        val parsedCity = cityName.substring(0, endIndex)
        callback.invoke(parsedCity)
        dialog?.dismiss()
    }
}
