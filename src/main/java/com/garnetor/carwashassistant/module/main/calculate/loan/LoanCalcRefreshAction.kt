/*
 * Recomputes the monthly and total loan cost from the form each time it is invoked. It reads the
 * term label, the down payment index from the view model, the price and five extra costs, asks
 * LoanFragment.calculateMonthlyPayment for the monthly amount and writes the results to three
 * fields.
 */
package com.garnetor.carwashassistant.module.main.calculate.loan

import com.garnetor.carwashassistant.util.NumberInput

class LoanCalcRefreshAction(
    private val fragment: LoanFragment
) : () -> Unit {
    override fun invoke() {
        val binding = fragment.binding
        // Any label outside the four listed terms yields 0 months.
        val months = when (binding.textLoanTime.text.toString()) {
            "2年(24月)" -> 24
            "3年(36月)" -> 36
            "4年(48月)" -> 48
            "5年(60月)" -> 60
            else -> 0
        }
        val downpaymentRate = when (fragment.viewModel.selectedYearIndex.value) {
            1 -> 0.2f; 2 -> 0.3f; 3 -> 0.4f; 4 -> 0.5f; 5 -> 0.6f
            else -> 0f
        }
        val carInsurance = NumberInput.readFloat(binding.textCarInsurance) ?: 0f
        val otherOne = NumberInput.readFloat(binding.otherCostOne) ?: 0f
        val otherTwo = NumberInput.readFloat(binding.otherCostTwo) ?: 0f
        val otherThree = NumberInput.readFloat(binding.otherCostThree) ?: 0f
        val otherFour = NumberInput.readFloat(binding.otherCostFour) ?: 0f
        // Text containing a unit goes through extractNumber; other text is read as a plain number;
        // failures become 0.
        val totalPrice = binding.textCarPrice.text.let { priceText ->
            if (priceText.contains("万元") || priceText.contains("元")) {
                fragment.extractNumber(binding.textCarPrice.text.toString()).toFloatOrNull() ?: 0f
            } else {
                NumberInput.readFloat(binding.textCarPrice) ?: 0f
            }
        }
        val downRatio = when (fragment.viewModel.selectedYearIndex.value) {
            1 -> 0.2f; 2 -> 0.3f; 3 -> 0.4f; 4 -> 0.5f; 5 -> 0.6f
            else -> null
        }
        // 无首付比例时贷款金额按 0 计算
        val loanAmount = if (downRatio != null) {
            // A price of 10 at index 2 gives a principal of 100000 and a loan of 70000.
            val principal = (totalPrice * 10000).toDouble()
            principal - downRatio * principal
        } else {
            0.0
        }
        fragment.calculateMonthlyPayment(loanAmount, months).let { monthly ->
            binding.textMonthPay.setText(LoanFragment.formatMoney(monthly))
            binding.priceMonth.setText(LoanFragment.formatMoney(monthly))
            // The down payment and extra costs are added to the repaid months; for example, a
            // price of 10 at index 2 adds 30000.
            val total = monthly * months +
                    downpaymentRate * totalPrice * 10000 +
                    (carInsurance + otherOne + otherTwo + otherThree + otherFour)
            binding.priceTotal.setText(LoanFragment.formatMoney(total))
        }
    }
}
