// Stand-in for the maker's page navigator (com.welsalia, not served by any registry): opens a fragment
// class with its arguments in ContainerActivity.
package com.welsalia.base.util

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment

class PageNavigator private constructor(private val context: Context) {
    constructor(activity: android.app.Activity) : this(activity as Context)
    constructor(fragment: Fragment) : this(fragment.requireContext())

    var bundle: Bundle = Bundle()

    fun put(key: String, value: Parcelable): PageNavigator = apply { bundle.putParcelable(key, value) }

    fun startFragment(fragmentClass: Class<out Fragment>) {
        context.startActivity(
            Intent(context, ContainerActivity::class.java)
                .putExtra(ContainerActivity.EXTRA_FRAGMENT, fragmentClass.name)
                .putExtra(ContainerActivity.EXTRA_ARGUMENTS, bundle)
        )
    }
}
