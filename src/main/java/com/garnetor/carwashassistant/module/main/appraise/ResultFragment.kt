/*
 * Shows the appraisal result page: it makes the status bar translucent with light mode, then binds
 * ResultViewModel and itself to the layout with the view's lifecycle so the result LiveData shows
 * up.
 */
package com.garnetor.carwashassistant.module.main.appraise

import android.os.Bundle
import android.view.View
import com.garnetor.carwashassistant.databinding.FragmentResultBinding
import com.garnetor.carwashassistant.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel as koinViewModel
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

class ResultFragment :
    MYBaseFragment<FragmentResultBinding, ResultViewModel>() {

    override fun isLazyLoadEnabled() = false

    override val viewModel: ResultViewModel by koinViewModel()

    companion object {
        const val DEFAULT_CODE = 0
    }

    override fun initView(
        view: View, savedInstanceState: Bundle?,
    ) {
        super.initView(view, savedInstanceState)
        QMUIStatusBarHelper.translucent(activity)
        QMUIStatusBarHelper.setStatusBarLightMode(activity)
        binding.viewModel = viewModel
        binding.page = this
        binding.lifecycleOwner = viewLifecycleOwner
        // The top bar is given an empty title; the call is skipped when topBar is null.
        topBar?.setTitle("")
    }



}
