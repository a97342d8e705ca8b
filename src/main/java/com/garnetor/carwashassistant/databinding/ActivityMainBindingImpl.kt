/*
 * Keeps a bitmask of what changed and, in executeBindings, refreshes only the views tied to those
 * bits. setPage and setViewModel store the variable, set a bit and request a rebind. A change of
 * viewModel.hasResults arrives through onFieldChange and sets its own bit. executeBindings then
 * re-registers the LiveData, recomputes the empty text's visibility and, when the page changed,
 * points the four cached listener objects at it.
 */
package com.garnetor.carwashassistant.databinding

import com.garnetor.carwashassistant.BR
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.garnetor.carwashassistant.R
import com.garnetor.carwashassistant.module.main.MainActivity
import com.garnetor.carwashassistant.module.main.MainViewModel

import adapter.BindingUtil

/**
 * Binding for activity_main. The four entries call the page's click methods; the empty-state text
 * is shown while viewModel.hasResults is not true (the one observed LiveData).
 */
class ActivityMainBindingImpl private constructor(
    component: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ActivityMainBinding(component, root, 1, bindings[6] as RecyclerView) {

    /**
     * Each listener object is created once and reused on later rebinds; setValue only swaps in the
     * current page.
     */
    private var mPageOnClickCallAndroidViewViewOnClickListener: OnClickListenerImpl? = null

    private var mPageOnClickRaiseAndroidViewViewOnClickListener: OnClickListenerImpl1? = null

    private var mPageOnClickMineAndroidViewViewOnClickListener: OnClickListenerImpl2? = null

    private var mPageOnClickOilAndroidViewViewOnClickListener: OnClickListenerImpl3? = null

    /**
     * 0x1 viewModel.hasResults, 0x2 page, 0x4 viewModel, 0x8 full rebind.
     */
    private var mDirtyFlags: Long = -1L

    /**
     * Slot 0 is the root. In executeBindings, slots 1 to 4 receive click listeners and slot 5 gets
     * the empty-state visibility.
     */
    private val mboundView0: LinearLayout = bindings[0] as LinearLayout

    private val mboundView1: TextView = bindings[1] as TextView

    private val mboundView2: TextView = bindings[2] as TextView

    private val mboundView3: TextView = bindings[3] as TextView

    private val mboundView4: TextView = bindings[4] as TextView

    private val mboundView5: TextView = bindings[5] as TextView

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        // Tagged views take slots 1 to 5; the list (no expression) takes 6.
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.employ_recycler, 6)
        }
    }

    constructor(component: DataBindingComponent?, root: View) : this(
        component, root, ViewDataBinding.mapBindings(component, root, 7, sIncludes, sViewsWithIds)
    )

    init {
        // The tags served only to find these views during mapping, so they are cleared once the
        // views are held.
        mboundView0.tag = null
        mboundView1.tag = null
        mboundView2.tag = null
        mboundView3.tag = null
        mboundView4.tag = null
        mboundView5.tag = null
        setRootTag(root)
        // Replaces the initial -1 with the full-rebind bit and schedules the first
        // executeBindings.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x8L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return mDirtyFlags != 0L }
    }

    /**
     * Returns false for any id it does not own, such as 13 (vm), so callers can tell the variable
     * was not taken.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Id 8 is the page and id 12 the view model.
        if (BR.page == variableId) {
            setPage(variable as MainActivity?)
        } else if (BR.viewModel == variableId) {
            setViewModel(variable as MainViewModel?)
        } else {
            return false
        }
        return true
    }

    override fun setPage(page: MainActivity?) {
        mPage = page
        // Bit 0x2 falls only inside mask 0xa, so a page change refreshes the listeners but not the
        // empty text.
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2L }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    override fun setViewModel(viewModel: MainViewModel?) {
        mViewModel = viewModel
        // Bit 0x4 falls only inside mask 0xd, so a new view model re-registers hasResults and
        // recomputes visibility without touching the listeners.
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x4L }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    @Suppress("UNCHECKED_CAST")
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> onChangeViewModelHasResults(`object` as MutableLiveData<Boolean>?, fieldId)
            else -> false
        }
    }

    private fun onChangeViewModelHasResults(field: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        // Only fieldId 0, BR._all, marks the binding dirty; returning true lets the base class
        // request a rebind.
        if (fieldId != 0) {
            return false
        }
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        return true
    }

    override fun executeBindings() {
        // Flags are read and cleared under the lock, so a change that lands during binding sets a
        // fresh bit and is not lost.
        val dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val page = mPage
        val viewModel = mViewModel
        var emptyVisibility = 0
        // Mask 0xd is 0x1 | 0x4 | 0x8: a hasResults change, a new view model or a full rebind.
        // Example: setViewModel alone leaves 0x4, and 0x4 and 0xd is 0x4, so this branch runs.
        if ((dirtyFlags and 0xdL) != 0L) {
            val hasResults = viewModel?.hasResults
            // Registering on each pass moves the observer off the old LiveData when the view model
            // or its hasResults is replaced or null.
            updateLiveDataRegistration(0, hasResults)
            // safeUnbox turns null into false, so a missing view model or an unset value shows the
            // empty text; only true hides it.
            emptyVisibility = if (ViewDataBinding.safeUnbox(hasResults?.value)) View.GONE else View.VISIBLE
        }
        var callListener: OnClickListenerImpl? = null
        var raiseListener: OnClickListenerImpl1? = null
        var mineListener: OnClickListenerImpl2? = null
        var oilListener: OnClickListenerImpl3? = null
        // Mask 0xa is 0x2 | 0x8. With a null page the four locals stay null, and the block below
        // clears the views' click listeners.
        if ((dirtyFlags and 0xaL) != 0L && page != null) {
            callListener = (mPageOnClickCallAndroidViewViewOnClickListener
                ?: OnClickListenerImpl().also { mPageOnClickCallAndroidViewViewOnClickListener = it })
                .setValue(page)
            raiseListener = (mPageOnClickRaiseAndroidViewViewOnClickListener
                ?: OnClickListenerImpl1().also { mPageOnClickRaiseAndroidViewViewOnClickListener = it })
                .setValue(page)
            mineListener = (mPageOnClickMineAndroidViewViewOnClickListener
                ?: OnClickListenerImpl2().also { mPageOnClickMineAndroidViewViewOnClickListener = it })
                .setValue(page)
            oilListener = (mPageOnClickOilAndroidViewViewOnClickListener
                ?: OnClickListenerImpl3().also { mPageOnClickOilAndroidViewViewOnClickListener = it })
                .setValue(page)
        }
        if ((dirtyFlags and 0xaL) != 0L) {
            BindingUtil.setClickListener(mboundView1, callListener)
            BindingUtil.setClickListener(mboundView2, raiseListener)
            BindingUtil.setClickListener(mboundView3, mineListener)
            BindingUtil.setClickListener(mboundView4, oilListener)
        }
        // Guarded by the same mask as the computation, so the untouched default 0 is never
        // written.
        if ((dirtyFlags and 0xdL) != 0L) {
            mboundView5.visibility = emptyVisibility
        }
    }

    /**
     * Forwards clicks to onClickCall of the page held in value; the other three listener classes
     * differ only in the page method they call.
     */
    class OnClickListenerImpl : View.OnClickListener {
        private var value: MainActivity? = null

        override fun onClick(view: View) {
            value!!.onClickCall(view)
        }

        /**
         * Returns this only for a non-null page, so the result can go straight to
         * setClickListener.
         */
        fun setValue(obj: MainActivity?): OnClickListenerImpl? {
            this.value = obj
            return if (obj == null) null else this
        }
    }

    class OnClickListenerImpl1 : View.OnClickListener {
        private var value: MainActivity? = null

        override fun onClick(view: View) {
            value!!.onClickRaise(view)
        }

        fun setValue(obj: MainActivity?): OnClickListenerImpl1? {
            this.value = obj
            return if (obj == null) null else this
        }
    }

    class OnClickListenerImpl2 : View.OnClickListener {
        private var value: MainActivity? = null

        override fun onClick(view: View) {
            value!!.onClickMine(view)
        }

        fun setValue(obj: MainActivity?): OnClickListenerImpl2? {
            this.value = obj
            return if (obj == null) null else this
        }
    }

    class OnClickListenerImpl3 : View.OnClickListener {
        private var value: MainActivity? = null

        override fun onClick(view: View) {
            value!!.onClickOil(view)
        }

        fun setValue(obj: MainActivity?): OnClickListenerImpl3? {
            this.value = obj
            return if (obj == null) null else this
        }
    }
}
