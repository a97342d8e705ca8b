/*
 * Hosts a two-page pager that switches between the full-payment and loan calculators, with no top
 * bar and a translucent light status bar. The pager's adapter creates each page through the child
 * fragment manager's factory. Every page change is written to the view model's selectedPage, so
 * bound views can follow the current tab. All setup runs in onActivityCreated, once the binding
 * exists, and ends by requesting an interstitial ad.
 */
package com.garnetor.carwashassistant.module.main.calculate

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.garnetor.carwashassistant.databinding.FragmentCalculateBinding
import com.garnetor.carwashassistant.module.base.MYBaseFragment
import com.garnetor.carwashassistant.module.main.calculate.fullpayment.FullPayMentFragment
import com.garnetor.carwashassistant.module.main.calculate.loan.LoanFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

class CalculateFragment : MYBaseFragment<FragmentCalculateBinding, CalculateViewModel>() {
    companion object {
        const val TAB_POSITION = 0
    }

    override val viewModel by viewModel<CalculateViewModel>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        QMUIStatusBarHelper.translucent(activity)
        QMUIStatusBarHelper.setStatusBarLightMode(activity)

        binding.run {
            // The lifecycle owner lets LiveData bindings, such as selectedPage, update the layout
            // as values change.
            lifecycleOwner = this@CalculateFragment
            page = this@CalculateFragment
            viewModel = this@CalculateFragment.viewModel
            // With only two pages, a limit of 2 keeps both pages alive while the user swipes.
            viewPager.offscreenPageLimit = 2

            // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the visible page, and the other
            // page stays merely started.
            viewPager.adapter = object : FragmentStatePagerAdapter(
                childFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
            ) {
                override fun getItem(position: Int): Fragment {
                    // Position 0 gives the full-payment page, and every other position, which can
                    // only be 1, gives the loan page.
                    return when (position) {
                        0 -> {
                            childFragmentManager.fragmentFactory.instantiate(
                                requireContext().classLoader, FullPayMentFragment::class.java.name
                            )
                        }
                        else -> {
                            childFragmentManager.fragmentFactory.instantiate(
                                requireContext().classLoader, LoanFragment::class.java.name
                            )
                        }
                    }
                }

                override fun getCount(): Int {
                    return 2
                }

                override fun getPageTitle(position: Int): CharSequence? {
                    return ""
                }

                override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
                    super.setPrimaryItem(container, position, `object`)
                }
            }

            viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                // Keeps selectedPage in step with swipes, and its starting value of 0 matches the
                // first page.
                override fun onPageSelected(position: Int) {
                    this@CalculateFragment.viewModel.selectedPage.value = position
                }
            })
        }

        showInterstitialAd("inter_cal_ad") {}
    }

    override val shouldShowTopBar = false

}
