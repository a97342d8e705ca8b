/*
 * Oil page whose layout is bound to OilViewModel and to the page itself, so the layout can call
 * showProvincePicker. The picker's OilCityCallback writes the confirmed province into the view
 * model's province LiveData, which the bound layout then shows.
 */
package com.garnetor.carwashassistant.module.main.oil

import android.os.Bundle
import android.view.View
import com.garnetor.carwashassistant.data.constant.OilCityDialogConfigurator
import com.garnetor.carwashassistant.databinding.FragmentOilBinding
import com.garnetor.carwashassistant.module.base.MYBaseFragment
import com.rainy.dialog.DialogFactory
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Oil page: shows the province chosen in the province picker.
 */
class OilFragment : MYBaseFragment<FragmentOilBinding, OilViewModel>() {

    override val viewModel by viewModel<OilViewModel>()

    override val shouldShowTopBar: Boolean
        get() = false

    override fun isLazyLoadEnabled() = false

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.page = this
        // The view lifecycle owner lets the layout observe province and refresh while this view
        // exists.
        binding.lifecycleOwner = viewLifecycleOwner
    }

    fun showProvincePicker() {
        DialogFactory
            .create(OilCityDialogConfigurator(OilCityCallback(viewModel)))
            .show(requireActivity())
    }
}
