/*
 * Binds the oil layout: the province text follows viewModel.province, and two views get click
 * listeners that call the page's onClickBack and showProvincePicker. Setters and the LiveData
 * callback OR bits into mDirtyFlags and request a rebind. executeBindings takes and clears the
 * bits under the lock and refreshes only the views whose masks match. The province LiveData is
 * observed through local field slot 0.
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
import com.garnetor.carwashassistant.module.main.oil.OilFragment
import com.garnetor.carwashassistant.module.main.oil.OilViewModel

import adapter.BindingUtil

/**
 * Binding for fragment_oil. The province row opens the page's picker and the text beside it
 * follows viewModel.province (observed).
 */
class FragmentOilBindingImpl private constructor(
    component: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentOilBinding(component, root, 1) {

    /**
     * Both cached listeners are created on the first rebind that has a page and afterwards only
     * retargeted through setValue.
     */
    private var mPageOnClickBackAndroidViewViewOnClickListener: OnClickListenerImpl? = null

    private var mPageShowProvincePickerAndroidViewViewOnClickListener: OnClickListenerImpl1? = null

    /**
     * 0x1 viewModel.province, 0x2 page, 0x4 viewModel, 0x8 full rebind.
     */
    private var mDirtyFlags: Long = -1L

    private val mboundView0: LinearLayout = bindings[0] as LinearLayout

    /**
     * Slot 1 receives the back listener.
     */
    private val mboundView1: TextView = bindings[1] as TextView

    /**
     * Slot 2, a row, receives the picker listener.
     */
    private val mboundView2: LinearLayout = bindings[2] as LinearLayout

    /**
     * Slot 3 shows the province text.
     */
    private val mboundView3: TextView = bindings[3] as TextView

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        // Every held view is tagged (slots 1 to 3).
        private val sViewsWithIds: SparseIntArray? = null
    }

    /**
     * mapBindings fills four slots, 0 to 3, all found through binding tags since sViewsWithIds is
     * null.
     */
    constructor(component: DataBindingComponent?, root: View) : this(
        component, root, ViewDataBinding.mapBindings(component, root, 4, sIncludes, sViewsWithIds)
    )

    init {
        mboundView0.tag = null
        mboundView1.tag = null
        mboundView2.tag = null
        mboundView3.tag = null
        setRootTag(root)
        // Leaves only the full-rebind bit 0x8, which is in both masks, so the first pass sets
        // every view.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x8L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return mDirtyFlags != 0L }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Id 8 is the page and id 12 the view model.
        if (BR.page == variableId) {
            setPage(variable as OilFragment?)
        } else if (BR.viewModel == variableId) {
            setViewModel(variable as OilViewModel?)
        } else {
            return false
        }
        return true
    }

    /**
     * Bit 0x2 hits mask 0xa but not 0xd, so both listeners are refreshed and the text is not.
     */
    override fun setPage(page: OilFragment?) {
        mPage = page
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2L }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    /**
     * Bit 0x4 matches only mask 0xd, so the province LiveData is reread from the new view model
     * and the observer in slot 0 moves to it.
     */
    override fun setViewModel(viewModel: OilViewModel?) {
        mViewModel = viewModel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x4L }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    @Suppress("UNCHECKED_CAST")
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> onChangeViewModelProvince(`object` as MutableLiveData<String>?, fieldId)
            else -> false
        }
    }

    private fun onChangeViewModelProvince(field: MutableLiveData<String>?, fieldId: Int): Boolean {
        // Only fieldId 0, the id a LiveData change reports, sets the province bit 0x1.
        if (fieldId != 0) {
            return false
        }
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        return true
    }

    override fun executeBindings() {
        val dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val page = mPage
        val viewModel = mViewModel
        var provinceText: String? = null
        // 0xd is province 0x1 plus viewModel 0x4 plus full rebind 0x8. For example, a province
        // change gives flags 0x1, and 0x1 & 0xd = 0x1, so only mboundView3 is rewritten while the
        // listeners stay as they are.
        if ((dirtyFlags and 0xdL) != 0L) {
            val province = viewModel?.province
            updateLiveDataRegistration(0, province)
            provinceText = province?.value
        }
        var backListener: OnClickListenerImpl? = null
        var pickerListener: OnClickListenerImpl1? = null
        // 0xa is page 0x2 plus full rebind 0x8. Both listeners share this check and the one below,
        // so they are always set or cleared together; a null page leaves both null.
        if ((dirtyFlags and 0xaL) != 0L && page != null) {
            backListener = (mPageOnClickBackAndroidViewViewOnClickListener
                ?: OnClickListenerImpl().also { mPageOnClickBackAndroidViewViewOnClickListener = it })
                .setValue(page)
            pickerListener = (mPageShowProvincePickerAndroidViewViewOnClickListener
                ?: OnClickListenerImpl1().also { mPageShowProvincePickerAndroidViewViewOnClickListener = it })
                .setValue(page)
        }
        if ((dirtyFlags and 0xaL) != 0L) {
            BindingUtil.setClickListener(mboundView1, backListener)
            BindingUtil.setClickListener(mboundView2, pickerListener)
        }
        if ((dirtyFlags and 0xdL) != 0L) {
            TextViewBindingAdapter.setText(mboundView3, provinceText)
        }
    }

    /**
     * Calls onClickBack on the page given last to setValue.
     */
    class OnClickListenerImpl : View.OnClickListener {
        private var value: OilFragment? = null

        override fun onClick(view: View) {
            value!!.onClickBack()
        }

        /**
         * Returns null for a null page, so executeBindings hands the view null rather than a
         * listener with no target.
         */
        fun setValue(obj: OilFragment?): OnClickListenerImpl? {
            this.value = obj
            return if (obj == null) null else this
        }
    }

    /**
     * Same pattern as the back listener, but it calls showProvincePicker on the page.
     */
    class OnClickListenerImpl1 : View.OnClickListener {
        private var value: OilFragment? = null

        override fun onClick(view: View) {
            value!!.showProvincePicker()
        }

        fun setValue(obj: OilFragment?): OnClickListenerImpl1? {
            this.value = obj
            return if (obj == null) null else this
        }
    }
}
