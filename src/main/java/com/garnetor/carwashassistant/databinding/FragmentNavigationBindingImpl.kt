/*
 * Binds the navigation layout: each rebind reads the view model's location and distance LiveData
 * into three text views and wires the back text to the page. Setters and LiveData callbacks only
 * OR bits into mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits
 * in one locked step and refreshes only the views whose masks match. The map view is found by id
 * and handed to the superclass constructor. The two LiveData are watched through local field slots
 * 0 and 1, which updateLiveDataRegistration re-points whenever the view model is reread.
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
import com.amap.api.maps.MapView
import com.garnetor.carwashassistant.R
import com.garnetor.carwashassistant.data.bean.AroundLocation
import com.garnetor.carwashassistant.module.main.navigation.NavigationFragment
import com.garnetor.carwashassistant.module.main.navigation.NavigationViewModel

import adapter.BindingUtil

/**
 * Binding for fragment_navigation. It observes viewModel.locationLiveData (name, address) and
 * viewModel.distanceLiveData (distance text); the back text calls page.onClickBack().
 */
class FragmentNavigationBindingImpl private constructor(
    component: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentNavigationBinding(component, root, 2, bindings[5] as MapView) {

    /**
     * Cached back listener, created on the first rebind that has a page and afterwards only
     * retargeted through setValue instead of being allocated again.
     */
    private var mPageOnClickBackAndroidViewViewOnClickListener: OnClickListenerImpl? = null

    /**
     * 0x1 viewModel.locationLiveData, 0x2 viewModel.distanceLiveData, 0x4 page, 0x8 viewModel,
     * 0x10 full rebind.
     */
    private var mDirtyFlags: Long = -1L

    /**
     * Slot 0 is the root layout; the init block clears the binding tags mapBindings used to find
     * slots 0 to 4.
     */
    private val mboundView0: LinearLayout = bindings[0] as LinearLayout

    /**
     * Slot 1, the back text, receives the page listener.
     */
    private val mboundView1: TextView = bindings[1] as TextView

    /**
     * Slot 2 shows the location name.
     */
    private val mboundView2: TextView = bindings[2] as TextView

    /**
     * Slot 3 shows the location's district.
     */
    private val mboundView3: TextView = bindings[3] as TextView

    /**
     * Slot 4 shows the distance text.
     */
    private val mboundView4: TextView = bindings[4] as TextView

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        // Tagged views take slots 1 to 4; the map takes 5.
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.map_view, 5)
        }
    }

    /**
     * mapBindings walks the inflated tree once and returns a six-slot array (0 to 5), which the
     * private constructor casts into the view fields.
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
        setRootTag(root)
        // Replaces the initial -1 with just the full-rebind bit, so the first executeBindings
        // fills every view.
        invalidateAll()
    }

    override fun invalidateAll() {
        // The full-rebind bit 0x10 is part of every mask in executeBindings, so this refreshes all
        // views and listeners.
        synchronized(this) { mDirtyFlags = 0x10L }
        requestRebind()
    }

    /**
     * True while any bit is set, for example after a LiveData change that executeBindings has not
     * consumed yet.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return mDirtyFlags != 0L }
    }

    /**
     * Returns false for ids this layout does not declare, so the caller can tell the variable was
     * not applied.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Id 8 is the page and id 12 the view model.
        if (BR.page == variableId) {
            setPage(variable as NavigationFragment?)
        } else if (BR.viewModel == variableId) {
            setViewModel(variable as NavigationViewModel?)
        } else {
            return false
        }
        return true
    }

    /**
     * Sets only bit 0x4: 0x4 & 0x14 is non-zero while 0x4 & 0x19 and 0x4 & 0x1a are zero, so the
     * next pass refreshes the back listener but none of the texts.
     */
    override fun setPage(page: NavigationFragment?) {
        mPage = page
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x4L }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    /**
     * Bit 0x8 is in both 0x19 and 0x1a but not 0x14, so the next pass rereads both LiveData and
     * re-registers them on the new view model, and leaves the listener alone.
     */
    override fun setViewModel(viewModel: NavigationViewModel?) {
        mViewModel = viewModel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x8L }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    @Suppress("UNCHECKED_CAST")
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Local field ids match the slots passed to updateLiveDataRegistration in executeBindings:
        // 0 is location and 1 is distance. Returning true makes the base class request a rebind.
        return when (localFieldId) {
            0 -> onChangeViewModelLocationLiveData(`object` as MutableLiveData<AroundLocation>?, fieldId)
            1 -> onChangeViewModelDistanceLiveData(`object` as MutableLiveData<String>?, fieldId)
            else -> false
        }
    }

    private fun onChangeViewModelLocationLiveData(field: MutableLiveData<AroundLocation>?, fieldId: Int): Boolean {
        // A LiveData change arrives with fieldId 0; any other id is not tracked, so no bit is set.
        if (fieldId != 0) {
            return false
        }
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        return true
    }

    private fun onChangeViewModelDistanceLiveData(field: MutableLiveData<String>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2L }
        return true
    }

    override fun executeBindings() {
        // Reads and clears the flags under the same lock the setters use, so a change that lands
        // during this pass sets fresh bits for the next pass instead of being lost.
        val dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val page = mPage
        val viewModel = mViewModel
        var locationName: String? = null
        var locationDistrict: String? = null
        var distanceText: String? = null
        // Each mask is the field's own bit plus 0x8 (viewModel) and 0x10 (full rebind).
        if ((dirtyFlags and 0x19L) != 0L) {
            // With no view model this registers null, dropping any earlier observer, and the name
            // and district become null.
            val locationLiveData = viewModel?.locationLiveData
            updateLiveDataRegistration(0, locationLiveData)
            val location = locationLiveData?.value
            locationName = location?.name
            locationDistrict = location?.district
        }
        if ((dirtyFlags and 0x1aL) != 0L) {
            val distanceLiveData = viewModel?.distanceLiveData
            updateLiveDataRegistration(1, distanceLiveData)
            distanceText = distanceLiveData?.value
        }
        var backListener: OnClickListenerImpl? = null
        // 0x14 is the page bit 0x4 plus full rebind 0x10. With a null page, backListener stays
        // null and null is what reaches setClickListener.
        if ((dirtyFlags and 0x14L) != 0L && page != null) {
            backListener = (mPageOnClickBackAndroidViewViewOnClickListener
                ?: OnClickListenerImpl().also { mPageOnClickBackAndroidViewViewOnClickListener = it })
                .setValue(page)
        }
        if ((dirtyFlags and 0x14L) != 0L) {
            BindingUtil.setClickListener(mboundView1, backListener)
        }
        if ((dirtyFlags and 0x19L) != 0L) {
            TextViewBindingAdapter.setText(mboundView2, locationName)
            TextViewBindingAdapter.setText(mboundView3, locationDistrict)
        }
        if ((dirtyFlags and 0x1aL) != 0L) {
            TextViewBindingAdapter.setText(mboundView4, distanceText)
        }
    }

    /**
     * Forwards clicks to the page given last to setValue. setValue returns null for a null page,
     * so the caller passes no listener at all.
     */
    class OnClickListenerImpl : View.OnClickListener {
        private var value: NavigationFragment? = null

        override fun onClick(view: View) {
            value!!.onClickBack()
        }

        fun setValue(obj: NavigationFragment?): OnClickListenerImpl? {
            this.value = obj
            return if (obj == null) null else this
        }
    }
}
