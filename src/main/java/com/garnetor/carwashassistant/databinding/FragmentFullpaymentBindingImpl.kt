/*
 * Keeps the full-payment layout in step with its view model and page. setVm and setPage set dirty
 * bits and ask for a rebind, and executeBindings later reads those bits to choose which parts to
 * refresh. One LiveData, isLoading, is registered in local slot 0; its changes come back through
 * onFieldChange as bit 0x1 and redraw the arrow. The three click listeners are reused objects that
 * hold the page, and four inverse listeners parse edited text into the view model's float
 * LiveData. Construction ends with invalidateAll, so the first pass attaches the watchers and the
 * listeners.
 */
package com.garnetor.carwashassistant.databinding

import com.garnetor.carwashassistant.BR
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ImageViewBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData

import com.garnetor.carwashassistant.R
import com.garnetor.carwashassistant.module.main.calculate.fullpayment.CalculateTotalAction
import com.garnetor.carwashassistant.module.main.calculate.fullpayment.CarTypeDialogBinder
import com.garnetor.carwashassistant.module.main.calculate.fullpayment.FullPayMentFragment
import com.garnetor.carwashassistant.module.main.calculate.fullpayment.FullPayMentViewModel
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.rainy.dialog.DialogFactory
import com.welsalia.common.util.AdSwitchUtil

import adapter.BindingUtil

/**
 * Binding for the full-payment screen. It observes one LiveData (isLoading, for the arrow), and
 * writes the price, insurance and first two other costs back into the view model. The EditTexts
 * are never set from the view model.
 */
