// Stand-in for the maker's ad plugin (com.welsalia, not served by any registry): no ad network here;
// it only keeps its settings.
package com.welsalia.advertising

import android.app.Application

class StoreAdvertisingPlugin {
    var serverUrl: String? = null
        private set
    var requestTimeout = 0L
        private set

    fun initialize(application: Application, serverUrl: String) {
        this.serverUrl = serverUrl
    }

    fun setRequestTimeout(timeout: Long) {
        requestTimeout = timeout
    }
}
