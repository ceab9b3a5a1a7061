/*
 * Guards QR code detection in WalletFragment behind the camera permission.
 * openQRCodeDetectionWithPermissionCheck does one of three things: it runs detection at once,
 * shows a rationale, or asks the system. The fragment must pass the system's answer to
 * onRequestPermissionsResult so that request code 2 can be resolved.
 */
@file:JvmName("WalletFragmentPermissionsDispatcher")

package com.mellevia.fgwallet.ui.wallet.coin

import android.Manifest

import permissions.dispatcher.PermissionUtils

private const val REQUEST_OPENQRCODEDETECTION = 2

internal val PERMISSION_OPENQRCODEDETECTION = arrayOf(Manifest.permission.CAMERA)

fun WalletFragment.openQRCodeDetectionWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_OPENQRCODEDETECTION)) {
        openQRCodeDetection()
    } else {
        // The rationale comes only after an earlier denial without "never ask again"; a first
        // request goes straight to the system dialog.
        if (PermissionUtils.shouldShowRequestPermissionRationale(this,
                        *PERMISSION_OPENQRCODEDETECTION)) {
            showRationaleForCamera(WalletFragmentOpenQRCodeDetectionPermissionRequest(this))
        } else {
            requestPermissions(PERMISSION_OPENQRCODEDETECTION, REQUEST_OPENQRCODEDETECTION)
        }
    }
}

fun WalletFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    // Any other request code is ignored.
    when (requestCode) {
        REQUEST_OPENQRCODEDETECTION -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                openQRCodeDetection()
            } else {
                // After a denial, a false rationale flag means the system will no longer ask, so
                // the never-ask message is shown.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this,
                                *PERMISSION_OPENQRCODEDETECTION)) {
                    showNeverAskForCamera()
                } else {
                    showDeniedForCamera()
                }
            }
        }
    }
}
