// Stand-in for com.rainy.dialog's factory (not served by any registry): makes a binding dialog and
// lets the caller's configurator set it up.
package com.rainy.dialog

import androidx.databinding.ViewDataBinding

object DialogFactory {
    fun <VB : ViewDataBinding> create(configurator: (CommonBindDialog<VB>) -> Unit): CommonBindDialog<VB> =
        CommonBindDialog<VB>().also(configurator)
}