class FragmentFullpaymentBindingImpl private constructor(
    component: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentFullpaymentBinding(
    component, root, 1,
    bindings[8] as QMUIRoundLinearLayout,
    bindings[10] as EditText,
    bindings[5] as EditText,
    bindings[9] as EditText,
    bindings[6] as EditText,
    bindings[11] as TextView,
    bindings[3] as EditText,
    bindings[1] as TextView,
    bindings[2] as EditText
) {

    /**
     * Kept across rebinds so a new page only repoints the existing listener through setValue
     * instead of allocating one; the two fields below work the same way.
     */
    private var mPageOnClickCarTypeAndroidViewViewOnClickListener: OnClickListenerImpl? = null

    private var mPageOnClickCalculateAndroidViewViewOnClickListener: OnClickListenerImpl1? = null

    private var mPageOnClickOtherAndroidViewViewOnClickListener: OnClickListenerImpl2? = null

    // Write-back only: a text that is not a number keeps the old value (ViewDataBinding.parse).
    private val textCarPriceandroidTextAttrChanged: InverseBindingListener = InverseBindingListener {
        // Runs from the text watcher that executeBindings attaches, so it does nothing before the
        // first full rebind.
        writeBack(textCarPrice) { it.carPrice }
    }

    private val textCarInsuranceandroidTextAttrChanged: InverseBindingListener = InverseBindingListener {
        writeBack(textCarInsurance) { it.carInsurance }
    }

    private val otherCostOneandroidTextAttrChanged: InverseBindingListener = InverseBindingListener {
        writeBack(otherCostOne) { it.otherCostOne }
    }

    private val otherCostTwoandroidTextAttrChanged: InverseBindingListener = InverseBindingListener {
        writeBack(otherCostTwo) { it.otherCostTwo }
    }

    /**
     * 0x1 vm.isLoading, 0x2 page, 0x4 vm, 0x8 full rebind.
     */
    private var mDirtyFlags: Long = -1L

    private val mboundView0: FrameLayout

    private val mboundView4: ImageView

    private val mboundView7: TextView

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        // Slots 1 to 7 are tagged views; the views without expressions take 8 to 11.
        private val sViewsWithIds: SparseIntArray? = SparseIntArray().apply {
            // These indexes must match the base constructor's casts above; for example, slot 8 is
            // cast to the round layout that holds the other costs.
            put(R.id.other_cost, 8)
            put(R.id.other_cost_three, 9)
            put(R.id.other_cost_four, 10)
            put(R.id.price_total, 11)
        }
    }

    /**
     * mapBindings walks the tree once and puts each view at the index given by its tag or by
     * sViewsWithIds; 11 is the highest index, so the size is 12.
     */
    constructor(component: DataBindingComponent?, root: View) : this(
        component, root, ViewDataBinding.mapBindings(component, root, 12, sIncludes, sViewsWithIds)
    )

    init {
        mboundView0 = bindings[0] as FrameLayout
        mboundView0.tag = null
        mboundView4 = bindings[4] as ImageView
        mboundView4.tag = null
        mboundView7 = bindings[7] as TextView
        mboundView7.tag = null
        otherCostOne.tag = null
        otherCostTwo.tag = null
        textCarInsurance.tag = null
        textCarName.tag = null
        textCarPrice.tag = null
        setRootTag(root)
        // Sets the full-rebind bit 0x8, the only path that attaches the text watchers.
        invalidateAll()
    }

    /**
     * Shared by the four inverse listeners; the selector picks which LiveData receives the parsed
     * text.
     */
    private fun writeBack(view: TextView, field: (FullPayMentViewModel) -> MutableLiveData<Float>?) {
        // With no vm set, or a selector that yields null, the edit is dropped and nothing is
        // stored.
        val vm = mVm ?: return
        val data = field(vm) ?: return
        // The current value is passed as parse's fallback; typing 12.5 stores 12.5f.
        data.value = ViewDataBinding.parse(TextViewBindingAdapter.getTextString(view), data.value!!)
    }

    private fun onChangeVmIsLoading(component: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        // LiveData changes arrive with field id 0; any other id leaves the flags alone and reports
        // no change.
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            // Bit 0x1 on its own falls only inside the 0xd mask, so this change reruns just the
            // arrow steps.
            mDirtyFlags = mDirtyFlags or 0x1L
            return true
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onFieldChange(localFieldId: Int, component: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            // Slot 0 is the only observed field, which matches the local field count of 1 given to
            // the base constructor.
            0 -> return onChangeVmIsLoading(component as MutableLiveData<Boolean>?, fieldId)
        }
        return false
    }

    override fun executeBindings() {
        // Taking and clearing the flags under one lock means a change arriving mid-pass sets fresh
        // bits for the next pass instead of being lost.
        val dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val vm = mVm
        val page = mPage
        var arrowDrawable: Drawable? = null
        // The arrow follows vm.isLoading: 0x7f07029e (open) when true, 0x7f07029d (closed) when not.
        if ((dirtyFlags and 0xdL) != 0L) {
            val isLoading = vm?.isLoading
            // Re-registering on every arrow pass moves the observer to the new vm's LiveData after
            // setVm, and drops it when vm or isLoading is null.
            updateLiveDataRegistration(0, isLoading)
            // safeUnbox turns a null value into false, so an unset vm or isLoading picks
            // ic_arrow_down.
            val open = ViewDataBinding.safeUnbox(isLoading?.value)
            arrowDrawable = AppCompatResources.getDrawable(
                mboundView4.context,
                if (open) R.drawable.ic_arrow_up else R.drawable.ic_arrow_down
            )
        }
        // Listeners are rebuilt only for a new page or a full rebind; a null page clears them.
        var carTypeClickListener: OnClickListenerImpl? = null
        var calculateClickListener: OnClickListenerImpl1? = null
        var otherClickListener: OnClickListenerImpl2? = null
        // Mask 0xa is page (0x2) or full rebind (0x8); a vm change on its own leaves the listeners
        // as they are.
        if ((dirtyFlags and 0xaL) != 0L && page != null) {
            carTypeClickListener = (mPageOnClickCarTypeAndroidViewViewOnClickListener
                ?: OnClickListenerImpl().also { mPageOnClickCarTypeAndroidViewViewOnClickListener = it })
                .setValue(page)
            calculateClickListener = (mPageOnClickCalculateAndroidViewViewOnClickListener
                ?: OnClickListenerImpl1().also { mPageOnClickCalculateAndroidViewViewOnClickListener = it })
                .setValue(page)
            otherClickListener = (mPageOnClickOtherAndroidViewViewOnClickListener
                ?: OnClickListenerImpl2().also { mPageOnClickOtherAndroidViewViewOnClickListener = it })
                .setValue(page)
        }
        if ((dirtyFlags and 0xaL) != 0L) {
            BindingUtil.setClickListener(textCarName, carTypeClickListener)
            BindingUtil.setClickListener(mboundView7, calculateClickListener)
            BindingUtil.setClickListener(mboundView4, otherClickListener)
        }
        // Text watchers are attached once, on the full rebind.
        if ((dirtyFlags and 0x8L) != 0L) {
            // Only the inverse listener is given; the before, on and after callbacks stay null.
            TextViewBindingAdapter.setTextWatcher(textCarPrice, null, null, null, textCarPriceandroidTextAttrChanged)
            TextViewBindingAdapter.setTextWatcher(textCarInsurance, null, null, null, textCarInsuranceandroidTextAttrChanged)
            TextViewBindingAdapter.setTextWatcher(otherCostOne, null, null, null, otherCostOneandroidTextAttrChanged)
            TextViewBindingAdapter.setTextWatcher(otherCostTwo, null, null, null, otherCostTwoandroidTextAttrChanged)
        }
        // Uses the same 0xd mask as the lookup above, so the drawable applied is the one just
        // computed.
        if ((dirtyFlags and 0xdL) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(mboundView4, arrowDrawable)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x8 falls inside every mask that executeBindings
            // checks.
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    override fun setPage(page: FullPayMentFragment?) {
        mPage = page
        synchronized(this) {
            // Bit 0x2 reaches only the listener steps (mask 0xa), not the arrow.
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Id 8 is the page and id 13 the vm.
        if (BR.vm == variableId) {
            setVm(variable as FullPayMentViewModel?)
        } else if (BR.page == variableId) {
            setPage(variable as FullPayMentFragment?)
        } else {
            // An id that this layout does not declare is reported as not set.
            return false
        }
        return true
    }

    override fun setVm(vm: FullPayMentViewModel?) {
        mVm = vm
        synchronized(this) {
            // Bit 0x4 reruns only the arrow steps (mask 0xd), which also moves the isLoading
            // registration to the new vm.
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(BR.vm)
        super.requestRebind()
    }

    /** Car type: opens the car type picker. */
    class OnClickListenerImpl : View.OnClickListener {
        private var value: FullPayMentFragment? = null

        override fun onClick(view: View) {
            // executeBindings hands this listener to a view only after setValue with a non-null
            // page.
            val page = this.value!!
            DialogFactory.create(CarTypeDialogBinder(page)).show(page.requireActivity())
        }

        fun setValue(obj: FullPayMentFragment?): OnClickListenerImpl? {
            this.value = obj
            // Returning null for a null page is what makes executeBindings pass a null listener to
            // the view.
            return if (obj == null) null else this
        }
    }

    /** Calculate: after an interstitial when ads are on, at once otherwise. */
    class OnClickListenerImpl1 : View.OnClickListener {
        private var value: FullPayMentFragment? = null

        override fun onClick(view: View) {
            val page = this.value!!
            // The ad switch is read at click time, so a change to it applies from the next click
            // on.
            if (AdSwitchUtil.isAdEnabled()) {
                page.showInterstitialAd("inter_cal_ad", CalculateTotalAction(page))
            } else {
                CalculateTotalAction(page).invoke()
            }
        }

        fun setValue(obj: FullPayMentFragment?): OnClickListenerImpl1? {
            this.value = obj
            return if (obj == null) null else this
        }
    }

    /** Other costs: flips isLoading (which swaps the arrow) and shows or hides the panel. */
    class OnClickListenerImpl2 : View.OnClickListener {
        private var value: FullPayMentFragment? = null

        override fun onClick(view: View) {
            val page = this.value!!
            val isLoading = page.viewModel.isLoading
            // A null value counts as false, so the first click sets true.
            isLoading.value = !(isLoading.value ?: false)
            // Visibility is set here directly; the binding itself only redraws the arrow from
            // isLoading.
            page.binding.otherCost.visibility =
                if (isLoading.value == true) View.VISIBLE else View.GONE
        }

        fun setValue(obj: FullPayMentFragment?): OnClickListenerImpl2? {
            this.value = obj
            return if (obj == null) null else this
        }
    }
}
