/*
 * Detail screen hosting DetectQRCodeFragment, which scans a QR code and returns it as result.
 */
package com.mellevia.fgwallet.ui.wallet.qrcode

import com.mellevia.fgwallet.ui.detail.BaseDetailActivity

class DetectQRCodeActivity : BaseDetailActivity() {

    override fun contentFragment(): DetectQRCodeFragment {
        return DetectQRCodeFragment()
    }
}
