/*
 * Tests for the purchase calculator opened from the home screen: its pager with a full-payment
 * page and a loan page, the full-payment total from the car price and costs, and the loan's first
 * payment, monthly payment, total, money format and error toasts. Helpers find the child pages
 * through the calculator's child fragment manager.
 */
package com.garnetor.carwashassistant

import android.view.View
import android.widget.ImageView
import com.garnetor.carwashassistant.databinding.DialogCarTypeBinding
import com.garnetor.carwashassistant.module.main.calculate.CalculateFragment
import com.garnetor.carwashassistant.module.main.calculate.fullpayment.CalculateTotalAction
import com.garnetor.carwashassistant.module.main.calculate.fullpayment.FullPayMentFragment
import com.garnetor.carwashassistant.module.main.calculate.loan.LoanFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class CalculateTest : AppTest() {

    private fun calculator(): CalculateFragment {
        val home = AppHost.home()
        AppHost.click(home.mViewBinding.root, "购车计算")
        return AppHost.opened(home)
    }

    /**
     * The full-payment page is the pager's first page, so it exists as soon as the calculator
     * opens.
     */
    private fun fullPayment(page: CalculateFragment) =
        page.childFragmentManager.fragments.filterIsInstance<FullPayMentFragment>().single()

    /**
     * Moving the pager to page 1 creates and resumes the loan page before it is looked up.
     */
    private fun loan(page: CalculateFragment): LoanFragment {
        page.binding.viewPager.currentItem = 1
        AppHost.idle()
        return page.childFragmentManager.fragments.filterIsInstance<LoanFragment>().single()
    }

    @Test
    fun calculatorMakesBothPagesAndFollowsTheShownPage() {
        val page = calculator()
        // The adapter holds two pages, and selectedPage follows the page shown.
        assertEquals(2, page.binding.viewPager.adapter!!.count)
        assertTrue(fullPayment(page).isResumed)
        assertEquals(0, page.viewModel.selectedPage.value)
        assertTrue(loan(page).isResumed)
        assertEquals(1, page.viewModel.selectedPage.value)
    }

    @Test
    fun fullPaymentAddsThePickedCarsPriceAndTheCosts() {
        AppHost.startServer()
        val full = fullPayment(calculator())
        // Car types come from the local server, so the picker is opened once they have loaded.
        AppHost.idleUntil { full.viewModel.carTypes.isNotEmpty() }
        full.binding.textCarName.performClick()
        val picker = AppHost.dialog<DialogCarTypeBinding>(full.requireActivity())
        AppHost.pick(picker.carWheel.wheelView, "小鹏")
        picker.buRight.performClick()
        assertEquals("小鹏", full.binding.textCarName.text.toString())
        assertEquals("12.5", full.binding.textCarPrice.text.toString())

        // The only image with a click listener is the arrow that shows the other costs.
        val arrow = AppHost.views(full.binding.root, ImageView::class.java).single { it.hasOnClickListeners() }
        arrow.performClick()
        AppHost.idle()
        assertEquals(View.VISIBLE, full.binding.otherCost.visibility)
        full.binding.textCarInsurance.setText("3000")
        full.binding.otherCostOne.setText("500")
        // The view model total adds the price as shown, 12.5, to the costs, without scaling it.
        assertEquals(12.5f + 3000f + 500f, full.viewModel.totalPrice.value)
        AppHost.click(full.binding.root, "计算")
        // The shown total reads 12.5 as ten-thousands: 125000 + 3000 + 500 = 128500.00.
        assertEquals("128500.00", full.binding.priceTotal.text.toString())
    }

    @Test
    fun fullPaymentReadsThePriceInWanOrLabelledYuanByItsFirstNumberAndEmptyCostsAsZero() {
        val full = fullPayment(calculator())
        full.binding.textCarInsurance.setText("3000")
        // With insurance 3000: 12.5万元 gives 125000 + 3000; 8元 is taken as 8 yuan, 3008; a bare 12
        // counts as ten-thousands, 123000; an empty price counts as 0, 3000. The price is the
        // failure message, so a failure names its input.
        mapOf("12.5万元" to "128000.00", "8元" to "3008.00", "12" to "123000.00", "" to "3000.00").forEach { (price, total) ->
            full.binding.textCarPrice.setText(price)
            // The action is invoked directly, so each price is checked without a tap.
            CalculateTotalAction(full).invoke()
            assertEquals(price, total, full.binding.priceTotal.text.toString())
        }
    }

    @Test
    fun loanGivesFirstPaymentMonthlyPaymentAndTotal() {
        val loan = loan(calculator())
        loan.binding.textCarPrice.setText("10")
        // 10 is read as 100000, so 3成 gives 30,000.00 as first payment.
        AppHost.click(loan.binding.root, "3成")
        assertEquals("30,000.00", loan.binding.priceFirst.text.toString())

        loan.binding.textLoanTime.performClick()
        val picker = AppHost.dialog<DialogCarTypeBinding>(loan.requireActivity())
        assertEquals("贷款时间", picker.tvText.text.toString())
        assertEquals(loan.viewModel.yearOptions, picker.carWheel.wheelView.data)
        AppHost.pick(picker.carWheel.wheelView, "3年(36月)")
        picker.buRight.performClick()
        assertEquals("3年(36月)", loan.binding.textLoanTime.text.toString())
        // Choosing 3 years sets the yearly rate to 5.25%.
        assertEquals("5.25%", loan.binding.textYearRate.text.toString())

        AppHost.click(loan.binding.root, "计算")
        // The 70,000 left is repaid over 36 months at 5.25%, about 2,105.83 a month; the total is
        // 30,000 plus 36 unrounded monthly payments, 105,809.84.
        assertEquals("2,105.83", loan.binding.textMonthPay.text.toString())
        assertEquals("2,105.83", loan.binding.priceMonth.text.toString())
        assertEquals("105,809.84", loan.binding.priceTotal.text.toString())
    }

    @Test
    fun loanRulesMonthlyPaymentMoneyFormatOptionsAndToasts() {
        val loan = loan(calculator())
        // 100000 over 12 months gives 8572.209, the annuity at 5.25% a year, 0.4375% a month.
        assertEquals(8572.209, loan.calculateMonthlyPayment(100000.0, 12), 0.001)
        // Money has grouping commas and two decimals, so 1234567.891 becomes 1,234,567.89.
        assertEquals("1,234,567.89", LoanFragment.formatMoney(1234567.891))
        assertEquals("999.50", LoanFragment.formatMoney(999.5))

        loan.binding.textCarPrice.setText("12.5")
        // The later call wins: index 7 stays selected and the first payment is 37,500.00, 30% of
        // 125000.
        loan.updateFirstPayment(2)
        loan.updateFirstPayment(7)
        assertEquals(7, loan.viewModel.selectedYearIndex.value)
        assertEquals("37,500.00", loan.binding.priceFirst.text.toString())

        // Zero principal and zero months are each refused with their own toast.
        loan.calculateMonthlyPayment(0.0, 36)
        assertEquals("贷款本金必须大于0", ShadowToast.getTextOfLatestToast())
        loan.calculateMonthlyPayment(1000.0, 0)
        assertEquals("还款月数必须大于0", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun loanCostFieldsAreTwoWayBoundToTheViewModelAndItsTotal() {
        val loan = loan(calculator())
        // Two-way binding writes the typed costs into the view model, and totalPayment sums them:
        // 1000 + 200 = 1200.
        loan.binding.otherCostOne.setText("1000")
        loan.binding.otherCostFour.setText("200")
        assertEquals(1000f, loan.viewModel.loanPrincipal.value)
        assertEquals(200f, loan.viewModel.serviceFee.value)
        assertEquals(1200f, loan.viewModel.totalPayment.value)
        // In the other direction, setting insuranceFee shows 50.0 in its field once the looper
        // runs, and the total rises to 1250.
        loan.viewModel.insuranceFee.value = 50f
        AppHost.idle()
        assertEquals("50.0", loan.binding.otherCostTwo.text.toString())
        assertEquals(1250f, loan.viewModel.totalPayment.value)
    }
}
