/*
 * Checks the oil page's province picker end to end, the confirm listener that shortens province
 * names on its own, and that the mine page shows a signed-in member held both in UserCache and in
 * the global user LiveData.
 */
package com.garnetor.carwashassistant

import account.UserCache
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import com.garnetor.carwashassistant.data.constant.CityConfirmClickListener
import com.garnetor.carwashassistant.databinding.DialogCity1Binding
import com.garnetor.carwashassistant.module.main.oil.OilFragment
import com.garnetor.carwashassistant.module.mine.MineFragment
import com.welsalia.common.data.bean.AhzyGlobalLiveData
import com.welsalia.common.data.bean.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class OilMineTest : AppTest() {

    @Test
    fun oilPageShowsTheShortNameOfThePickedProvince() {
        val home = AppHost.home()
        AppHost.click(home.mViewBinding.root, "今日油价")
        val page = AppHost.opened<OilFragment>(home)
        AppHost.click(page.binding.root, "选择省份")
        val picker = AppHost.dialog<DialogCity1Binding>(page.requireActivity())
        // The wheel fills asynchronously, so picking before all 34 entries arrive could miss the
        // province.
        AppHost.idleUntil { picker.addressWheel.wheelView.data.size == 34 }
        AppHost.pick(picker.addressWheel.wheelView, "黑龙江省")
        picker.dialogConfirm.performClick()
        AppHost.idle()
        assertEquals("黑龙江", page.viewModel.province.value)
        assertTrue(AppHost.texts(page.binding.root).contains("黑龙江"))
    }

    @Test
    fun confirmShortensProvinceNamesAndPassesNoneBeforeTheyLoad() {
        val binding = DialogCity1Binding.inflate(LayoutInflater.from(ContextThemeWrapper(AppHost.app, R.style.AppTheme)))
        val confirmed = mutableListOf<String>()
        // Run before setData, while the wheel is empty: it must pass nothing, which the final
        // three-name list confirms.
        CityConfirmClickListener(binding, { name -> confirmed += name }, null).onClick(null)
        val names = listOf("安徽省", "内蒙古自治区", "黑龙江省")
        binding.addressWheel.setData(names)
        names.indices.forEach {
            binding.addressWheel.wheelView.setDefaultPosition(it)
            CityConfirmClickListener(binding, { name -> confirmed += name }, null).onClick(null)
        }
        // The suffixes 省 and 自治区 are cut: 安徽省, 内蒙古自治区, 黑龙江省 become 安徽, 内蒙古, 黑龙江.
        assertEquals(listOf("安徽", "内蒙古", "黑龙江"), confirmed)
    }

    @Test
    fun minePageShowsTheSignedInMember() {
        val home = AppHost.home()
        val member = User("小明", mStatus = true)
        // The member goes both into the UserCache stub and into the global LiveData before the
        // page opens, so whichever the page reads holds it.
        UserCache.saveUser(AppHost.app, member)
        AhzyGlobalLiveData.oAhzyUserLiveData.value = member
        AppHost.click(home.mViewBinding.root, "我的")
        val texts = AppHost.texts(AppHost.opened<MineFragment>(home).binding.root)
        assertTrue(texts.toString(), texts.containsAll(listOf("小明", "已授权", "会员有效")))
    }
}
