/*
 * Fills the mine screen's three text views from the view model's currentUser, isAuthorized and
 * isMemberActive LiveData, and routes clicks on the first text view to the page's onClickBack.
 * Setters and LiveData changes only OR bits into mDirtyFlags and request a rebind. executeBindings
 * then takes the bits and reruns each step whose mask they hit. The three LiveData live in local
 * slots 0 to 2, the count given to the base constructor.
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
import com.garnetor.carwashassistant.module.mine.MineFragment
import com.garnetor.carwashassistant.module.mine.MineViewModel

import adapter.BindingUtil

/**
 * Binding for fragment_mine. It observes the current user (nick name, or "未登录" without one),
 * the authorization flag and the membership flag.
 */
class FragmentMineBindingImpl private constructor(
    component: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentMineBinding(component, root, 3) {

    /**
     * Kept across rebinds; setValue repoints it when the page changes.
     */
    private var mPageOnClickBackAndroidViewViewOnClickListener: OnClickListenerImpl? = null

    /**
     * 0x1 currentUser, 0x2 isAuthorized, 0x4 isMemberActive, 0x8 page, 0x10 viewModel,
     * 0x20 full rebind.
     */
    private var mDirtyFlags: Long = -1L

    private val mboundView0: LinearLayout = bindings[0] as LinearLayout

    private val mboundView1: TextView = bindings[1] as TextView

    private val mboundView2: TextView = bindings[2] as TextView

    private val mboundView3: TextView = bindings[3] as TextView

    private val mboundView4: TextView = bindings[4] as TextView

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        // Every held view is tagged (slots 1 to 4).
        private val sViewsWithIds: SparseIntArray? = null
    }

    constructor(component: DataBindingComponent?, root: View) : this(
        component, root, ViewDataBinding.mapBindings(component, root, 5, sIncludes, sViewsWithIds)
    )

    init {
        mboundView0.tag = null
        mboundView1.tag = null
        mboundView2.tag = null
        mboundView3.tag = null
        mboundView4.tag = null
        setRootTag(root)
        // Starts from bit 0x20, which every mask in executeBindings includes, so the first pass
        // sets all three texts and the listener.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x20L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return mDirtyFlags != 0L }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Id 8 is the page and id 12 the view model.
        if (BR.page == variableId) {
            setPage(variable as MineFragment?)
        } else if (BR.viewModel == variableId) {
            setViewModel(variable as MineViewModel?)
        } else {
            return false
        }
        return true
    }

    override fun setPage(page: MineFragment?) {
        mPage = page
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x8L }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    override fun setViewModel(viewModel: MineViewModel?) {
        mViewModel = viewModel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x10L }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    /**
     * Local field ids 0 to 2 are currentUser, isAuthorized and isMemberActive; field n sets bit
     * 1 shl n.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // A field id other than 0, or a slot outside the three registered, leaves the flags
        // untouched and returns false.
        if (localFieldId !in 0..2 || fieldId != 0) {
            return false
        }
        // For example, a change to isMemberActive in slot 2 sets 1 shl 2 = 0x4, which only the
        // 0x34 member step picks up.
        synchronized(this) { mDirtyFlags = mDirtyFlags or (1L shl localFieldId) }
        return true
    }

    override fun executeBindings() {
        // Reading and clearing under one lock means a change during this pass sets new bits for
        // the next pass.
        val dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val page = mPage
        val viewModel = mViewModel
        var userText: String? = null
        var authText: String? = null
        var memberText: String? = null
        // Each mask is the field's own bit plus 0x10 (viewModel) and 0x20 (full rebind).
        if ((dirtyFlags and 0x31L) != 0L) {
            // A null view model leaves currentUser null, which drops the slot 0 registration and
            // shows the fallback text.
            val currentUser = viewModel?.currentUser
            updateLiveDataRegistration(0, currentUser)
            val user = currentUser?.value
            userText = if (user == null) "未登录" else user.nickName
        }
        if ((dirtyFlags and 0x32L) != 0L) {
            val isAuthorized = viewModel?.isAuthorized
            updateLiveDataRegistration(1, isAuthorized)
            // safeUnbox maps a null Boolean to false, so a missing view model or value picks the
            // second text; the member step below follows the same rule.
            authText = if (ViewDataBinding.safeUnbox(isAuthorized?.value)) "已授权" else "未授权"
        }
        if ((dirtyFlags and 0x34L) != 0L) {
            val isMemberActive = viewModel?.isMemberActive
            updateLiveDataRegistration(2, isMemberActive)
            memberText = if (ViewDataBinding.safeUnbox(isMemberActive?.value)) "会员有效" else "非会员"
        }
        var backListener: OnClickListenerImpl? = null
        // 0x28 is page (0x8) plus full rebind (0x20); a view model change leaves the listener
        // alone.
        if ((dirtyFlags and 0x28L) != 0L && page != null) {
            backListener = (mPageOnClickBackAndroidViewViewOnClickListener
                ?: OnClickListenerImpl().also { mPageOnClickBackAndroidViewViewOnClickListener = it })
                .setValue(page)
        }
        if ((dirtyFlags and 0x28L) != 0L) {
            // Runs even for a null page, which gives mboundView1 a null listener.
            BindingUtil.setClickListener(mboundView1, backListener)
        }
        if ((dirtyFlags and 0x31L) != 0L) {
            // Each write is guarded by the same mask as its value, so a text view whose source did
            // not change keeps the text it shows.
            TextViewBindingAdapter.setText(mboundView2, userText)
        }
        if ((dirtyFlags and 0x32L) != 0L) {
            TextViewBindingAdapter.setText(mboundView3, authText)
        }
        if ((dirtyFlags and 0x34L) != 0L) {
            TextViewBindingAdapter.setText(mboundView4, memberText)
        }
    }

    class OnClickListenerImpl : View.OnClickListener {
        private var value: MineFragment? = null

        override fun onClick(view: View) {
            // value is non-null here because executeBindings attaches this listener only after
            // setValue with a non-null page.
            value!!.onClickBack()
        }

        fun setValue(obj: MineFragment?): OnClickListenerImpl? {
            this.value = obj
            // Null for a null page, which executeBindings passes on as no listener.
            return if (obj == null) null else this
        }
    }
}
