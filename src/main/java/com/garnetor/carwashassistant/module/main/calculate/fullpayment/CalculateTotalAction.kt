/*
 * Reads the car price, insurance and four other-cost fields from the fragment's binding, and
 * writes their sum to the total field with two decimals. The unit of the price comes from its
 * label: a ten-thousand label is scaled by 10000, a plain-yuan label is added as it is, and a bare
 * number is also scaled. Each cost field goes through NumberInput.readFloat, and a null result
 * counts as zero.
 */
package com.garnetor.carwashassistant.module.main.calculate.fullpayment

import com.garnetor.carwashassistant.util.NumberInput

class CalculateTotalAction(private val fragment: FullPayMentFragment) : () -> Unit {

    // the car price is counted in units of ten thousand yuan, unless it is labelled in plain yuan
    override fun invoke() {
        val carPriceText = fragment.binding.textCarPrice.text

        // This test must come before the plain-yuan test, because the ten-thousand label also
        // contains that character; for "12.5万元" the number 12.5 becomes 125000.0 before the costs
        // are added.
        if (carPriceText.contains("万元")) {
            val priceStr = fragment.extractFirstNumber(carPriceText.toString())
            val priceInWan = priceStr.toFloat()

            val insurance =
                NumberInput.readFloat(fragment.binding.textCarInsurance) ?: 0f
            val otherOne =
                NumberInput.readFloat(fragment.binding.otherCostOne) ?: 0f
            val otherTwo =
                NumberInput.readFloat(fragment.binding.otherCostTwo) ?: 0f
            val otherThree =
                NumberInput.readFloat(fragment.binding.otherCostThree) ?: 0f
            val otherFour =
                NumberInput.readFloat(fragment.binding.otherCostFour) ?: 0f

            // Multiplying the Float by the Double 10000.0 makes the sum a Double; with 12.5 and an
            // insurance of 3000, the result is 128000.00.
            val total =
                priceInWan * 10000.0 + insurance + otherOne + otherTwo + otherThree + otherFour
            // %.2f rounds to two places and uses the default locale's decimal separator.
            fragment.binding.priceTotal.setText(String.format("%.2f", total))
        } else if (carPriceText.contains("元")) {
            val priceStr = fragment.extractFirstNumber(carPriceText.toString())
            val priceInYuan = priceStr.toFloat()

            val insurance =
                NumberInput.readFloat(fragment.binding.textCarInsurance) ?: 0f
            val otherOne =
                NumberInput.readFloat(fragment.binding.otherCostOne) ?: 0f
            val otherTwo =
                NumberInput.readFloat(fragment.binding.otherCostTwo) ?: 0f
            val otherThree =
                NumberInput.readFloat(fragment.binding.otherCostThree) ?: 0f
            val otherFour =
                NumberInput.readFloat(fragment.binding.otherCostFour) ?: 0f

            // A price already in yuan is added as it is.
            val total =
                priceInYuan.toDouble() + insurance + otherOne + otherTwo + otherThree + otherFour
            fragment.binding.priceTotal.setText(String.format("%.2f", total))
        } else {
            // Without a unit, the field goes through NumberInput.readFloat, and a null result counts as zero.
            val carPrice =
                NumberInput.readFloat(fragment.binding.textCarPrice) ?: 0f
            val insurance =
                NumberInput.readFloat(fragment.binding.textCarInsurance) ?: 0f
            val otherOne =
                NumberInput.readFloat(fragment.binding.otherCostOne) ?: 0f
            val otherTwo =
                NumberInput.readFloat(fragment.binding.otherCostTwo) ?: 0f
            val otherThree =
                NumberInput.readFloat(fragment.binding.otherCostThree) ?: 0f
            val otherFour =
                NumberInput.readFloat(fragment.binding.otherCostFour) ?: 0f

            // A bare number is read in ten-thousand units, and this includes the number the
            // car-type picker writes, so 8 becomes 80000.0.
            val total =
                carPrice * 10000.0 + insurance + otherOne + otherTwo + otherThree + otherFour
            fragment.binding.priceTotal.setText(String.format("%.2f", total))
        }
    }
}
