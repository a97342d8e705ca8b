package com.garnetor.carwashassistant.data.constant

import android.view.View
import com.garnetor.carwashassistant.databinding.DialogCityBinding
import pickercontract.ListCallback
import citydata.CityAdapterData

/**
 * Runs when the city list has loaded; it hides the loading view and fills the wheel with the list.
 */
class AddressListCallback(private val binding: DialogCityBinding): ListCallback {
    override fun onCityListLoaded(list: MutableList<*>) {
        binding.addressWheel.loadingView.visibility = View.GONE
        binding.addressWheel.setData(CityAdapterData(list, 1))
    }
}
