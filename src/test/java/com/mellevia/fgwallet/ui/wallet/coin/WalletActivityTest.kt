package com.mellevia.fgwallet.ui.wallet.coin

import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.mellevia.fgwallet.AppRun
import com.mellevia.fgwallet.AppRunner
import com.mellevia.fgwallet.R
import com.mellevia.fgwallet.widget.TitleEditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The text of the QR that [screen]'s ivQrCodeImage shows, or null while none reads (shared by the coin screens' tests).
 * The image is a pure barcode: read without that hint, about one QR in a hundred fails to read.
 */
internal fun qr(screen: Activity): String? {
    val bitmap = (screen.findViewById<ImageView>(R.id.ivQrCodeImage).drawable as? BitmapDrawable)?.bitmap ?: return null
    val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
    return runCatching { QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels))),
        mapOf(DecodeHintType.PURE_BARCODE to true)).text }.getOrNull()
}

@RunWith(AppRunner::class)
class WalletActivityTest {
    /**
     * The BTC row opens the wallet with the ledger's balance, its address and that address's QR; receive puts
     * amount and memo into the QR text; a new address is the next one of the wallet's xpub (the ledger's funds sent to it
     * join the wallet's balance).
     */
    @Test
    fun walletShowsAddressAndQrAndReceiveMakesRequestAndNewAddress() {
        val main = AppRun.toMain()
        val wallet = AppRun.wallet(main, "Bitcoin")
        val address = wallet.findViewById<TextView>(R.id.keyQrCode).text.toString()
        AppRun.standIn.bitcoin.fund(address, "0.01".toBigDecimal())
        AppRun.waitFor("the balance and QR") { "0.01 BTC" in AppRun.texts(wallet) && qr(wallet) == address }

        AppRun.click(wallet, R.id.tvReceive)
        val receive = AppRun.follow(wallet)
        // each change renders the QR in a concurrent task, so each waits for its render: a stale one may end last
        AppRun.waitFor("the address QR") { qr(receive) == address }
        receive.findViewById<TitleEditText>(R.id.memo).setText("team lunch")
        AppRun.waitFor("the memo QR") { qr(receive) == "$address?message=team%20lunch" }
        receive.findViewById<android.view.View>(R.id.inputCryptoAmount).findViewById<EditText>(R.id.coinAmount).setText("0.25")
        AppRun.waitFor("the payment request QR") { qr(receive) == "$address?amount=0.25&message=team%20lunch" }

        val shown = receive.findViewById<TextView>(R.id.keyQrCode)
        // the first tap only asks the ledger for the used index (a toast says it is loading)
        repeat(60) { if (shown.text.toString() == address) AppRun.click(receive, R.id.createNewAddress) }
        val fresh = shown.text.toString()
        assertNotEquals(address, fresh)
        AppRun.waitFor("the QR of the new address") { qr(receive) == "$fresh?amount=0.25&message=team%20lunch" }
        AppRun.standIn.bitcoin.fund(fresh, "0.02".toBigDecimal())
        AppRun.waitFor("the new address's funds in the balance") { "0.03 BTC" in AppRun.texts(wallet) }
    }
}
