/*
 * ArrayAdapter over payment options, plus the callback a screen implements to receive the option
 * the user picks.
 */
package com.mellevia.fgwallet.ui.wallet.premium.member

import android.content.Context
import android.widget.ArrayAdapter

class PaymentAdapter(
    context: Context?,
    resource: Int,
    model: MutableList<PaymentSelectModel>
) : ArrayAdapter<PaymentSelectModel>(context!!,resource,model) {

    interface SelectPayPremiumListener {
        fun selectPayPremium(modelSelected: PaymentSelectModel)
    }

}
