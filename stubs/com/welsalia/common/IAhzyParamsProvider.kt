// Stand-in for the maker's parameter provider interface (com.welsalia, not served by any registry).
package com.welsalia.common

interface IAhzyParamsProvider {
    fun isDebug()
}
