/*
 * Start-up tests: the privacy prompt on first launch and the home screen after agreeing, Koin
 * resolving each registered view model, the ad option refusing before agreement, and
 * UserStatusHandler copying the user state into the app view model. Each test starts from the
 * state that AppTest resets after the previous one.
 */
package com.garnetor.carwashassistant

import account.UserCache
import app.network.CarTypeApi
import com.garnetor.carwashassistant.module.main.MainViewModel
import com.garnetor.carwashassistant.module.main.appraise.AppraiseViewModel
import com.garnetor.carwashassistant.module.main.appraise.ResultViewModel
import com.garnetor.carwashassistant.module.main.calculate.CalculateViewModel
import com.garnetor.carwashassistant.module.main.calculate.fullpayment.FullPayMentViewModel
import com.garnetor.carwashassistant.module.main.calculate.loan.LoanViewModel
import com.garnetor.carwashassistant.module.main.navigation.NavigationViewModel
import com.garnetor.carwashassistant.module.main.oil.OilViewModel
import com.garnetor.carwashassistant.module.mine.MineViewModel
import com.welsalia.common.data.bean.AhzyGlobalLiveData
import com.welsalia.common.data.bean.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.shadows.ShadowDialog
import androidx.appcompat.app.AlertDialog

class AppStartTest : AppTest() {

    @Test
    fun firstStartAsksForPrivacyThenShowsTheHomeScreen() {
        // Only the ad switches are stored, not the agreement, so this launch shows the privacy
        // prompt.
        AppHost.switches()
        val activity = AppHost.launchMain()
        val prompt = ShadowDialog.getLatestDialog() as AlertDialog
        assertFalse(AppHost.app.isPrivacyAgreed())
        // Agreeing through the prompt's positive button stores the agreement, after which the home
        // screen texts are checked.
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        AppHost.idle()

        assertTrue(AppHost.app.isPrivacyAgreed())
        val texts = AppHost.texts(activity.mViewBinding.root)
        assertTrue(texts.containsAll(listOf("购车计算", "二手车估价", "我的", "今日油价", "附近洗车", "暂无附近洗车")))
        assertSame(activity.employAdapter, activity.mViewBinding.employRecycler.adapter)
        // Setting hasResults to true must hide the empty-list text 暂无附近洗车.
        activity.viewModel.hasResults.value = true
        AppHost.idle()
        assertFalse(AppHost.texts(activity.mViewBinding.root).contains("暂无附近洗车"))
    }

    @Test
    fun koinResolvesEveryRegisteredViewModelAndOneCarTypeApi() {
        val koin = getKoin()
        listOf(
            MainViewModel::class, MineViewModel::class, NavigationViewModel::class, ResultViewModel::class,
            AppraiseViewModel::class, OilViewModel::class, CalculateViewModel::class,
            FullPayMentViewModel::class, LoanViewModel::class
        ).forEach { assertTrue(it.isInstance(koin.get(it, null, null))) }
        // Two lookups give two MainViewModel instances, while CarTypeApi comes back as the same
        // object both times.
        assertNotSame(koin.get<MainViewModel>(MainViewModel::class, null, null), koin.get<MainViewModel>(MainViewModel::class, null, null))
        assertSame(koin.get<CarTypeApi>(CarTypeApi::class, null, null), koin.get<CarTypeApi>(CarTypeApi::class, null, null))
    }

    @Test
    fun initAdOptionRefusesBeforeAgreementAndAfterItRegistersTheUserObserverThenCallsBack() {
        try {
            // Before the agreement initAdOption must throw with a message naming the privacy
            // policy.
            AppHost.app.initAdOption {}
            fail("initAdOption ran before the privacy agreement")
        } catch (e: Throwable) {
            assertTrue(e.message!!.contains("privacy policy agreed"))
        }
        var calledBack = false
        // Marks the agreement by writing sp_is_agreement to the preferences named after the
        // package, then tries again.
        AppHost.app.getSharedPreferences(AppHost.app.packageName, 0).edit().putBoolean("sp_is_agreement", true).commit()
        AppHost.app.initAdOption { calledBack = true }
        AppHost.idle()
        assertTrue(calledBack)

        val user = User("小明", true)
        // Once the user observer is registered, a user posted to the global LiveData reaches
        // currentUser of the app view model.
        AhzyGlobalLiveData.oAhzyUserLiveData.value = user
        assertSame(user, AppHost.app.appViewModel.value.currentUser.value)
    }

    @Test
    fun userStatusHandlerKeepsTheUserStateAndIgnoresNull() {
        val model = AppHost.app.appViewModel.value
        val handler = UserStatusHandler(model)
        // With no user saved in UserCache, this user gives false for both flags.
        handler(User("访客"))
        assertEquals(false, model.isAuthorized.value)
        assertEquals(false, model.isMemberActive.value)

        val member = User("会员", mStatus = true)
        UserCache.saveUser(AppHost.app, member)
        handler(member)
        assertEquals(true, model.isAuthorized.value)
        assertEquals(true, model.isMemberActive.value)
        // A null user is ignored, so the member stays the current user.
        handler(null)
        assertSame(member, model.currentUser.value)
    }
}
