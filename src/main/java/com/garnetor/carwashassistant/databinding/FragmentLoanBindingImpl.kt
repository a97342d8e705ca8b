/*
 * Binds a loan calculator screen to a LoanViewModel and a LoanFragment and tracks what needs
 * redrawing in one bit mask. The setters, the LiveData change callbacks and invalidateAll each OR
 * a bit into mDirtyFlags and ask for a rebind. executeBindings then takes the mask, reads only the
 * LiveData the set bits cover, and writes text, option styles, the arrow icon and click listeners
 * to the views. Four EditTexts write parsed edits back into their LiveData through
 * InverseBindingListeners. The nested listener classes hold the fragment and run the car type
 * dialog, the loan term dialog, the cost panel toggle and the loan calculation.
 */
package com.garnetor.carwashassistant.databinding

import com.garnetor.carwashassistant.BR
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import com.garnetor.carwashassistant.util.NumberInput
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ImageViewBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.adapters.ViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import com.garnetor.carwashassistant.R

import com.garnetor.carwashassistant.module.main.calculate.loan.CarTypeDialogBuilder
import com.garnetor.carwashassistant.module.main.calculate.loan.LoanCalcRefreshAction
import com.garnetor.carwashassistant.module.main.calculate.loan.LoanFragment
import com.garnetor.carwashassistant.module.main.calculate.loan.LoanTermDialogBuilder
import com.garnetor.carwashassistant.module.main.calculate.loan.LoanViewModel
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.rainy.dialog.BaseDialog
import com.rainy.dialog.DialogFactory

import com.welsalia.common.util.AdSwitchUtil

import adapter.BindingUtil

import callback.ClickCallback

/**
 * The array comes from mapBindings with 23 slots, and each named view is cast from a fixed slot.
 * The 7 matches the LiveData slots 0 to 6 that executeBindings registers and onFieldChange
 * dispatches on.
 */
