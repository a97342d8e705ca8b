package com.garnetor.carwashassistant.module.main.oil

/**
 * Keeps the province confirmed in the picker.
 */
class OilCityCallback(private val viewModel: OilViewModel) : (String) -> Unit {
    override fun invoke(province: String) {
        viewModel.province.value = province
    }
}
