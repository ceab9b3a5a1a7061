/*
 * Puts the QR-code scanner behind the camera permission. The check opens the scanner when the
 * permission is already granted, shows a rationale when the system asks for one, and otherwise
 * requests the permission. onRequestPermissionsResult handles the answer. Both paths share
 * REQUEST_OPENQRCODEDETECTION, so the fragment must forward its results here before the scanner
 * can open after a grant.
 */
package com.mellevia.fgwallet.ui.wallet.send

import android.Manifest
import permissions.dispatcher.PermissionUtils

internal const val REQUEST_OPENQRCODEDETECTION = 1

internal val PERMISSION_OPENQRCODEDETECTION = arrayOf(Manifest.permission.CAMERA)

internal fun SendWalletFragment.openQRCodeDetectionWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(
            requireActivity(),
            *PERMISSION_OPENQRCODEDETECTION
        )
    ) {
        openQRCodeDetection()
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(
            this,
            *PERMISSION_OPENQRCODEDETECTION
        )
    ) {
        showRationaleForCamera(SendWalletFragmentOpenQRCodeDetectionPermissionRequest(this))
    } else {
        requestPermissions(
            PERMISSION_OPENQRCODEDETECTION, REQUEST_OPENQRCODEDETECTION
        )
    }
}

internal fun SendWalletFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    // Results with any other request code are ignored.
    when (requestCode) {
        REQUEST_OPENQRCODEDETECTION -> {
            // On a grant the scanner opens. A denial with no rationale left to show is treated as
            // never-ask-again. Any other denial shows the plain denied message.
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                openQRCodeDetection()
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(
                    this,
                    *PERMISSION_OPENQRCODEDETECTION
                )
            ) {
                showNeverAskForCamera()
            } else {
                showDeniedForCamera()
            }
        }
    }
}