class FragmentLoanBindingImpl private constructor(
    component: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentLoanBinding(
    component, root, 7,
    bindings[22] as QMUIRoundLinearLayout?,
    bindings[13] as EditText?,
    bindings[10] as EditText?,
    bindings[12] as EditText?,
    bindings[11] as EditText?,
    bindings[16] as TextView?,
    bindings[17] as TextView?,
    bindings[15] as TextView?,
    bindings[21] as EditText?,
    bindings[1] as TextView?,
    bindings[18] as EditText?,
    bindings[7] as TextView?,
    bindings[19] as TextView?,
    bindings[20] as TextView?
), ClickCallback.Listener {

    /**
     * These four listener instances are created at most once, in executeBindings, and reused on
     * later passes. Each pass points them at the current page through setValue.
     */
    private var mPageOnClickCalculateAndroidViewViewOnClickListener: OnClickListenerImpl1? = null

    private var mPageOnClickCarShapeAndroidViewViewOnClickListener: OnClickListenerImpl? = null

    private var mPageOnClickLoanTimeAndroidViewViewOnClickListener: OnClickListenerImpl2? = null

    private var mPageOnClickOtherAndroidViewViewOnClickListener: OnClickListenerImpl3? = null

    /**
     * Runs when otherCostFour's text changes and parses it into vm.serviceFee.
     * ViewDataBinding.parse returns its second argument when the text is not a number, so bad
     * input keeps the old value. That fallback is the current value, so serviceFee must already
     * hold one. Nothing is written while vm or the LiveData is null.
     */
    private val otherCostFourandroidTextAttrChanged: InverseBindingListener = InverseBindingListener {
        val textString = TextViewBindingAdapter.getTextString(otherCostFour)
        val vm = mVm
        if (vm != null) {
            val data = vm.serviceFee
            if (data != null) {
                data.value = ViewDataBinding.parse(textString, data.value!!)
            }
        }
    }

    /**
     * Same write-back as above, from otherCostOne into vm.loanPrincipal.
     */
    private val otherCostOneandroidTextAttrChanged: InverseBindingListener = InverseBindingListener {
        val textString = TextViewBindingAdapter.getTextString(otherCostOne)
        val vm = mVm
        if (vm != null) {
            val data = vm.loanPrincipal
            if (data != null) {
                data.value = ViewDataBinding.parse(textString, data.value!!)
            }
        }
    }

    /**
     * Same write-back, from otherCostThree into vm.totalPayment.
     */
    private val otherCostThreeandroidTextAttrChanged: InverseBindingListener = InverseBindingListener {
        val textString = TextViewBindingAdapter.getTextString(otherCostThree)
        val vm = mVm
        if (vm != null) {
            val data = vm.totalPayment
            if (data != null) {
                data.value = ViewDataBinding.parse(textString, data.value!!)
            }
        }
    }

    /**
     * Same write-back, from otherCostTwo into vm.insuranceFee.
     */
    private val otherCostTwoandroidTextAttrChanged: InverseBindingListener = InverseBindingListener {
        val textString = TextViewBindingAdapter.getTextString(otherCostTwo)
        val vm = mVm
        if (vm != null) {
            val data = vm.insuranceFee
            if (data != null) {
                data.value = ViewDataBinding.parse(textString, data.value!!)
            }
        }
    }

    /**
     * Bits 1, 2, 4, 8, 16, 32 and 64 follow LiveData slots 0 to 6 (loanPrincipal, insuranceFee,
     * selectedYearIndex, totalPayment, otherFee, serviceFee, isLoading). 128 marks a new vm, 256 a
     * new page, and 512 comes from invalidateAll. The start value of -1 sets every bit until init
     * calls invalidateAll.
     */
    private var mDirtyFlags: Long = -1L

    private val mboundView0: FrameLayout

    private val mboundView14: TextView

    private val mboundView2: TextView

    private val mboundView3: TextView

    private val mboundView4: TextView

    private val mboundView5: TextView

    private val mboundView6: TextView

    private val mboundView8: TextView

    private val mboundView9: ImageView

    /**
     * In init these five callbacks get ids 5 down to 1 and are attached to option views
     * mboundView2 to mboundView6. Clicks therefore reach _internalCallbackOnClick with ids 1 to 5
     * in view order.
     */
    private val mCallback7: View.OnClickListener?

    private val mCallback6: View.OnClickListener?

    private val mCallback5: View.OnClickListener?

    private val mCallback4: View.OnClickListener?

    private val mCallback3: View.OnClickListener?

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        // Pairs each key with a slot from 15 to 22 of the bindings array for mapBindings. The
        // superclass constructor reads those slots as otherCost, the car price text, textMonthPay
        // and the other named views.
        private val sViewsWithIds: SparseIntArray? = SparseIntArray().apply {
            put(2131232155, 15)
            put(2131232153, 16)
            put(2131232154, 17)
            put(2131232324, 18)
            put(2131232329, 19)
            put(2131232330, 20)
            put(2131232322, 21)
            put(2131232122, 22)
        }
    }

    /**
     * Builds the 23 slot array from the root view first, then hands it to the private constructor.
     * That way the superclass fields and the init block read the same array.
     */
    constructor(component: DataBindingComponent?, root: View) : this(
        component, root, mapBindings(component, root, 23, sIncludes, sViewsWithIds)
    )

    /**
     * Clearing each tag removes the markers mapBindings used to find the views. setRootTag links
     * the root to this binding. invalidateAll at the end sets bit 512, so the first
     * executeBindings fills every view and attaches the callbacks and text watchers.
     */
    init {
        mboundView0 = bindings[0] as FrameLayout
        mboundView0.tag = null
        mboundView14 = bindings[14] as TextView
        mboundView14.tag = null
        mboundView2 = bindings[2] as TextView
        mboundView2.tag = null
        mboundView3 = bindings[3] as TextView
        mboundView3.tag = null
        mboundView4 = bindings[4] as TextView
        mboundView4.tag = null
        mboundView5 = bindings[5] as TextView
        mboundView5.tag = null
        mboundView6 = bindings[6] as TextView
        mboundView6.tag = null
        mboundView8 = bindings[8] as TextView
        mboundView8.tag = null
        mboundView9 = bindings[9] as ImageView
        mboundView9.tag = null
        otherCostFour.tag = null
        otherCostOne.tag = null
        otherCostThree.tag = null
        otherCostTwo.tag = null
        textCarName.tag = null
        textLoanTime.tag = null
        setRootTag(root)
        mCallback7 = ClickCallback(this, 5)
        mCallback6 = ClickCallback(this, 4)
        mCallback5 = ClickCallback(this, 3)
        mCallback4 = ClickCallback(this, 2)
        mCallback3 = ClickCallback(this, 1)
        invalidateAll()
    }

    /**
     * Each onChange method below accepts only field id 0. It ORs its slot's bit into the mask
     * under the lock and returns true so the caller schedules a rebind. Here slot 6 (isLoading)
     * gives 64.
     */
    private fun onChangeVmIsSelect(
        component: MutableLiveData<Boolean>?,
        index: Int
    ): Boolean {
        if (index != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 64L
            return true
        }
    }

    /**
     * Slot 2 (selectedYearIndex) gives bit 4. That bit selects the block in executeBindings that
     * restyles all five option views.
     */
    private fun onChangeVmIsSelectIndex(
        component: MutableLiveData<Int>?,
        index: Int
    ): Boolean {
        if (index != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4L
            return true
        }
    }

    /**
     * Slot 5 (serviceFee) gives bit 32.
     */
    private fun onChangeVmMFourPrice(
        component: MutableLiveData<Float>?,
        index: Int
    ): Boolean {
        if (index != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 32L
            return true
        }
    }

    /**
     * Slot 0 (loanPrincipal) gives bit 1.
     */
    private fun onChangeVmMOnePrice(
        component: MutableLiveData<Float>?,
        index: Int
    ): Boolean {
        if (index != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
            return true
        }
    }

    /**
     * Slot 4 (otherFee) gives bit 16.
     */
    private fun onChangeVmMSumPrice(
        component: MutableLiveData<Float>?,
        index: Int
    ): Boolean {
        if (index != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 16L
            return true
        }
    }

    /**
     * Slot 3 (totalPayment) gives bit 8.
     */
    private fun onChangeVmMThreePrice(
        component: MutableLiveData<Float>?,
        index: Int
    ): Boolean {
        if (index != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 8L
            return true
        }
    }

    /**
     * Slot 1 (insuranceFee) gives bit 2.
     */
    private fun onChangeVmMTwoPrice(
        component: MutableLiveData<Float>?,
        index: Int
    ): Boolean {
        if (index != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
            return true
        }
    }

    /**
     * Receives the ids 1 to 5 given to the ClickCallback instances in init and passes them
     * straight to LoanFragment.updateFirstPayment. Clicking the third option passes 3. Any other
     * id, or a missing page, does nothing.
     */
    public override fun _internalCallbackOnClick(
        i: Int,
        view: View
    ) {
        if (i != 1 && i != 2 && i != 3 && i != 4 && i != 5) {
            return
        }
        val loanFragment: LoanFragment? = this.mPage
        if (loanFragment == null) {
            return
        }
        loanFragment.updateFirstPayment(i)
    }

    /**
     * Each group below is checked against a mask that is its own bit plus 0x80 (new vm) plus 0x200
     * (invalidateAll). So a vm change or a full refresh redraws everything, while one LiveData
     * change redraws only its own views. For example, 0x281 covers loanPrincipal.
     */
    public override fun executeBindings() {
        // The mask is read and cleared in one locked step. A change that arrives during the pass
        // sets fresh bits and gets its own rebind instead of being lost.
        var dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val vm = mVm
        val page = mPage
        var loanPrincipalText: String? = null
        var insuranceFeeText: String? = null
        var totalPaymentText: String? = null
        var otherFeeText: String? = null
        var fourPriceText: String? = null
        var backgroundOne: Drawable? = null
        var textColorOne = 0
        var backgroundTwo: Drawable? = null
        var textColorTwo = 0
        var backgroundThree: Drawable? = null
        var textColorThree = 0
        var backgroundFour: Drawable? = null
        var textColorFour = 0
        var backgroundFive: Drawable? = null
        var textColorFive = 0
        var selectDrawable: Drawable? = null
        // 0x2ff is the union of all vm-driven masks. When only the page changed (0x100), no
        // LiveData is read or registered.
        if ((dirtyFlags and 0x2ffL) != 0L) {
            if ((dirtyFlags and 0x281L) != 0L) {
                val loanPrincipal = vm?.loanPrincipal
                // Registering in slot 0 subscribes to this LiveData and drops any earlier one in
                // that slot. Later changes then arrive through onFieldChange with id 0.
                updateLiveDataRegistration(0, loanPrincipal)
                loanPrincipalText = "" + loanPrincipal?.value
            }
            if ((dirtyFlags and 0x282L) != 0L) {
                val insuranceFee = vm?.insuranceFee
                updateLiveDataRegistration(1, insuranceFee)
                insuranceFeeText = "" + insuranceFee?.value
            }
            // selectedYearIndex drives the styling of all five option views at once. The view
            // matching index 1 to 5 gets bg_option_selected and the selected color, and the other
            // four get the normal drawable and color.
            val indexFlags = dirtyFlags and 0x284L
            if (indexFlags != 0L) {
                val selectedYearIndex = vm?.selectedYearIndex
                updateLiveDataRegistration(2, selectedYearIndex)
                // safeUnbox turns a missing vm, LiveData or value into 0. Index 0 matches no
                // option, so all five are drawn as normal.
                val index = ViewDataBinding.safeUnbox(selectedYearIndex?.value)
                val isFive = index == 5
                val isThree = index == 3
                val isFour = index == 4
                val isOne = index == 1
                val isTwo = index == 2
                if (indexFlags != 0L) {
                    dirtyFlags = if (isFive) {
                        dirtyFlags or 0x800000L or 0x8000000L
                    } else {
                        dirtyFlags or 0x400000L or 0x4000000L
                    }
                }
                if ((dirtyFlags and 0x284L) != 0L) {
                    dirtyFlags = if (isThree) {
                        dirtyFlags or 0x800L or 0x2000L
                    } else {
                        dirtyFlags or 0x400L or 0x1000L
                    }
                }
                if ((dirtyFlags and 0x284L) != 0L) {
                    dirtyFlags = if (isFour) {
                        dirtyFlags or 0x20000L or 0x20000000L
                    } else {
                        dirtyFlags or 0x10000L or 0x10000000L
                    }
                }
                if ((dirtyFlags and 0x284L) != 0L) {
                    dirtyFlags = if (isOne) {
                        dirtyFlags or 0x80000L or 0x200000L
                    } else {
                        dirtyFlags or 0x40000L or 0x100000L
                    }
                }
                if ((dirtyFlags and 0x284L) != 0L) {
                    dirtyFlags = if (isTwo) {
                        dirtyFlags or 0x2000000L or 0x80000000L
                    } else {
                        dirtyFlags or 0x1000000L or 0x40000000L
                    }
                }
                // Options 4 and 5 (mboundView5 and mboundView6) use a different pair of color
                // strings from options 1 to 3. Changing one group's colors leaves the other
                // unchanged.
                textColorFive = Color.parseColor(if (isFive) "#FF008BFD" else "#FF90A3BF")
                backgroundFive = if (isFive) {
                    AppCompatResources.getDrawable(mboundView6.context, R.drawable.bg_option_selected)
                } else {
                    AppCompatResources.getDrawable(mboundView6.context, R.drawable.bg_option_normal)
                }
                textColorThree = Color.parseColor(if (isThree) "#FF1384ED" else "#FF71787F")
                backgroundThree = if (isThree) {
                    AppCompatResources.getDrawable(mboundView4.context, R.drawable.bg_option_selected)
                } else {
                    AppCompatResources.getDrawable(mboundView4.context, R.drawable.bg_option_normal)
                }
                textColorFour = Color.parseColor(if (isFour) "#FF008BFD" else "#FF90A3BF")
                backgroundFour = if (isFour) {
                    AppCompatResources.getDrawable(mboundView5.context, R.drawable.bg_option_selected)
                } else {
                    AppCompatResources.getDrawable(mboundView5.context, R.drawable.bg_option_normal)
                }
                textColorOne = Color.parseColor(if (isOne) "#FF1384ED" else "#FF71787F")
                backgroundOne = if (isOne) {
                    AppCompatResources.getDrawable(mboundView2.context, R.drawable.bg_option_selected)
                } else {
                    AppCompatResources.getDrawable(mboundView2.context, R.drawable.bg_option_normal)
                }
                textColorTwo = Color.parseColor(if (isTwo) "#FF1384ED" else "#FF71787F")
                backgroundTwo = if (isTwo) {
                    AppCompatResources.getDrawable(mboundView3.context, R.drawable.bg_option_selected)
                } else {
                    AppCompatResources.getDrawable(mboundView3.context, R.drawable.bg_option_normal)
                }
            }
            // Slot 3 feeds otherCostThree, the same EditText whose edits write back to
            // totalPayment.
            if ((dirtyFlags and 0x288L) != 0L) {
                val totalPayment = vm?.totalPayment
                updateLiveDataRegistration(3, totalPayment)
                totalPaymentText = "" + totalPayment?.value
            }
            // Slot 4, otherFee, is shown read-only in mboundView8. No inverse listener writes to
            // it.
            if ((dirtyFlags and 0x290L) != 0L) {
                val otherFee = vm?.otherFee
                updateLiveDataRegistration(4, otherFee)
                otherFeeText = "" + otherFee?.value
            }
            // Slot 5 reads vm.serviceFee, which both fills otherCostFour and receives its edits.
            if ((dirtyFlags and 0x2a0L) != 0L) {
                val fourPrice = vm?.serviceFee
                updateLiveDataRegistration(5, fourPrice)
                fourPriceText = "" + fourPrice?.value
            }
            // isLoading picks the arrow on mboundView9: ic_arrow_up when true, ic_arrow_down when
            // false or missing. OnClickListenerImpl3 flips this value, which sets bit 64 and swaps
            // the icon.
            val selectFlags = dirtyFlags and 0x2c0L
            if (selectFlags != 0L) {
                val isLoading = vm?.isLoading
                updateLiveDataRegistration(6, isLoading)
                val selected = ViewDataBinding.safeUnbox(isLoading?.value)
                if (selectFlags != 0L) {
                    dirtyFlags = dirtyFlags or if (selected) 0x8000L else 0x4000L
                }
                selectDrawable = AppCompatResources.getDrawable(
                    mboundView9.context,
                    if (selected) R.drawable.ic_arrow_up else R.drawable.ic_arrow_down
                )
            }
        }
        // 0x300 means a new page or invalidateAll. Only then are the four click listeners rebuilt
        // and reattached.
        val clickFlags = dirtyFlags and 0x300L
        var otherClickListener: OnClickListenerImpl3? = null
        var calculateClickListener: OnClickListenerImpl1? = null
        var loanTimeClickListener: OnClickListenerImpl2? = null
        var carShapeClickListener: OnClickListenerImpl? = null
        // Without a page this block is skipped and all four listeners stay null. The calls below
        // then attach null to the views.
        if (clickFlags != 0L && page != null) {
            var mPageOnClickCarShapeAndroidViewViewOnClickListener: OnClickListenerImpl? =
                this.mPageOnClickCarShapeAndroidViewViewOnClickListener
            if (mPageOnClickCarShapeAndroidViewViewOnClickListener == null) {
                mPageOnClickCarShapeAndroidViewViewOnClickListener = OnClickListenerImpl()
                this.mPageOnClickCarShapeAndroidViewViewOnClickListener =
                    mPageOnClickCarShapeAndroidViewViewOnClickListener
            }
            carShapeClickListener = mPageOnClickCarShapeAndroidViewViewOnClickListener.setValue(page)
            var mPageOnClickCalculateAndroidViewViewOnClickListener: OnClickListenerImpl1? =
                this.mPageOnClickCalculateAndroidViewViewOnClickListener
            if (mPageOnClickCalculateAndroidViewViewOnClickListener == null) {
                mPageOnClickCalculateAndroidViewViewOnClickListener = OnClickListenerImpl1()
                this.mPageOnClickCalculateAndroidViewViewOnClickListener =
                    mPageOnClickCalculateAndroidViewViewOnClickListener
            }
            calculateClickListener = mPageOnClickCalculateAndroidViewViewOnClickListener.setValue(page)
            var mPageOnClickLoanTimeAndroidViewViewOnClickListener: OnClickListenerImpl2? =
                this.mPageOnClickLoanTimeAndroidViewViewOnClickListener
            if (mPageOnClickLoanTimeAndroidViewViewOnClickListener == null) {
                mPageOnClickLoanTimeAndroidViewViewOnClickListener = OnClickListenerImpl2()
                this.mPageOnClickLoanTimeAndroidViewViewOnClickListener =
                    mPageOnClickLoanTimeAndroidViewViewOnClickListener
            }
            loanTimeClickListener = mPageOnClickLoanTimeAndroidViewViewOnClickListener.setValue(page)
            var mPageOnClickOtherAndroidViewViewOnClickListener: OnClickListenerImpl3? =
                this.mPageOnClickOtherAndroidViewViewOnClickListener
            if (mPageOnClickOtherAndroidViewViewOnClickListener == null) {
                mPageOnClickOtherAndroidViewViewOnClickListener = OnClickListenerImpl3()
                this.mPageOnClickOtherAndroidViewViewOnClickListener =
                    mPageOnClickOtherAndroidViewViewOnClickListener
            }
            otherClickListener = mPageOnClickOtherAndroidViewViewOnClickListener.setValue(page)
        }
        if (clickFlags != 0L) {
            BindingUtil.setClickListener(mboundView14, calculateClickListener)
            BindingUtil.setClickListener(mboundView9, otherClickListener)
            BindingUtil.setClickListener(textCarName, carShapeClickListener)
            BindingUtil.setClickListener(textLoanTime, loanTimeClickListener)
        }
        // The option styles computed above are applied only when the selection bit, vm bit or full
        // refresh bit is set. Otherwise they would overwrite the views with null drawables and
        // color 0.
        if ((dirtyFlags and 0x284L) != 0L) {
            ViewBindingAdapter.setBackground(mboundView2, backgroundOne)
            mboundView2.setTextColor(textColorOne)
            ViewBindingAdapter.setBackground(mboundView3, backgroundTwo)
            mboundView3.setTextColor(textColorTwo)
            ViewBindingAdapter.setBackground(mboundView4, backgroundThree)
            mboundView4.setTextColor(textColorThree)
            ViewBindingAdapter.setBackground(mboundView5, backgroundFour)
            mboundView5.setTextColor(textColorFour)
            ViewBindingAdapter.setBackground(mboundView6, backgroundFive)
            mboundView6.setTextColor(textColorFive)
        }
        // 0x200 is set only by invalidateAll, so the option callbacks and the four text watchers
        // are attached during a full refresh and not on ordinary changes.
        if ((dirtyFlags and 0x200L) != 0L) {
            BindingUtil.setClickListener(mboundView2, mCallback3)
            BindingUtil.setClickListener(mboundView3, mCallback4)
            BindingUtil.setClickListener(mboundView4, mCallback5)
            BindingUtil.setClickListener(mboundView5, mCallback6)
            BindingUtil.setClickListener(mboundView6, mCallback7)
            TextViewBindingAdapter.setTextWatcher(otherCostFour, null, null, null, otherCostFourandroidTextAttrChanged)
            TextViewBindingAdapter.setTextWatcher(otherCostOne, null, null, null, otherCostOneandroidTextAttrChanged)
            TextViewBindingAdapter.setTextWatcher(otherCostThree, null, null, null, otherCostThreeandroidTextAttrChanged)
            TextViewBindingAdapter.setTextWatcher(otherCostTwo, null, null, null, otherCostTwoandroidTextAttrChanged)
        }
        if ((dirtyFlags and 0x290L) != 0L) {
            TextViewBindingAdapter.setText(mboundView8, otherFeeText)
        }
        if ((dirtyFlags and 0x2c0L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(mboundView9, selectDrawable)
        }
        // TextViewBindingAdapter.setText skips the write when the text already matches. So a value
        // that came from the user's own edit through an inverse listener does not reset the cursor
        // or loop back.
        if ((dirtyFlags and 0x2a0L) != 0L) {
            TextViewBindingAdapter.setText(otherCostFour, fourPriceText)
        }
        if ((dirtyFlags and 0x281L) != 0L) {
            TextViewBindingAdapter.setText(otherCostOne, loanPrincipalText)
        }
        if ((dirtyFlags and 0x288L) != 0L) {
            TextViewBindingAdapter.setText(otherCostThree, totalPaymentText)
        }
        if ((dirtyFlags and 0x282L) != 0L) {
            TextViewBindingAdapter.setText(otherCostTwo, insuranceFeeText)
        }
    }

    /**
     * True while any dirty bit is still waiting for executeBindings, including the start value of
     * -1.
     */
    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    /**
     * This replaces the mask rather than ORing into it, leaving only 512. Since every group mask
     * includes 0x200, the next pass redraws everything anyway.
     */
    public override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 512L
        }
        requestRebind()
    }

    /**
     * Sends a change from LiveData slot 0 to 6 to the method that sets that slot's bit. Unknown
     * slots return false and cause no rebind.
     */
    @Suppress("UNCHECKED_CAST")
    public override fun onFieldChange(
        localFieldId: Int,
        component: Any?,
        fieldId: Int
    ): Boolean {
        when (localFieldId) {
            0 -> return onChangeVmMOnePrice(component as MutableLiveData<Float>?, fieldId)
            1 -> return onChangeVmMTwoPrice(component as MutableLiveData<Float>?, fieldId)
            2 -> return onChangeVmIsSelectIndex(component as MutableLiveData<Int>?, fieldId)
            3 -> return onChangeVmMThreePrice(component as MutableLiveData<Float>?, fieldId)
            4 -> return onChangeVmMSumPrice(component as MutableLiveData<Float>?, fieldId)
            5 -> return onChangeVmMFourPrice(component as MutableLiveData<Float>?, fieldId)
            6 -> return onChangeVmIsSelect(component as MutableLiveData<Boolean>?, fieldId)
        }
        return false
    }

    /**
     * Sets bit 256. The next pass then rebinds the four page click listeners to the new fragment,
     * or to null.
     */
    public override fun setPage(page: LoanFragment?) {
        mPage = page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 256L
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    /**
     * Returns true only for the vm and page variable ids. Any other id is ignored and reported as
     * not handled.
     */
    public override fun setVariable(variableId: Int, page: Any?): Boolean {
        if (BR.vm == variableId) {
            setVm(page as LoanViewModel?)
            return true
        } else if (BR.page != variableId) {
            return false
        } else {
            setPage(page as LoanFragment?)
        }
        return true
    }

    /**
     * Bit 128 is in every vm-driven mask. A new view model re-reads, re-registers and redraws
     * every LiveData on the next pass.
     */
    public override fun setVm(vm: LoanViewModel?) {
        mVm = vm
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 128L
        }
        notifyPropertyChanged(BR.vm)
        super.requestRebind()
    }

    /**
     * Opens the car type dialog built from the bound fragment, shown in the fragment's activity. A
     * null page never reaches the view, because setValue(null) returns null.
     */
    class OnClickListenerImpl : View.OnClickListener {
        private var value: LoanFragment? = null

        public override fun onClick(view: View) {
            val v: LoanFragment = this.value!!
            val dialog: BaseDialog = DialogFactory.create(CarTypeDialogBuilder(v))
            val activity = v.requireActivity()
            dialog.show(activity)
        }

        /**
         * Returns itself only when a fragment was given. executeBindings then attaches a null
         * listener instead of one holding no fragment.
         */
        public fun setValue(obj: LoanFragment?): OnClickListenerImpl? {
            this.value = obj
            var parent: OnClickListenerImpl? = this
            if (obj == null) {
                parent = null
            }
            return parent
        }
    }

    /**
     * Runs the loan calculation for the bound fragment and writes the monthly payment and total
     * into its text views.
     */
    class OnClickListenerImpl1 : View.OnClickListener {
        private var value: LoanFragment? = null

        public override fun onClick(view: View) {
            val loanFragment = this.value!!
            // 检查是否启用广告
            if (AdSwitchUtil.isAdEnabled()) {
                // With ads on, the calculation here is skipped entirely and only the interstitial
                // is shown, with a LoanCalcRefreshAction for the fragment.
                loanFragment.showInterstitialAd("inter_cal_ad_1", LoanCalcRefreshAction(loanFragment))
            } else {
                // 正常计算逻辑
                val loanMonths =
                    loanFragment.binding.textLoanTime.text.toString()
                        .takeIf { it.isNotEmpty() }?.let { selectedText ->
                            when (selectedText) {
                                "2年(24月)" -> 24
                                "3年(36月)" -> 36
                                "4年(48月)" -> 48
                                "5年(60月)" -> 60
                                else -> 0
                            }
                        } ?: 0
                // The same index 1 to 5 that styles the options sets the fraction of the price
                // paid up front, from 0.2 to 0.6. Any other value, or none, gives 0.
                val selectRate = when (loanFragment.viewModel.selectedYearIndex.value ?: 0) {
                    1 -> 0.2f
                    2 -> 0.3f
                    3 -> 0.4f
                    4 -> 0.5f
                    5 -> 0.6f
                    else -> 0f
                }.toFloat()
                // A field that NumberInput.readFloat cannot read counts as 0 in the total.
                val insuranceFee = NumberInput.readFloat(loanFragment.binding.textCarInsurance) ?: 0f
                val otherCost1 = NumberInput.readFloat(loanFragment.binding.otherCostOne) ?: 0f
                val otherCost2 = NumberInput.readFloat(loanFragment.binding.otherCostTwo) ?: 0f
                val otherCost3 = NumberInput.readFloat(loanFragment.binding.otherCostThree) ?: 0f
                val otherCost4 = NumberInput.readFloat(loanFragment.binding.otherCostFour) ?: 0f
                val priceText = loanFragment.binding.textCarPrice.text
                // Car price text ending in 万元 or 元 goes through extractNumber, and other text goes
                // through NumberInput. In both cases the result is multiplied by 10000 below, so a
                // price of 10 becomes 100000.
                val carPrice = if (priceText.endsWith("万元") || priceText.endsWith("元")) {
                    loanFragment.extractNumber(loanFragment.binding.textCarPrice.text.toString())
                        .toFloatOrNull() ?: 0f
                } else {
                    NumberInput.readFloat(loanFragment.binding.textCarPrice) ?: 0f
                }

                // 计算贷款本金
                val carPriceValue = (10000 * carPrice).toDouble()
                // The loan is the price minus the up-front fraction. With price 10 and index 2,
                // that is 100000 minus 0.3 times 100000, about 70000. With no index in 1 to 5 the
                // loan amount is 0.0.
                val loanAmount = when (loanFragment.viewModel.selectedYearIndex.value) {
                    1 -> carPriceValue - 0.2f * carPriceValue
                    2 -> carPriceValue - 0.3f * carPriceValue
                    3 -> carPriceValue - 0.4f * carPriceValue
                    4 -> carPriceValue - 0.5f * carPriceValue
                    5 -> carPriceValue - 0.6f * carPriceValue
                    else -> 0.0
                }
                // 计算月供
                val monthlyPayment = loanFragment.calculateMonthlyPayment(
                    loanAmount,
                    loanMonths
                )
                loanFragment.binding.textMonthPay.text =
                    LoanFragment.formatMoney(monthlyPayment)
                loanFragment.binding.priceMonth.text =
                    LoanFragment.formatMoney(monthlyPayment)
                // The total is monthly payment times months, plus the up-front part, plus the five
                // fees. For index 2, price 10 and a 36 month term, that is 36 times the monthly
                // payment, plus 30000, plus the fees.
                val priceTotal = monthlyPayment * loanMonths +
                        selectRate * carPrice * 10000 +
                        (insuranceFee + otherCost1 + otherCost2 + otherCost3 + otherCost4)
                loanFragment.binding.priceTotal.text =
                    LoanFragment.formatMoney(priceTotal)
            }
        }

        public fun setValue(obj: LoanFragment?): OnClickListenerImpl1? {
            this.value = obj
            var parent: OnClickListenerImpl1? = this
            if (obj == null) {
                parent = null
            }
            return parent
        }
    }

    /**
     * Opens the loan term dialog for the bound fragment in its activity. It follows the same null
     * handling through setValue as the car type listener.
     */
    class OnClickListenerImpl2 : View.OnClickListener {
        private var value: LoanFragment? = null

        public override fun onClick(view: View) {
            val v: LoanFragment = this.value!!
            val dialog: BaseDialog = DialogFactory.create(LoanTermDialogBuilder(v))
            val activity = v.requireActivity()
            dialog.show(activity)
        }

        public fun setValue(obj: LoanFragment?): OnClickListenerImpl2? {
            this.value = obj
            var parent: OnClickListenerImpl2? = this
            if (obj == null) {
                parent = null
            }
            return parent
        }
    }

    /**
     * Toggles the extra cost panel for the bound fragment.
     */
    class OnClickListenerImpl3 : View.OnClickListener {
        private var value: LoanFragment? = null

        public override fun onClick(view: View) {
            val loanFragment = this.value!!
            // Flipping isLoading also makes executeBindings swap the arrow icon. The panel's
            // visibility is set here directly from the new value, visible when true. isLoading
            // must already hold a value for the flip to work.
            loanFragment.viewModel.isLoading.value = !loanFragment.viewModel.isLoading.value!!
            loanFragment.binding.otherCost.visibility =
                if (loanFragment.viewModel.isLoading.value!!) View.VISIBLE else View.GONE
        }

        public fun setValue(obj: LoanFragment?): OnClickListenerImpl3? {
            this.value = obj
            var parent: OnClickListenerImpl3? = this
            if (obj == null) {
                parent = null
            }
            return parent
        }
    }
}
