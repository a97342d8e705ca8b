/*
 * Appraisal tests driven through the UI: opening the page from the home screen, picking a city and
 * a brand in dialogs, typing the inputs and reading the estimate from the intent that would open
 * ResultFragment. They also check the toast for each missing input in form order, plain number
 * output in a comma locale and above ten million, and the delay when a reward ad is switched on.
 */
package com.garnetor.carwashassistant

import android.widget.EditText
import com.garnetor.carwashassistant.data.bean.Content
import com.garnetor.carwashassistant.databinding.DialogCarTypeBinding
import com.garnetor.carwashassistant.databinding.DialogCityBinding
import com.garnetor.carwashassistant.module.main.appraise.AppraiseFragment
import com.garnetor.carwashassistant.module.main.appraise.ResultFragment
import com.welsalia.base.util.ContainerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.Locale

class AppraiseTest : AppTest() {

    /**
     * Opens the home screen with the given switches, taps the appraisal entry and returns the page
     * hosted in ContainerActivity.
     */
    private fun appraisal(adEnabled: Boolean = false, vararg on: String): AppraiseFragment {
        val home = AppHost.home(adEnabled, *on)
        AppHost.click(home.mViewBinding.root, "二手车估价")
        return AppHost.opened(home)
    }

    /**
     * cityCode is private, so reflection reads what the city picker stored.
     */
    private fun cityCode(page: AppraiseFragment) =
        AppraiseFragment::class.java.getDeclaredField("cityCode").apply { isAccessible = true }.get(page)

    private fun openCityPicker(page: AppraiseFragment): DialogCityBinding {
        AppHost.click(page.binding.root, "选择城市")
        val picker = AppHost.dialog<DialogCityBinding>(page.requireActivity())
        // The address wheel gets its data provider only after some looper work, so the wheels are
        // read once it is set.
        AppHost.idleUntil { picker.addressWheel.dataProvider != null }
        return picker
    }

    /** The price that ResultFragment was opened with, or null when nothing was opened. */
    private fun resultPrice(page: AppraiseFragment): String? {
        // Each call takes the next started activity off the queue, so a later call sees only later
        // launches; null means no result page was opened.
        val intent = shadowOf(page.requireActivity()).nextStartedActivity ?: return null
        assertEquals(ResultFragment::class.java.name, intent.getStringExtra(ContainerActivity.EXTRA_FRAGMENT))
        return intent.getBundleExtra(ContainerActivity.EXTRA_ARGUMENTS)!!.getString("CAR_RESULT_PRICE")
    }

    /**
     * Sets every field on the view model to the values the first test reaches through the pickers,
     * which give the estimate 49000.0.
     */
    private fun fill(page: AppraiseFragment) = page.viewModel.run {
        cityText.value = "安徽省合肥市"; brandText.value = "小鹏"; averagePriceText.value = "12.5"
        priceText.value = "10"; yearText.value = "3"; mileageText.value = "2"
    }

    @Test
    fun formWithCityBrandAndInputsOpensTheResultWithTheEstimate() {
        AppHost.startServer()
        val page = appraisal()
        // Car types come from the local server, so the brand picker is opened only once they have
        // loaded.
        AppHost.idleUntil { page.viewModel.contents.isNotEmpty() }

        val city = openCityPicker(page)
        // One tap moves the city one step from the default 合肥市 to 芜湖市, whose code is 3402_02.
        city.addressWheel.secondWheelView.performClick()
        city.dialogConfirm.performClick()
        AppHost.idle()
        assertEquals("安徽省芜湖市", page.viewModel.cityText.value)
        assertEquals("3402_02", cityCode(page))

        AppHost.click(page.binding.root, "请选择")
        val brand = AppHost.dialog<DialogCarTypeBinding>(page.requireActivity())
        AppHost.pick(brand.carWheel.wheelView, "小鹏")
        brand.buRight.performClick()
        assertEquals("小鹏", page.viewModel.brandText.value)
        // Picking 小鹏 also fills its average price, 12.5, from the server's sample data.
        assertEquals("12.5", page.viewModel.averagePriceText.value)

        // The three edit texts are found in layout order: price, years, mileage.
        val (price, years, mileage) = AppHost.views(page.binding.root, EditText::class.java)
        price.setText("10"); years.setText("3"); mileage.setText("2")
        AppHost.click(page.binding.root, "开始估价")
        // (12.5 × 1 + 10 × 0.1 + 2 × 10 × 0.06) / 3 = 4.90, × 10000
        assertEquals("49000.0", resultPrice(page))

        // a type without a minimum price counts as 0
        page.viewModel.contents += Content("新车型", "X")
        page.showPicker(2)
        val other = AppHost.dialog<DialogCarTypeBinding>(page.requireActivity())
        AppHost.pick(other.carWheel.wheelView, "新车型")
        other.buRight.performClick()
        assertEquals("0", page.viewModel.averagePriceText.value)
    }

