/*
 * Checks the staking amount on every text change and shows a running total. The input is checked
 * for format, then against the summary model's available balance, then against a minimum of 10000.
 * Each failing check sets the layWallet error and hides tvSymbol. Every well-formed amount,
 * including one that fails a range check, is written to tvTotal in CENNZ and to tvTotalPrice as
 * its value at rate, formatted as JPY.
 */
package com.mellevia.fgwallet.ui.staking

import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.mellevia.fgwallet.R
import com.mellevia.fgwallet.model.staking.CennzStakingSummaryModel
import com.mellevia.fgwallet.utils.CurrencyUtils

import java.math.BigDecimal

import kotlin.text.Regex

internal class StakingAmountTextWatcher(private val cennzStakingSummaryModel: CennzStakingSummaryModel
                                        , private val fragment : StakingConfigFragment
                                        , private val rate:Float) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (s != null) {
            // Up to 13 integer digits with an optional fractional part
            var regular = Regex("[0-9]{1,13}(\\.[0-9]*)?")
            if (s.isNotEmpty()) {
                if (regular.matches(s)) {
                    // The available balance is checked first, so with 8000 available an input of
                    // 9000 reports amount_not_enough rather than the minimum.
                    if (s.toString().toDouble() > cennzStakingSummaryModel.data!!.available!!.toDouble()) {
                        fragment.binding?.layWallet?.error = fragment.getString(R.string.amount_not_enough)
                        fragment.binding?.tvSymbol?.visibility = View.GONE
                    } else if (s.toString().toDouble() < 10000) {
                        // Minimum stake is 10000 CENNZ
                        fragment.binding?.layWallet?.error = fragment.getString(R.string.amount_at_least)
                                .plus(" 10000")
                        fragment.binding?.tvSymbol?.visibility = View.GONE
                    } else {
                        fragment.binding?.layWallet?.error = null
                        fragment.binding?.tvSymbol?.visibility = View.VISIBLE
                    }
                    // This runs even when the amount is out of range. For 15000 at rate 0.5 the
                    // total is 7500.0, which reaches BigDecimal through its string form.
                    var total = s.toString().toDouble() * (rate)
                    val totalText = CurrencyUtils.getFormattedAmount(fragment.requireContext(), "JPY", BigDecimal(total.toString()))
                    fragment.binding?.tvTotal?.text = s.toString().plus(" CENNZ")
                    fragment.binding?.tvTotalPrice?.text = totalText
                } else {
                    // Malformed input such as "1,000", or an integer part of 14 digits, leaves
                    // tvTotal and tvTotalPrice at their previous values.
                    fragment.binding?.layWallet?.error = fragment.getString(R.string.amount_not_valid)
                    fragment.binding?.tvSymbol?.visibility = View.GONE
                }
            } else {
                fragment.binding?.layWallet?.error = fragment.getString(R.string.input_amount)
                fragment.binding?.tvSymbol?.visibility = View.GONE
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {}

}
