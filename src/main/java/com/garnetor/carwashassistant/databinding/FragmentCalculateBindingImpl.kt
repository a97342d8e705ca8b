package com.garnetor.carwashassistant.databinding

import com.garnetor.carwashassistant.BR
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.garnetor.carwashassistant.R
import com.garnetor.carwashassistant.module.main.calculate.CalculateFragment
import com.garnetor.carwashassistant.module.main.calculate.CalculateViewModel
import com.qmuiteam.qmui.widget.QMUIViewPager

/**
 * Binding for fragment_calculate. The page and view model are only held: no expression in the
 * layout reads them, so executeBindings has nothing to apply.
 */
class FragmentCalculateBindingImpl private constructor(
    component: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentCalculateBinding(component, root, 0, bindings[1] as QMUIViewPager) {

    /**
     * 0x1 page, 0x2 viewModel, 0x4 full rebind.
     */
    private var mDirtyFlags: Long = -1L

    private val mboundView0: LinearLayout = bindings[0] as LinearLayout

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        // Slot 0 is the root and slot 1 the pager, so mapBindings gets a size of 2.
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.view_pager, 1)
        }
    }

    constructor(component: DataBindingComponent?, root: View) : this(
        component, root, ViewDataBinding.mapBindings(component, root, 2, sIncludes, sViewsWithIds)
    )

    init {
        mboundView0.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x4L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return mDirtyFlags != 0L }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Id 8 is the page and id 12 the view model.
        if (BR.page == variableId) {
            setPage(variable as CalculateFragment?)
        } else if (BR.viewModel == variableId) {
            setViewModel(variable as CalculateViewModel?)
        } else {
            return false
        }
        return true
    }

    override fun setPage(page: CalculateFragment?) {
        mPage = page
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    override fun setViewModel(viewModel: CalculateViewModel?) {
        mViewModel = viewModel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2L }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Nothing is observed.
        return false
    }

    override fun executeBindings() {
        synchronized(this) { mDirtyFlags = 0L }
    }
}
