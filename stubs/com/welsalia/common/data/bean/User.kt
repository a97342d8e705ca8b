// Stand-in for the maker's user bean (com.welsalia, not served by any registry).
package com.welsalia.common.data.bean

/** mStatus: whether the membership is active. */
data class User(val nickName: String? = null, val mStatus: Boolean? = null)
