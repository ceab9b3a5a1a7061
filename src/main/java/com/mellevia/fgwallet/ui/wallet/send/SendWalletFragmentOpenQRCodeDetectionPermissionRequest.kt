/*
 * Passes the user's answer to the camera rationale back to SendWalletFragment. proceed requests
 * the permission and cancel shows the denied message.
 */
package com.mellevia.fgwallet.ui.wallet.send

import java.lang.ref.WeakReference
import permissions.dispatcher.PermissionRequest

internal class SendWalletFragmentOpenQRCodeDetectionPermissionRequest(target: SendWalletFragment) :
    PermissionRequest {
    /**
     * Held weakly so a pending rationale does not keep a gone fragment alive. If the fragment was
     * collected, both methods return without doing anything.
     */
    private val weakTarget: WeakReference<SendWalletFragment> = WeakReference(target)
    override fun proceed() {
        val target = weakTarget.get() ?: return
        target.requestPermissions(PERMISSION_OPENQRCODEDETECTION, REQUEST_OPENQRCODEDETECTION)
    }

    override fun cancel() {
        val target = weakTarget.get() ?: return
        target.showDeniedForCamera()
    }
}
