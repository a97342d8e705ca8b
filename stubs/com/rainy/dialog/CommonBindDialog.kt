// Stand-in for com.rainy.dialog's data binding dialog (not served by any registry): inflates layoutResId
// through data binding and hands the binding and the dialog to onBind; the other members set the window.
package com.rainy.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

class CommonBindDialog<VB : ViewDataBinding> : BaseDialog() {
    /** Theme of the dialog window (0: the default dialog theme). */
    var themeResId: Int = 0
    /** Layout inflated through data binding. */
    var layoutResId: Int = 0
    /** Called with the binding and the dialog once the layout is inflated. */
    var onBind: ((VB, Dialog) -> Unit)? = null

    private var widthRatio = 0f
    private var gravity = 0
    private var radiusDp = 0f
    private var cancelOutside = false

    /** Window width as a share of the screen width. */
    fun setWidthScale(ratio: Float) { widthRatio = ratio }

    /** Closes the dialog on a touch outside it. */
    fun cancelOnTouchOutside() { cancelOutside = true }

    /** Gravity of the window, e.g. Gravity.BOTTOM. */
    fun setGravity(gravity: Int) { this.gravity = gravity }

    /** Corner radius of the window background, in dp. */
    fun setCornerRadius(radiusDp: Float) { this.radiusDp = radiusDp }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, themeResId)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<VB>(inflater, layoutResId, container, false)
        binding.lifecycleOwner = this
        requireDialog().setCanceledOnTouchOutside(cancelOutside)
        onBind?.invoke(binding, requireDialog())
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window ?: return
        if (radiusDp > 0f) {
            window.setBackgroundDrawable(GradientDrawable().apply {
                setColor(Color.WHITE)
                cornerRadius = radiusDp * resources.displayMetrics.density
            })
        }
        val width = if (widthRatio > 0f) (resources.displayMetrics.widthPixels * widthRatio).toInt()
        else WindowManager.LayoutParams.WRAP_CONTENT
        window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
        if (gravity != 0) window.setGravity(gravity)
    }
}
