/*
 * Sets up the full-payment screen: it binds the page and view model to the layout, starts loading
 * car types through the view model's api, and keeps totalPrice in step with four price values.
 * Each of the four observers recomputes the same sum when its own LiveData changes. It takes the
 * new value from its argument and the other three from the view model. extractFirstNumber is
 * shared with the picker and total classes to strip units from price text.
 */
package com.garnetor.carwashassistant.module.main.calculate.fullpayment

import android.os.Bundle
import androidx.lifecycle.Observer
import com.garnetor.carwashassistant.databinding.FragmentFullpaymentBinding
import com.garnetor.carwashassistant.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

class FullPayMentFragment :
    MYBaseFragment<FragmentFullpaymentBinding, FullPayMentViewModel>() {

    override val viewModel by viewModel<FullPayMentViewModel>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        QMUIStatusBarHelper.translucent(activity)
        QMUIStatusBarHelper.setStatusBarLightMode(activity)
        binding.apply {
            lifecycleOwner = this@FullPayMentFragment
            page = this@FullPayMentFragment
            vm = viewModel
        }

        // load the car types offered in the picker dialog
        val model = viewModel
        val coroutine = model.execute { model.api.listAllCarTypes() }
        coroutine.onSuccess { CarListLoader(model)(it) }
        coroutine.onError { EmptyErrorHandler()(it) }

        // Observing with viewLifecycleOwner ends when the view is destroyed; LiveData also
        // delivers the current 0f once the view is active, so totalPrice is computed once at the
        // start.
        viewModel.carPrice.observe(
            this@FullPayMentFragment.viewLifecycleOwner,
            Observer { newPrice ->
                viewModel.totalPrice.value = 0f
                // This sum adds the four values as they are, with no unit scaling, and does not
                // include otherCostThree or otherCostFour; the !! reads rely on each LiveData
                // starting at 0f.
                viewModel.totalPrice.value =
                    newPrice + viewModel.carInsurance.value!! + viewModel.otherCostOne.value!! + viewModel.otherCostTwo.value!!
            },
        )

        viewModel.carInsurance.observe(
            this@FullPayMentFragment.viewLifecycleOwner,
            Observer { insurance ->
                viewModel.totalPrice.value = 0f
                viewModel.totalPrice.value =
                    viewModel.carPrice.value!! + insurance + viewModel.otherCostOne.value!! + viewModel.otherCostTwo.value!!
            },
        )

        viewModel.otherCostOne.observe(
            this@FullPayMentFragment.viewLifecycleOwner,
            Observer { cost ->
                viewModel.totalPrice.value = 0f
                viewModel.totalPrice.value =
                    viewModel.carPrice.value!! + viewModel.carInsurance.value!! + cost + viewModel.otherCostTwo.value!!
            },
        )

        viewModel.otherCostTwo.observe(
            this@FullPayMentFragment.viewLifecycleOwner,
            Observer { cost ->
                viewModel.totalPrice.value = 0f
                viewModel.totalPrice.value =
                    viewModel.carPrice.value!! + viewModel.carInsurance.value!! + viewModel.otherCostOne.value!! + cost
            },
        )

    }

    /**
     * Returns the first run of digits with an optional decimal part, or "0" when there is none:
     * "12.5万元" gives "12.5", "-3" gives "3", and ".5" gives "5".
     */
    fun extractFirstNumber(amount: String): String {
        val regex = Regex("\\d+(\\.\\d+)?")
        val match = regex.find(amount)
        return match?.value ?: "0"
    }

    override val shouldShowTopBar: Boolean = false
}
