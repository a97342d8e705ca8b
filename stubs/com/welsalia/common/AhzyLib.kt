// Stand-in for the maker's library entry point (com.welsalia, not served by any registry): holds the
// ad plugin, loads no ad options (no ad network here) and answers sign-in from UserCache, which holds
// no user unless a test saves one.
package com.welsalia.common

import account.UserCache
import ad.AdConfig
import android.content.Context
import com.welsalia.advertising.StoreAdvertisingPlugin

object AhzyLib {
    var storeAdvertisingPlugin: StoreAdvertisingPlugin? = null

    /** No ad network here: there are no options to load. */
    fun loadAdOptions(config: AdConfig, force: Boolean) {}

    fun checkAuthorized(context: Context): Boolean = UserCache.getUser(context) != null
}
