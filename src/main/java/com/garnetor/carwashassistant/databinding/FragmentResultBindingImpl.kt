/*
 * Binds the appraisal result layout: four view-model LiveData feed four text views, three of them
 * with a symbol or unit added, and the back view calls the page's onClickBack. Each LiveData sits
 * in its own local field slot 0 to 3, and a change in slot n sets dirty bit 1 shl n, so
 * executeBindings rewrites only that text. Setting the page or view model sets its own bit and
 * requests a rebind. executeBindings takes and clears all bits in one locked step.
 */
package com.garnetor.carwashassistant.databinding

import com.garnetor.carwashassistant.BR
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import com.garnetor.carwashassistant.module.main.appraise.ResultFragment
import com.garnetor.carwashassistant.module.main.appraise.ResultViewModel

import adapter.BindingUtil

/**
 * Binding for fragment_result. It observes four LiveData of the view model: the price (shown as
 * "¥" + price), the brand, the years ("<years>年") and the mileage ("<mileage>万公里").
 */
class FragmentResultBindingImpl private constructor(
    component: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentResultBinding(component, root, 4) {

    /**
     * Cached back listener, created on the first rebind with a page and afterwards only retargeted
     * through setValue.
     */
    private var mPageOnClickBackAndroidViewViewOnClickListener: OnClickListenerImpl? = null

    /**
     * 0x1 resultPrice, 0x2 brandText, 0x4 yearText, 0x8 mileageText, 0x10 page, 0x20 viewModel,
     * 0x40 full rebind.
     */
    private var mDirtyFlags: Long = -1L

    private val mboundView0: LinearLayout = bindings[0] as LinearLayout

    /**
     * Slot 1 is the back view; slots 2 to 5 show price, brand, years and mileage, in that order.
     */
    private val mboundView1: TextView = bindings[1] as TextView

    private val mboundView2: TextView = bindings[2] as TextView

    private val mboundView3: TextView = bindings[3] as TextView

    private val mboundView4: TextView = bindings[4] as TextView

    private val mboundView5: TextView = bindings[5] as TextView

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        // Every held view is tagged (slots 1 to 5).
        private val sViewsWithIds: SparseIntArray? = null
    }

    /**
     * Six slots, 0 to 5, all found through binding tags since sViewsWithIds is null.
     */
    constructor(component: DataBindingComponent?, root: View) : this(
        component, root, ViewDataBinding.mapBindings(component, root, 6, sIncludes, sViewsWithIds)
    )

    init {
        mboundView0.tag = null
        mboundView1.tag = null
        mboundView2.tag = null
        mboundView3.tag = null
        mboundView4.tag = null
        mboundView5.tag = null
        setRootTag(root)
        // Leaves only the full-rebind bit 0x40, which is in every mask, so the first pass fills
        // all views.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x40L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return mDirtyFlags != 0L }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Id 8 is the page and id 12 the view model.
        if (BR.page == variableId) {
            setPage(variable as ResultFragment?)
        } else if (BR.viewModel == variableId) {
            setViewModel(variable as ResultViewModel?)
        } else {
            return false
        }
        return true
    }

    override fun setPage(page: ResultFragment?) {
        mPage = page
        // Bit 0x10 hits only mask 0x50, so a new page refreshes the back listener and none of the
        // four texts.
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x10L }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    override fun setViewModel(viewModel: ResultViewModel?) {
        mViewModel = viewModel
        // Bit 0x20 is in all four text masks 0x61 to 0x68 and not in 0x50, so every LiveData is
        // reread and re-registered on the new view model while the listener stays.
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x20L }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    /**
     * Local field ids 0 to 3 are resultPrice, brandText, yearText and mileageText; field n sets
     * bit 1 shl n.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Ids outside 0 to 3 and non-zero fieldIds are not tracked. For example, a yearText change
        // reports id 2 and sets 0x4; in executeBindings only 0x4 & 0x64 is non-zero, so only
        // mboundView4 is rewritten.
        if (localFieldId !in 0..3 || fieldId != 0) {
            return false
        }
        synchronized(this) { mDirtyFlags = mDirtyFlags or (1L shl localFieldId) }
        return true
    }

    override fun executeBindings() {
        // Reads and clears the flags under the setters' lock, so a change during this pass sets
        // fresh bits for the next pass.
        val dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val page = mPage
        val viewModel = mViewModel
        var priceText: String? = null
        var brandText: String? = null
        var yearText: String? = null
        var mileageText: String? = null
        // Each mask is the field's own bit plus 0x20 (viewModel) and 0x40 (full rebind).
        if ((dirtyFlags and 0x61L) != 0L) {
            // A null view model registers null in slot 0, removing any earlier observer, and
            // leaves the price text null.
            val data: MutableLiveData<String>? = viewModel?.resultPrice
            updateLiveDataRegistration(0, data)
            // A value of "12.5" shows as "¥12.5"; a null value stays null rather than becoming
            // "¥null".
            priceText = data?.value?.let { "¥$it" }
        }
        if ((dirtyFlags and 0x62L) != 0L) {
            val data: MutableLiveData<String>? = viewModel?.brandText
            updateLiveDataRegistration(1, data)
            brandText = data?.value
        }
        if ((dirtyFlags and 0x64L) != 0L) {
            val data: MutableLiveData<String>? = viewModel?.yearText
            updateLiveDataRegistration(2, data)
            // For example, "3" becomes "3年"; null stays null.
            yearText = data?.value?.let { it + "年" }
        }
        if ((dirtyFlags and 0x68L) != 0L) {
            val data: MutableLiveData<String>? = viewModel?.mileageText
            updateLiveDataRegistration(3, data)
            // For example, "5" becomes "5万公里"; null stays null.
            mileageText = data?.value?.let { it + "万公里" }
        }
        var backListener: OnClickListenerImpl? = null
        // 0x50 is page 0x10 plus full rebind 0x40; a null page keeps backListener null.
        if ((dirtyFlags and 0x50L) != 0L && page != null) {
            backListener = (mPageOnClickBackAndroidViewViewOnClickListener
                ?: OnClickListenerImpl().also { mPageOnClickBackAndroidViewViewOnClickListener = it })
                .setValue(page)
        }
        if ((dirtyFlags and 0x50L) != 0L) {
            BindingUtil.setClickListener(mboundView1, backListener)
        }
        if ((dirtyFlags and 0x61L) != 0L) {
            TextViewBindingAdapter.setText(mboundView2, priceText)
        }
        if ((dirtyFlags and 0x62L) != 0L) {
            TextViewBindingAdapter.setText(mboundView3, brandText)
        }
        if ((dirtyFlags and 0x64L) != 0L) {
            TextViewBindingAdapter.setText(mboundView4, yearText)
        }
        if ((dirtyFlags and 0x68L) != 0L) {
            TextViewBindingAdapter.setText(mboundView5, mileageText)
        }
    }

    /**
     * Calls onClickBack on the page given last to setValue. setValue returns null for a null page,
     * so the view then gets no listener.
     */
    class OnClickListenerImpl : View.OnClickListener {
        private var value: ResultFragment? = null

        override fun onClick(view: View) {
            value!!.onClickBack()
        }

        fun setValue(obj: ResultFragment?): OnClickListenerImpl? {
            this.value = obj
            return if (obj == null) null else this
        }
    }
}
