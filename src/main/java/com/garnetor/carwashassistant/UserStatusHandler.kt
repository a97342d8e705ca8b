/*
 * Turns each non-null user emission into AppViewModel state: authorization from AhzyLib,
 * membership from the cached user record, then the user itself.
 */
package com.garnetor.carwashassistant

import account.UserCache
import com.welsalia.common.AhzyLib
import com.welsalia.common.data.bean.User

class UserStatusHandler(private val model: AppViewModel) : (Any?) -> Unit {
    override fun invoke(user: Any?) {
        if (user == null) return
        user as User
        model.isAuthorized.value = AhzyLib.checkAuthorized(model.app)
        val memberInfo = UserCache.getUser(model.app)
        // A missing cached record or a null status counts as inactive.
        model.isMemberActive.value = memberInfo?.mStatus ?: false
        model.currentUser.value = user
    }
}
