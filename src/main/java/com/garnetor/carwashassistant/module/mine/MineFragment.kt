/*
 * Mine page that binds its layout to MineViewModel and to itself, with the top bar hidden and lazy
 * loading turned off.
 */
package com.garnetor.carwashassistant.module.mine

import android.os.Bundle
import android.view.View
import com.garnetor.carwashassistant.databinding.FragmentMineBinding
import com.garnetor.carwashassistant.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Mine page: the signed-in user and member state.
 */
class MineFragment : MYBaseFragment<FragmentMineBinding, MineViewModel>() {

    override val viewModel by viewModel<MineViewModel>()

    override val shouldShowTopBar: Boolean
        get() = false

    override fun isLazyLoadEnabled() = false

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.page = this
        // With the view lifecycle owner set, the layout follows the user, sign-in and member
        // LiveData as they change.
        binding.lifecycleOwner = viewLifecycleOwner
    }
}
