/*
 * Loan calculator screen that binds itself and LoanViewModel to the layout and loads car types
 * through the view model. It observes principal, service, insurance and other fee, and each
 * observer rewrites totalPayment as the changed value plus the current other three. It also
 * computes an equal-installment monthly payment, fills the first payment from car price and year
 * index, and formats amounts with thousands separators.
 */
package com.garnetor.carwashassistant.module.main.calculate.loan

import android.os.Bundle
import com.garnetor.carwashassistant.SwitchObserver
import com.garnetor.carwashassistant.databinding.FragmentLoanBinding
import com.garnetor.carwashassistant.module.base.MYBaseFragment
import kotlin.math.pow
import org.koin.androidx.viewmodel.ext.android.viewModel
import toast.ToastHelper

class LoanFragment : MYBaseFragment<FragmentLoanBinding, LoanViewModel>() {

    override val viewModel: LoanViewModel by viewModel()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // 数据绑定配置
        binding.lifecycleOwner = this
        binding.page = this
        binding.vm = viewModel

        val model = viewModel
        // execute runs loadCarTypes as a coroutine; on success the result goes to cacheCarBean,
        // and any failure goes to handleCarListError.
        val coroutine = model.execute { model.loadCarTypes() }
        coroutine.onSuccess { model.cacheCarBean(it) }
        coroutine.onError { handleCarListError(it) }

        // 监听贷款本金的变化
        viewModel.loanPrincipal.observe(viewLifecycleOwner, SwitchObserver(
            1
        ) { principal ->
            viewModel.totalPayment.value = 0f
            // The other three fees start at 0f and must hold values for the !! calls; e.g.
            // principal 100000 with fees 2000, 3000 and 500 gives 105500.
            viewModel.totalPayment.value = (principal as Float) + viewModel.serviceFee.value!! +
                    viewModel.insuranceFee.value!! + viewModel.otherFee.value!!
        })

        // 监听服务费的变化
        viewModel.serviceFee.observe(viewLifecycleOwner, ServiceFeeObserver {
            // Because 0f is written first, totalPayment observers get a zero and then the new sum
            // on each change.
            viewModel.totalPayment.value = 0f
            viewModel.totalPayment.value = viewModel.loanPrincipal.value!! + it +
                    viewModel.insuranceFee.value!! + viewModel.otherFee.value!!
        })

        // 监听保险费的变化
        viewModel.insuranceFee.observe(viewLifecycleOwner, InsuranceFeeObserver {
            viewModel.totalPayment.value = 0f
            viewModel.totalPayment.value = viewModel.loanPrincipal.value!! +
                    viewModel.serviceFee.value!! + it + viewModel.otherFee.value!!
        })

        // 监听其他费用的变化
        viewModel.otherFee.observe(viewLifecycleOwner, OtherFeeObserver {
            viewModel.totalPayment.value = 0f
            viewModel.totalPayment.value = viewModel.loanPrincipal.value!! +
                    viewModel.serviceFee.value!! + viewModel.insuranceFee.value!! + it
        })
    }

    /**
     * 计算月供（等额本息还款法）
     * 公式：每月月供 = 贷款本金 × [月利率 × (1+月利率)^还款月数] ÷ [(1+月利率)^还款月数 - 1]
     */
    fun calculateMonthlyPayment(
        loanPrincipal: Double, // 贷款本金（方法参数）
        loanMonths: Int        // 还款月数（方法参数）
    ): Double {
        // 参数校验
        if (loanPrincipal <= 0) ToastHelper.show(this, "贷款本金必须大于0")
        // A non-positive principal only raises a toast and the calculation still runs; only a
        // non-positive month count stops it with 0.0.
        if (loanMonths <= 0) {
            ToastHelper.show(this, "还款月数必须大于0")
            return 0.0
        }

        // Fixed rate used for every call, whatever the principal or term.
        val monthlyRate = 0.0043749999999999995

        // 等额本息月供计算公式
        val numerator =
            loanPrincipal * monthlyRate * (1 + monthlyRate).pow(loanMonths)
        // With 1 month the result reduces to principal × (1 + rate), e.g. 1000 gives 1004.375.
        val denominator = (1 + monthlyRate).pow(loanMonths) - 1
        return numerator / denominator
    }

    fun updateFirstPayment(yearIndex: Int) {
        viewModel.selectedYearIndex.value = yearIndex
        // The price field is read in units of ten thousand; text without digits becomes "0", then
        // 0f.
        val carPrice = extractNumber(binding.textCarPrice.text.toString()).toFloatOrNull() ?: 0f
        // Indexes 1 to 5 map to 20% through 60%; any other index is still stored above but leaves
        // priceFirst unchanged.
        val percentage = when (yearIndex) {
            1 -> 0.2f
            2 -> 0.3f
            3 -> 0.4f
            4 -> 0.5f
            5 -> 0.6f
            else -> return
        }

        // e.g. price "15.5" with index 2: 15.5 × 10000 × 0.3 = 46500, shown as "46,500.00".
        val calculatedFirstPayment = carPrice * 10000 * percentage
        val formatted = formatMoney(calculatedFirstPayment.toDouble())
        binding.priceFirst.setText(formatted) // 显示两位小数
    }

    // 解析字符串中的数字部分（支持浮点数和整数）
    fun extractNumber(amount: String): String {
        val regex = Regex("""\d+(\.\d+)?""") // 匹配整数或浮点数
        // Only the first match counts and a sign is not part of it, so "abc12.8x3" yields "12.8".
        val matchResult = regex.find(amount)
        return matchResult?.value ?: "0"
    }

    companion object {
        fun formatMoney(amount: Double): String {
            val formatted = String.format("%.2f", amount) // 保留两位小数
            val parts = formatted.split(".")
            val integerPart = parts[0]
            // Falls back to "00" when the formatted text has no dot.
            val decimalPart = parts.getOrNull(1) ?: "00"

            // 分割千分位
            val reversedIntegerStr = StringBuilder()
            var charCount = 0
            // Digits are copied in reverse with a comma after every third one unless it is the
            // last, then reversed back: 1234567 gives 1,234,567.
            for (char in integerPart.reversed()) {
                reversedIntegerStr.append(char)
                charCount++
                if (charCount % 3 == 0 && charCount != integerPart.length) {
                    reversedIntegerStr.append(',')
                }
            }

            val formattedInteger = reversedIntegerStr.reversed().toString()
            return "$formattedInteger.$decimalPart"
        }
    }
}
