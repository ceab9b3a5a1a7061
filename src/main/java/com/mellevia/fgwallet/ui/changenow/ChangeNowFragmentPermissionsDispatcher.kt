/*
 * Gates ChangeNowFragment's QR-code scanning on the camera permission.
 * openQRCodeDetectionWithPermissionCheck starts the scan at once if granted, shows a rationale
 * when the system advises one, and otherwise requests it directly. The fragment must forward its
 * permission results to onRequestPermissionsResult here, which handles only request code 0.
 */
@file:JvmName("ChangeNowFragmentPermissionsDispatcher")

package com.mellevia.fgwallet.ui.changenow

import android.Manifest
import permissions.dispatcher.PermissionUtils

/**
 * Same value as the literal 0 that the permission request's proceed passes.
 */
private const val REQUEST_OPENQRCODEDETECTION = 0

internal val PERMISSION_OPENQRCODEDETECTION = arrayOf(Manifest.permission.CAMERA)

fun ChangeNowFragment.openQRCodeDetectionWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_OPENQRCODEDETECTION)) {
        openQRCodeDetection()
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(
            this,
            *PERMISSION_OPENQRCODEDETECTION
        )
    ) {
        showRationaleForCamera(ChangeNowFragmentOpenQRCodeDetectionPermissionRequest(this))
    } else {
        requestPermissions(PERMISSION_OPENQRCODEDETECTION, REQUEST_OPENQRCODEDETECTION)
    }
}

fun ChangeNowFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_OPENQRCODEDETECTION -> {
            // Granted: the scan starts right after the dialog.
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
