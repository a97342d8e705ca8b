// Stand-in for the maker's reward ad flow (ad service, not rebuilt): a request waits in RewardAdHolder
// until the timer runs out (no ad ever loads here), then the timeout callback goes on.
package com.welsalia.topon.module.reward

import android.app.Activity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.welsalia.common.topon.RewardCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

object RewardAdHolder {
    val pendingRequests = mutableListOf<PendingReward>()

    class PendingReward(val activity: Activity, val callback: RewardCallback)
}

/** Waits, then drops the activity's pending requests and runs the timeout callback. */
fun RewardTimerCoroutine(
    timeoutMillis: Long,
    timeoutCallback: () -> Unit,
    activity: Activity,
    unused: Any?
): suspend CoroutineScope.() -> Unit = {
    delay(timeoutMillis)
    if (RewardAdHolder.pendingRequests.removeAll { it.activity == activity }) timeoutCallback()
}

/** Shows a ready ad; none is ever ready here, so it closes at once without a reward. */
fun ShowRewardAdCoroutine(
    activity: Activity,
    placementId: String,
    callback: RewardCallback,
    unused: Any?
): suspend CoroutineScope.() -> Unit = { callback.onAdClosed() }

/** Drops the activity's pending requests when it is destroyed. */
class RewardAdLifecycleObserver(private val activity: Activity) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        RewardAdHolder.pendingRequests.removeAll { it.activity == activity }
    }
}