    @Test
    fun confirmWithoutAPickGivesTheDefaultCity() {
        val page = appraisal()
        val city = openCityPicker(page)
        // With no pick the wheels start at 安徽省, 合肥市 and 蜀山区, and confirming stores 安徽省合肥市 with
        // code 3401_04.
        assertEquals(listOf("安徽省", "合肥市", "蜀山区"), listOf(city.addressWheel.firstWheelView, city.addressWheel.secondWheelView, city.addressWheel.thirdWheelView).map { it.text.toString() })
        city.dialogConfirm.performClick()
        AppHost.idle()
        assertEquals("安徽省合肥市", page.viewModel.cityText.value)
        assertEquals("3401_04", cityCode(page))
    }

    @Test
    fun bothStartBranchesCheckTheInputsInFormOrderAndTakeOnlyNumbersForPriceAndMileage() {
        val page = appraisal()
        // Both start branches, with ads off and on, must reject the same inputs.
        listOf(false, true).forEach { adEnabled ->
            AppHost.switches(adEnabled)
            // Resets city and brand to their placeholder texts and clears the numbers so every
            // check fails first.
            page.viewModel.run { cityText.value = "选择城市"; brandText.value = "请选择"; priceText.value = null; yearText.value = null; mileageText.value = null }
            val steps = listOf<() -> Unit>(
                { page.viewModel.cityText.value = "安徽省合肥市" }, { page.viewModel.brandText.value = "小鹏" },
                { page.viewModel.priceText.value = "10" }, { page.viewModel.yearText.value = "3" }, {}
            )
            // Each click must toast the first field still missing and open nothing; the paired
            // step then fills that field so the next click reaches the following check. The last
            // step is empty because mileage is checked last.
            listOf("请选择所在地", "请选择品牌车型", "请输入购入价格", "请输入使用年限", "请输入行程里程数").zip(steps).forEach { (message, next) ->
                page.binding.btnStart.performClick()
                assertEquals(message, ShadowToast.getTextOfLatestToast())
                assertNull(resultPrice(page))
                next()
            }
            // A lone dot is not a number, so it counts as a missing price; the same holds for
            // mileage below.
            page.viewModel.priceText.value = "."
            page.binding.btnStart.performClick()
            assertEquals("请输入购入价格", ShadowToast.getTextOfLatestToast())
            page.viewModel.run { priceText.value = "10"; mileageText.value = "." }
            page.binding.btnStart.performClick()
            assertEquals("请输入行程里程数", ShadowToast.getTextOfLatestToast())
            assertNull(resultPrice(page))
        }
    }

    @Test
    fun bothStartBranchesPassTheEstimatePlainInACommaLocaleAndFromTenMillion() {
        val page = appraisal()
        val locale = Locale.getDefault()
        // German uses a comma as decimal separator, yet the estimate must still arrive as 49000.0.
        Locale.setDefault(Locale.GERMANY)
        try {
            listOf(false, true).forEach { adEnabled ->
                AppHost.switches(adEnabled)
                fill(page)
                page.binding.btnStart.performClick()
                assertEquals("49000.0", resultPrice(page))
                // (12.5 + 1000 × 0.1 + 50 × 1000 × 0.06) / 3 = 1037.50, × 10000
                page.viewModel.run { priceText.value = "1000"; mileageText.value = "50" }
                page.binding.btnStart.performClick()
                // An estimate of ten million or more is passed plainly, as 10375000, with no
                // exponent.
                assertEquals("10375000", resultPrice(page))
            }
        } finally {
            // The default locale is shared by the whole JVM, so it is restored even when an
            // assertion fails.
            Locale.setDefault(locale)
        }
    }

    @Test
    fun withAdsOnTheEstimateOpensDirectlyOrAfterTheRewardTimer() {
        val page = appraisal(adEnabled = true)
        fill(page)
        // With ads on but no reward switch the result opens at once.
        page.binding.btnStart.performClick()
        assertEquals("49000.0", resultPrice(page))

        // With reward_raise_ad on, nothing opens right after the click, and the result opens only
        // after ten seconds of main-looper time.
        AppHost.switches(adEnabled = true, "reward_raise_ad")
        page.binding.btnStart.performClick()
        AppHost.idle()
        assertNull(resultPrice(page))
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertEquals("49000.0", resultPrice(page))
    }
}
