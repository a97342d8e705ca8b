// Stand-in for the maker's TopOn ad helpers (ad service, not rebuilt): no interstitial is ever shown,
// so the callback runs at once; the reward callbacks hand the result on to the caller's action.
package com.welsalia.common.topon

import android.app.Activity
import kotlin.jvm.internal.Ref

object TopOnAdHelper {
    fun showInterstitial(activity: Activity, placementId: String, callback: () -> Unit) {
        callback()
    }
}

/** Called when a reward ad closes: hands on whether the user earned the reward. */
class RewardCallback(
    private val placementId: String?,
    private val rewarded: Ref.BooleanRef,
    private val action: (Boolean) -> Unit
) {
    fun onAdClosed() = action(rewarded.element)
}

/** Called when no reward ad arrived in time: the flow goes on as if rewarded. */
class TimeoutCallback(private val placementId: String?, private val action: (Boolean) -> Unit) : () -> Unit {
    override fun invoke() = action(true)
}
