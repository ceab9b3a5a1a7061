/*
 * Rationale callback given to WalletFragment when camera access needs explaining: proceed asks for
 * the camera permission again, and cancel reports the denial.
 */
package com.mellevia.fgwallet.ui.wallet.coin

import java.lang.ref.WeakReference

import permissions.dispatcher.PermissionRequest

internal class WalletFragmentOpenQRCodeDetectionPermissionRequest(
        target: WalletFragment
) : PermissionRequest {
    /**
     * A weak reference keeps a pending rationale from holding a destroyed fragment; both callbacks
     * do nothing once it is collected.
     */
    private val weakTarget: WeakReference<WalletFragment> = WeakReference(target)

    override fun proceed() {
        val target = weakTarget.get() ?: return
        // same request code as used by the permissions dispatcher
        target.requestPermissions(PERMISSION_OPENQRCODEDETECTION, 2)
    }

    override fun cancel() {
        val target = weakTarget.get() ?: return
        target.showDeniedForCamera()
    }

}
