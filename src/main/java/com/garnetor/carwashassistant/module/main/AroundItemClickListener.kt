/*
 * Turns a tap on a nearby car-wash row into navigation: the tapped AroundLocation is put under the
 * key "location" and NavigationFragment is opened through PageNavigator.
 */
package com.garnetor.carwashassistant.module.main

import android.view.View
import com.welsalia.base.util.PageNavigator
import com.garnetor.carwashassistant.data.bean.AroundLocation
import com.garnetor.carwashassistant.module.main.navigation.NavigationFragment
import listener.OnItemClickListener

class AroundItemClickListener(private val activity: MainActivity) : OnItemClickListener<AroundLocation> {
    override fun onItemClick(
        itemView: View,
        view: View,
        item: AroundLocation
    ) {
        val navigator = PageNavigator(activity)
        navigator.put("location", item)
        navigator.startFragment(NavigationFragment::class.java)
    }
}
