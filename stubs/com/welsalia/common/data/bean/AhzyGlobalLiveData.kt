// Stand-in for the maker's global user data (com.welsalia, not served by any registry): no sign-in
// service here, so the user stays null unless a test posts one.
package com.welsalia.common.data.bean

import androidx.lifecycle.MutableLiveData

object AhzyGlobalLiveData {
    val oAhzyUserLiveData = MutableLiveData<User?>()
}
