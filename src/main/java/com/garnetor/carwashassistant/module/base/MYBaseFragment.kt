/*
 * Base for pages built on data binding. onCreateView finds the binding class from the subclass's
 * first type argument, inflates it by reflection and, unless shouldShowTopBar is false, places it
 * under a top bar. onViewCreated passes the fragment arguments to the view model, then calls
 * initView at once or leaves it to onResume; viewInitialised makes initView run once per created
 * view. Subclasses supply the view model and override initView, and can turn off lazy loading or
 * the top bar.
 */
package com.garnetor.carwashassistant.module.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.qmuiteam.qmui.widget.QMUITopBar
import com.welsalia.common.topon.TopOnAdHelper
import com.welsalia.common.util.AdSwitchUtil
import java.lang.reflect.ParameterizedType

/**
 * Inflates the binding named by the first type argument, hands the arguments to the view model and
 * calls initView: at once, or on the first resume when lazy loading is on.
 */
abstract class MYBaseFragment<VB : ViewDataBinding, VM : MYBaseViewModel> : Fragment() {

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: VB

    abstract val viewModel: VM

    /**
     * Stays null when shouldShowTopBar is false.
     */
    var topBar: QMUITopBar? = null

    open val shouldShowTopBar: Boolean
        get() = true

    /**
     * Reset in onViewCreated for every new view, so initView runs again after the view is
     * recreated.
     */
    private var viewInitialised = false

    open fun isLazyLoadEnabled() = true

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The concrete class must extend MYBaseFragment directly with real type arguments.
        // Otherwise genericSuperclass is not a ParameterizedType, or argument 0 is not a Class,
        // and this cast throws.
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VB>
        // Boolean::class.java is the primitive boolean, matching the static
        // inflate(LayoutInflater, ViewGroup, boolean) overload. attachToRoot is false because the
        // fragment attaches the returned view itself.
        binding = type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
            .invoke(null, inflater, container, false) as VB
        if (!shouldShowTopBar) return binding.root
        topBar = QMUITopBar(requireContext())
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            addView(topBar)
            // Height 0 with weight 1 lets the page fill the space under the top bar; this wrapper,
            // not binding.root, becomes the fragment's view and is what initView receives.
            addView(binding.root, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewInitialised = false
        // arguments is null when the fragment was created without a bundle.
        viewModel.initFromArguments(arguments)
        if (!isLazyLoadEnabled()) {
            viewInitialised = true
            initView(view, savedInstanceState)
        }
    }

    override fun onResume() {
        super.onResume()
        if (!viewInitialised) {
            viewInitialised = true
            // The saved state is not kept for this call, so lazily initialised pages always get
            // null here.
            initView(requireView(), null)
        }
    }

    open fun initView(view: View, savedInstanceState: Bundle?) {}

    /** Runs the action after the interstitial ad when ads are on, at once otherwise. */
    fun showInterstitialAd(placementId: String, action: () -> Unit) {
        if (AdSwitchUtil.isAdEnabled()) {
            TopOnAdHelper.showInterstitial(requireActivity(), placementId, action)
        } else {
            action()
        }
    }

    open fun onClickBack() {
        // Goes through the dispatcher so callbacks registered with it run before the activity's
        // default back handling. The bindings' back listeners call onClickBack on their page.
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
