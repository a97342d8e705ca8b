/*
 * Dismisses the given dialog on click, and does nothing when it was built with null.
 */
package com.garnetor.carwashassistant.data.constant

import android.app.Dialog
import android.view.View

/**
 * Closes the dialog, if any.
 */
class DismissClickListener(private val dialog: Dialog?) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog?.dismiss()
    }
}
