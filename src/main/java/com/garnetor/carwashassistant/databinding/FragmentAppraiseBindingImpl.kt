/*
 * Binds the appraise screen's layout to an AppraiseFragment and its AppraiseViewModel, keeping
 * five LiveData strings (city, brand, price, year, mileage) in step with three text views and
 * three edit fields. Setters and LiveData change callbacks only OR bits into mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock, then
 * refreshes only the views whose bits are set. Typing flows back to the view model through inverse
 * binding listeners, and the picker rows and buttons call into the fragment. The start action
 * either runs a reward-ad flow or checks the inputs and opens ResultFragment with a computed
 * price.
 */
package com.garnetor.carwashassistant.databinding

import com.garnetor.carwashassistant.BR
import android.os.Bundle
import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.welsalia.common.topon.RewardCallback
import com.welsalia.common.topon.TimeoutCallback
import com.welsalia.common.util.AdSwitchUtil
import com.welsalia.topon.module.reward.RewardAdLifecycleObserver
import com.welsalia.topon.module.reward.RewardAdHolder
import com.welsalia.topon.module.reward.RewardTimerCoroutine
import com.welsalia.topon.module.reward.ShowRewardAdCoroutine
import com.welsalia.base.util.PageNavigator
import com.anythink.rewardvideo.api.ATRewardVideoAutoAd
import com.garnetor.carwashassistant.R
import com.garnetor.carwashassistant.module.base.SuccessAction
import com.garnetor.carwashassistant.module.main.appraise.AppraiseFragment
import com.garnetor.carwashassistant.module.main.appraise.AppraiseSubmitAction
import com.garnetor.carwashassistant.module.main.appraise.AppraiseViewModel
import com.garnetor.carwashassistant.module.main.appraise.ResultFragment
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import logger.AppLogger
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import adapter.BindingUtil
import adapter.ScaleTouchListener
import toast.ToastHelper
import callback.ClickCallback

/**
 * The number 5 passed to the superclass is the count of observed LiveData slots, matching
 * localFieldId 0 to 4 in onFieldChange. Views at indices 2, 4 and 9 to 12 go to the generated
 * superclass fields, and the rest are kept in the private fields below.
 */
class FragmentAppraiseBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : FragmentAppraiseBinding(component, view, 5,
    os[9] as QMUIRoundButton,
    os[2] as LinearLayout,
    os[4] as LinearLayout,
    os[10] as LinearLayout,
    os[11] as LinearLayout,
    os[12] as LinearLayout
), ClickCallback.Listener {

    /**
     * mapBindings walks the inflated tree and fills a 13-slot array. Slots 10 to 12 are found
     * through sViewsWithIds, and the other slots come from the layout's binding tags.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component, view, ViewDataBinding.mapBindings(component, view, 13, sIncludes, sViewsWithIds)
    )

    /**
     * Roles of these views follow from executeBindings: mboundView3 shows the city, mboundView5
     * the brand, and mboundView6, 7 and 8 edit the price, year and mileage.
     */
    private val mboundView0: FrameLayout = os[0] as FrameLayout
    private val mboundView1: ImageView = os[1] as ImageView
    private val mboundView3: TextView = os[3] as TextView
    private val mboundView5: TextView = os[5] as TextView
    private val mboundView6: EditText = os[6] as EditText
    private val mboundView7: EditText = os[7] as EditText
    private val mboundView8: EditText = os[8] as EditText

    /**
     * Each ClickCallback carries its id, 1 or 2, back into _internalCallbackOnClick, so one method
     * serves both picker rows.
     */
    private val mCallback2: View.OnClickListener?
    private val mCallback1: View.OnClickListener?

    private var mPageOnClickStartJavaLangObjectAppraiseFragmentKotlinJvmFunctionsFunction0: Function0Impl? = null
    /**
     * Cached action objects are created on the first bind with a page and are then only re-pointed
     * at the current page, so later rebinds allocate nothing new.
     */
    private var mPageOnClickBackJavaLangObjectAppraiseFragmentKotlinJvmFunctionsFunction0: Function0Impl1? = null

    /**
     * Bit layout: 0x1 year, 0x2 brand, 0x4 price, 0x8 mileage, 0x10 city, 0x20 page, 0x40 view
     * model, 0x80 full rebind. All access to this field goes through synchronized(this).
     */
    private var mDirtyFlags: Long = -1L

    init {
        // The tags were only needed by mapBindings to find the views, so they are cleared before
        // the root gets its own binding tag.
        btnStart.setTag(null)
        item1.setTag(null)
        item2.setTag(null)
        mboundView0.setTag(null)
        mboundView1.setTag(null)
        mboundView3.setTag(null)
        mboundView5.setTag(null)
        mboundView6.setTag(null)
        mboundView7.setTag(null)
        mboundView8.setTag(null)
        setRootTag(view)
        mCallback2 = ClickCallback(this, 2)
        mCallback1 = ClickCallback(this, 1)
        // Schedules the first full bind, which also installs the listeners and text watchers.
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return mDirtyFlags != 0L }
    }

    override fun invalidateAll() {
        // Only 0x80 is set, yet every mask tested in executeBindings includes 0x80, so a full
        // rebind runs every section.
        synchronized(this) { mDirtyFlags = 0x80L }
        requestRebind()
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration, so the slot order here must
     * match the order used in executeBindings.
     */
    public override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> onChangeViewModelMUseYear(observable as MutableLiveData<String?>, fieldId)
            1 -> onChangeViewModelMCarBrand(observable as MutableLiveData<String?>, fieldId)
            2 -> onChangeViewModelMBuyCarPrices(observable as MutableLiveData<String?>, fieldId)
            3 -> onChangeViewModelMKilometers(observable as MutableLiveData<String?>, fieldId)
            4 -> onChangeViewModelMCity(observable as MutableLiveData<String?>, fieldId)
            else -> false
        }
    }

    /**
     * fieldId 0 signals a change of the whole LiveData value and is the only case acted on.
     * Returning true tells the base class to schedule a rebind.
     */
    private fun onChangeViewModelMUseYear(field: MutableLiveData<String?>, index: Int): Boolean {
        return when (index) {
            0 -> {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
                true
            }
            else -> false
        }
    }

    private fun onChangeViewModelMCarBrand(field: MutableLiveData<String?>, index: Int): Boolean {
        return when (index) {
            0 -> {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2L }
                true
            }
            else -> false
        }
    }

    private fun onChangeViewModelMBuyCarPrices(field: MutableLiveData<String?>, index: Int): Boolean {
        return when (index) {
            0 -> {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x4L }
                true
            }
            else -> false
        }
    }

    private fun onChangeViewModelMKilometers(field: MutableLiveData<String?>, index: Int): Boolean {
        return when (index) {
            0 -> {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x8L }
                true
            }
            else -> false
        }
    }

    private fun onChangeViewModelMCity(field: MutableLiveData<String?>, index: Int): Boolean {
        return when (index) {
            0 -> {
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x10L }
                true
            }
            else -> false
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Returns false for an unknown id so the caller can tell that this layout has no such
        // variable.
        if (BR.page == variableId) {
            setPage(variable as AppraiseFragment?)
        } else if (BR.viewModel == variableId) {
            setViewModel(variable as AppraiseViewModel?)
        } else {
            return false
        }
        return true
    }

    /**
     * Bit 0x20 only feeds the 0xa0 sections, so a new page rebuilds the two click actions and
     * leaves the text untouched.
     */
    override fun setPage(Page: AppraiseFragment?) {
        mPage = Page
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x20L }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    /**
     * Every LiveData mask (0xc1 to 0xd0) includes 0x40, so a new view model re-registers all five
     * observers and refreshes all five views.
     */
    override fun setViewModel(ViewModel: AppraiseViewModel?) {
        mViewModel = ViewModel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x40L }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    public override fun executeBindings() {
        var dirtyFlags = 0L
        // Bits are taken and cleared in one locked step, so a change that arrives during this pass
        // sets fresh bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val page = mPage
        val vm = mViewModel

        var pageOnClickStartJavaLangObjectAppraiseFragmentKotlinJvmFunctionsFunction0: Function0Impl? = null
        var pageOnClickBackJavaLangObjectAppraiseFragmentKotlinJvmFunctionsFunction0: Function0Impl1? = null
        var carBrandTextColor = 0
        var vmMCarBrand: String? = null
        var cityTextColor = 0
        var vmMUseYear: String? = null
        var vmMKilometers: String? = null
        var vmMBuyCarPrices: String? = null
        var vmMCity: String? = null

        // With a null page both locals stay null, and bindAction then receives null for both
        // views.
        if ((dirtyFlags and 0xa0L) != 0L) {
            if (page != null) {
                pageOnClickStartJavaLangObjectAppraiseFragmentKotlinJvmFunctionsFunction0 = (mPageOnClickStartJavaLangObjectAppraiseFragmentKotlinJvmFunctionsFunction0
                    ?: Function0Impl().also { mPageOnClickStartJavaLangObjectAppraiseFragmentKotlinJvmFunctionsFunction0 = it }).setValue(page)
                pageOnClickBackJavaLangObjectAppraiseFragmentKotlinJvmFunctionsFunction0 = (mPageOnClickBackJavaLangObjectAppraiseFragmentKotlinJvmFunctionsFunction0
                    ?: Function0Impl1().also { mPageOnClickBackJavaLangObjectAppraiseFragmentKotlinJvmFunctionsFunction0 = it }).setValue(page)
            }
        }

        // 0xdf covers every bit except the page bit, so any view model or LiveData change enters
        // here.
        if ((dirtyFlags and 0xdfL) != 0L) {
            if ((dirtyFlags and 0xc1L) != 0L) {
                val vmUseYearData = vm?.yearText
                // The registration moves the observer to the current LiveData, or drops it when
                // the view model is null. In that case the value read is null and the view is
                // cleared.
                updateLiveDataRegistration(0, vmUseYearData)
                vmMUseYear = vmUseYearData?.value
            }
            if ((dirtyFlags and 0xc2L) != 0L) {
                val vmCarBrandData = vm?.brandText
                updateLiveDataRegistration(1, vmCarBrandData)
                vmMCarBrand = vmCarBrandData?.value
                // The placeholder text is shown in the hint colour
                val isCarBrandUnset = vmMCarBrand == "请选择"
                if ((dirtyFlags and 0xc2L) != 0L) {
                    dirtyFlags = dirtyFlags or if (isCarBrandUnset) 0x200L else 0x100L
                }
                carBrandTextColor = if (isCarBrandUnset) {
                    ViewDataBinding.getColorFromResource(mboundView5, R.color.text_hint)
                } else {
                    ViewDataBinding.getColorFromResource(mboundView5, R.color.text_normal)
                }
            }
            if ((dirtyFlags and 0xc4L) != 0L) {
                val vmBuyCarPricesData = vm?.priceText
                updateLiveDataRegistration(2, vmBuyCarPricesData)
                vmMBuyCarPrices = vmBuyCarPricesData?.value
            }
            if ((dirtyFlags and 0xc8L) != 0L) {
                val vmKilometersData = vm?.mileageText
                updateLiveDataRegistration(3, vmKilometersData)
                vmMKilometers = vmKilometersData?.value
            }
            if ((dirtyFlags and 0xd0L) != 0L) {
                val vmCityData = vm?.cityText
                updateLiveDataRegistration(4, vmCityData)
                vmMCity = vmCityData?.value
                // Same rule as the brand: the exact placeholder gives the hint colour, and
                // anything else, null included, gives the normal colour.
                val isCityUnset = vmMCity == "选择城市"
                if ((dirtyFlags and 0xd0L) != 0L) {
                    dirtyFlags = dirtyFlags or if (isCityUnset) 0x800L else 0x400L
                }
                cityTextColor = if (isCityUnset) {
                    ViewDataBinding.getColorFromResource(mboundView3, R.color.text_hint)
                } else {
                    ViewDataBinding.getColorFromResource(mboundView3, R.color.text_normal)
                }
            }
        }

        // Runs once per full rebind. It installs the touch scaling, the picker-row clicks, and the
        // watchers that push edits back to the view model.
        if ((dirtyFlags and 0x80L) != 0L) {
            btnStart.setOnTouchListener(ScaleTouchListener(0.8f))
            BindingUtil.setClickListener(item2, mCallback2)
            BindingUtil.setClickListener(item1, mCallback1)

            // Only the after-change slot is set, so the inverse listener fires after every edit of
            // the field.
            TextViewBindingAdapter.setTextWatcher(
                mboundView6, null, null, null, mboundView6androidTextAttrChanged
            )
            TextViewBindingAdapter.setTextWatcher(
                mboundView7, null, null, null, mboundView7androidTextAttrChanged
            )
            TextViewBindingAdapter.setTextWatcher(
                mboundView8, null, null, null, mboundView8androidTextAttrChanged
            )
        }

        if ((dirtyFlags and 0xa0L) != 0L) {
            // Both actions are reached through the page, so they are bound only when the page or a
            // full rebind is pending.
            BindingUtil.bindAction(btnStart, pageOnClickStartJavaLangObjectAppraiseFragmentKotlinJvmFunctionsFunction0)
            BindingUtil.bindAction(mboundView1, pageOnClickBackJavaLangObjectAppraiseFragmentKotlinJvmFunctionsFunction0)
        }

        if ((dirtyFlags and 0xd0L) != 0L) {
            TextViewBindingAdapter.setText(mboundView3, vmMCity)
            mboundView3.setTextColor(cityTextColor)
        }

        if ((dirtyFlags and 0xc2L) != 0L) {
            TextViewBindingAdapter.setText(mboundView5, vmMCarBrand)
            mboundView5.setTextColor(carBrandTextColor)
        }

        if ((dirtyFlags and 0xc4L) != 0L) {
            TextViewBindingAdapter.setText(mboundView6, vmMBuyCarPrices)
        }

        if ((dirtyFlags and 0xc1L) != 0L) {
            TextViewBindingAdapter.setText(mboundView7, vmMUseYear)
        }

        if ((dirtyFlags and 0xc8L) != 0L) {
            TextViewBindingAdapter.setText(mboundView8, vmMKilometers)
        }
    }

    /**
     * Id 1 comes from item1 and id 2 from item2. A click that arrives before a page is set does
     * nothing.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View) {
        when (sourceId) {
            1 -> {
                val page = mPage
                if (page != null) page.showPicker(1)
            }
            2 -> {
                val page = mPage
                if (page != null) page.showPicker(2)
            }
        }
    }

    // ---- Inverse binding listeners ----
    private val mboundView6androidTextAttrChanged: InverseBindingListener =
        object : InverseBindingListener {
            // Writes the edited text straight into priceText. With no view model bound, the edit
            // is not stored anywhere.
            override fun onChange() {
                val beforeText = TextViewBindingAdapter.getTextString(mboundView6)
                val vm = mViewModel
                if (vm != null) {
                    vm.priceText?.value = beforeText
                }
            }
        }

    private val mboundView7androidTextAttrChanged: InverseBindingListener =
        object : InverseBindingListener {
            override fun onChange() {
                val beforeText = TextViewBindingAdapter.getTextString(mboundView7)
                val vm = mViewModel
                if (vm != null) {
                    vm.yearText?.value = beforeText
                }
            }
        }

    private val mboundView8androidTextAttrChanged: InverseBindingListener =
        object : InverseBindingListener {
            override fun onChange() {
                val beforeText = TextViewBindingAdapter.getTextString(mboundView8)
                val vm = mViewModel
                if (vm != null) {
                    vm.mileageText?.value = beforeText
                }
            }
        }

    /**
     * A back-press action bound to mboundView1. It forwards to onClickBack on the fragment it was
     * last given.
     */
    class Function0Impl1 : () -> Unit {
        private var value: AppraiseFragment? = null

        override fun invoke() {
            value!!.onClickBack()
        }

        /**
         * Returns null for a null fragment, so the binding never installs an action that would
         * fail on invoke.
         */
        fun setValue(value: AppraiseFragment?): Function0Impl1? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * The start-button action. Its branch is chosen by AdSwitchUtil.isAdEnabled(): when that is
     * true it runs the ad path, and when false it validates the form and estimates a price.
     */
    class Function0Impl : () -> Unit {
        private var value: AppraiseFragment? = null

        override fun invoke() {
            val fragment = this.value!!
            if (AdSwitchUtil.isAdEnabled()) {
                // The estimate runs after a reward ad, or right away when the ad switch is off
                val submitAction = AppraiseSubmitAction(fragment)
                val activity = fragment.requireActivity()
                val successAction = SuccessAction(submitAction)
                // The "reward_raise_ad" switch decides whether an ad is shown at all. When it is
                // off, successAction runs at once with true.
                if (AdSwitchUtil.isSwitchOn("reward_raise_ad")) {
                    val rewarded = Ref.BooleanRef()
                    val timeoutCallback = TimeoutCallback(null, successAction)
                    val rewardCallback = RewardCallback(null, rewarded, successAction)
                    // A ready ad is shown in a coroutine on the activity's lifecycleScope.
                    // Otherwise the callback is queued in RewardAdHolder, a 10000 ms timer is
                    // started with the timeout callback, and a lifecycle observer is added to the
                    // activity.
                    if (ATRewardVideoAutoAd.isAdReady("your_placement_id")) {
                        activity.lifecycleScope.launch(
                            block = ShowRewardAdCoroutine(activity, "your_placement_id", rewardCallback, null)
                        )
                    } else {
                        RewardAdHolder.pendingRequests.add(RewardAdHolder.PendingReward(activity, rewardCallback))
                        activity.lifecycleScope.launch(
                            block = RewardTimerCoroutine(10000L, timeoutCallback, activity, null)
                        )
                        activity.lifecycle.addObserver(RewardAdLifecycleObserver(activity))
                    }
                } else {
                    successAction.invoke(true)
                }
            } else {
                val viewModel = fragment.viewModel
                val message: String
                // Checks run in this order, and only the first failing field's message is toasted.
                // The city and brand checks compare against placeholder text, the price and mileage
                // checks reject text that is not a number, and the year check rejects null or empty.
                if (viewModel.cityText.value == "选择城市") {
                    message = "请选择所在地"
                } else if (viewModel.brandText.value == "请选择") {
                    message = "请选择品牌车型"
                } else if (viewModel.priceText.value?.toDoubleOrNull() == null) {
                    message = "请输入购入价格"
                } else if (viewModel.yearText.value.isNullOrEmpty()) {
                    message = "请输入使用年限"
                } else if (viewModel.mileageText.value?.toDoubleOrNull() == null) {
                    message = "请输入行程里程数"
                } else {
                    // Example: averagePrice 8, price 10, mileage 2.5 gives mileagePart 2.5×10×0.06
                    // ≈ 1.5, pricePart 10×0.1 = 1.0 and estimate (8+1+1.5)/3 ≈ 3.5. The three !!
                    // calls rely on the checks above, except averagePriceText, which is not
                    // checked.
                    val buyPrice = viewModel.priceText.value!!.toDouble()
                    val mileagePart = viewModel.mileageText.value!!.toDouble() * buyPrice * 0.06
                    val pricePart = viewModel.priceText.value!!.toDouble() * 0.1
                    val estimate = (viewModel.averagePriceText.value!!.toDouble() * 1 + pricePart + mileagePart) / 3
                    AppLogger.log("公式结算价格===》" + String.format("%.2f", estimate))
                    val bundle = Bundle()
                    val rounded = String.format(Locale.ROOT, "%.2f", estimate)
                    // Continuing the example, "3.50" becomes 3.5×10000 = 35000.0, stored as
                    // "35000.0". toPlainString keeps large results out of exponent notation.
                    bundle.putString("CAR_RESULT_PRICE", (rounded.toDouble() * 10000).toBigDecimal().toPlainString())
                    bundle.putString("CAR_RESULT_BRAND", viewModel.brandText.value)
                    bundle.putString("CAR_RESULT_YEAR", viewModel.yearText.value)
                    bundle.putString("CAR_RESULT_KILOMETERS", viewModel.mileageText.value)
                    val navigator = PageNavigator(fragment)
                    navigator.bundle = bundle
                    // The return skips the toast, which is reached only when one of the checks
                    // fails.
                    navigator.startFragment(ResultFragment::class.java)
                    return
                }
                // message is always assigned by one of the failing branches above, because the
                // success branch returns before this line.
                ToastHelper.show(fragment, message)
            }
        }

        fun setValue(value: AppraiseFragment?): Function0Impl? {
            this.value = value
            return if (value == null) null else this
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * These views have ids but no binding tags, so mapBindings finds them by id and stores
         * them in array slots 10, 11 and 12.
         */
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.item_1, 10)
            put(R.id.item_2, 11)
            put(R.id.item_3, 12)
        }
    }
}
