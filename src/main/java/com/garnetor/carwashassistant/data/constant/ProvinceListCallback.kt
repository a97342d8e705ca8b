package com.garnetor.carwashassistant.data.constant

import com.garnetor.carwashassistant.databinding.DialogCity1Binding
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity
import pickercontract.ListCallback

/**
 * Runs when the city list has loaded; it fills the province-only wheel with the province names, so
 * each wheel entry is a String.
 */
class ProvinceListCallback(private val binding: DialogCity1Binding) : ListCallback {
    override fun onCityListLoaded(list: MutableList<*>) {
        binding.addressWheel.setData(list.map { (it as ProvinceEntity).name })
    }
}
