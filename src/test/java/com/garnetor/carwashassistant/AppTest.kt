package com.garnetor.carwashassistant

import account.UserCache
import com.welsalia.common.data.bean.AhzyGlobalLiveData
import com.welsalia.topon.module.reward.RewardAdHolder
import org.junit.After
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** Every test runs on the manifest's MyApplication; this resets what outlives one test. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    @After
    fun resetHost() {
        UserCache.saveUser(AppHost.app, null)
        AhzyGlobalLiveData.oAhzyUserLiveData.value = null
        RewardAdHolder.pendingRequests.clear()
        stopKoin()
        AppHost.stop()
    }
}
