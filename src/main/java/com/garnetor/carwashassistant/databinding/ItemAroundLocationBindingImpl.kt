/*
 * Fills one nearby-location row from a plain AroundLocation. setViewModel stores it, sets a dirty
 * bit and requests a rebind, and executeBindings then writes name, district and distance into the
 * three text views. With zero local fields nothing is observed. A later change inside the same
 * AroundLocation shows only after setViewModel or invalidateAll runs again.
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
import com.garnetor.carwashassistant.data.bean.AroundLocation

/**
 * Binding for one nearby car wash row: name, address (district) and distance in metres. The
 * variable is a plain object, so nothing is observed.
 */
class ItemAroundLocationBindingImpl private constructor(
    component: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ItemAroundLocationBinding(
    component, root, 0,
    bindings[2] as TextView,
    bindings[3] as TextView,
    bindings[1] as TextView
) {

    /**
     * 0x1 viewModel, 0x2 full rebind.
     */
    private var mDirtyFlags: Long = -1L

    /**
     * Slot 0 is the root; the superclass constructor receives slot 2 as address, slot 3 as
     * distance and slot 1 as name.
     */
    private val mboundView0: LinearLayout = bindings[0] as LinearLayout

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        // Every held view is tagged, so no view is mapped by id.
        private val sViewsWithIds: SparseIntArray? = null
    }

    /**
     * mapBindings fills four slots, 0 to 3, all found through binding tags.
     */
    constructor(component: DataBindingComponent?, root: View) : this(
        component, root, ViewDataBinding.mapBindings(component, root, 4, sIncludes, sViewsWithIds)
    )

    init {
        mboundView0.tag = null
        address.tag = null
        distance.tag = null
        name.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        // Only the full-rebind bit 0x2; mask 0x3 covers it and the item bit 0x1, so any dirty
        // state rewrites all three texts.
        synchronized(this) { mDirtyFlags = 0x2L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return mDirtyFlags != 0L }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Id 12 is the row's item.
        if (BR.viewModel == variableId) {
            // Returns true only for the view-model id; any other id is reported as not applied.
            setViewModel(variable as AroundLocation?)
            return true
        }
        return false
    }

    override fun setViewModel(viewModel: AroundLocation?) {
        mViewModel = viewModel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Always false: with no local fields there is no observer to report a change.
        return false
    }

    override fun executeBindings() {
        val dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val item = mViewModel
        // A null item sets all three texts to null; a null distance stays null rather than showing
        // "null米".
        if ((dirtyFlags and 0x3L) != 0L) {
            // distance is in metres, e.g. "1234.57" shows as "1234.57米".
            val distanceText = item?.distance?.let { it + "米" }
            TextViewBindingAdapter.setText(name, item?.name)
            TextViewBindingAdapter.setText(address, item?.district)
            TextViewBindingAdapter.setText(distance, distanceText)
        }
    }
}
