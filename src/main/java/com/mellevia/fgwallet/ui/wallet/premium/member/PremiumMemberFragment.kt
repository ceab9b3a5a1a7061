/*
 * Lists premium plans and, when one is tapped, converts its yen price into an amount for every
 * wallet and builds those amounts as payment options. The tapped plan id is kept in
 * premiumSelectId, and each wallet's JPY exchange rate divides the price to give its coin amount.
 * A conversion error is logged and the option sheet is then not shown.
 */
package com.mellevia.fgwallet.ui.wallet.premium.member

import android.util.Log
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mellevia.fgwallet.base.fragment.BaseRVFragment
import com.mellevia.fgwallet.model.PremiumMemberModel
import com.mellevia.fgwallet.wallets.BaseWalletManager
import com.mellevia.fgwallet.wallets.WalletsMaster
import java.math.BigDecimal
import java.math.MathContext

class PremiumMemberFragment : BaseRVFragment<PremiumMemberModel>(), View.OnClickListener,
    PaymentAdapter.SelectPayPremiumListener {

    private var mWallet : BaseWalletManager? = null
    private var bottomSheetDialog: BottomSheetDialog? = null
    private var bottomSheetDialogView: View? = null
    /**
     * Id of the last tapped plan, null until a plan is tapped.
     */
    private var premiumSelectId: Int? = null
    override fun initAdapter(): PremiumMemberAdapter {
        return PremiumMemberAdapter {
            try {
                premiumSelectId = it.id
                val listCurrency = mutableListOf<PaymentSelectModel>()
                for (data in WalletsMaster.getInstance().getAllWallets(requireContext())) {
                    // Divides to 16 significant digits; a price of 1000 at a rate of 150 gives
                    // 6.666666666666667.
                    val valuePay =
                        BigDecimal(it.price).divide(BigDecimal(data!!.getFiatExchangeRateJPY(context).toString()), MathContext.DECIMAL64)
                    // Plain notation keeps small amounts such as 0.0000001 out of exponent form in
                    // the label.
                    val coinPayValue = valuePay.toPlainString()

                    listCurrency.add(
                        PaymentSelectModel(
                            data,
                            "${data.name} (${coinPayValue} ${data.iso})",
                            coinPayValue,
                            data.iso
                        )
                    )
                }
                val adapterPayment =
                    PaymentAdapter(context, -1, listCurrency)
                bottomSheetDialog?.show()
            } catch (e: NumberFormatException) {
                Log.e("xxxx", "Get exchange error exception", e)
            } catch (e: ArithmeticException) {
                Log.e("xxxx", "Get exchange error exception", e)
            }
        }
    }

    override fun selectPayPremium(modelSelected: PaymentSelectModel) {

    }

    override fun onClick(view: View?) {

    }

}
