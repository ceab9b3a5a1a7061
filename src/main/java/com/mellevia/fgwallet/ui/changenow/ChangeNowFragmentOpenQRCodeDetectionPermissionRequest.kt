/*
 * Lets a camera rationale prompt resume or abandon the request for ChangeNowFragment, holding the
 * fragment weakly.
 */
package com.mellevia.fgwallet.ui.changenow

import java.lang.ref.WeakReference
import permissions.dispatcher.PermissionRequest

internal class ChangeNowFragmentOpenQRCodeDetectionPermissionRequest(target: ChangeNowFragment) :
    PermissionRequest {
    private val weakTarget: WeakReference<ChangeNowFragment> = WeakReference(target)

    override fun proceed() {
        val target = this.weakTarget.get() ?: return
        // Code 0 matches the dispatcher's request code, so the result reaches its handler.
        target.requestPermissions(PERMISSION_OPENQRCODEDETECTION, 0)
    }

    override fun cancel() {
        val target = this.weakTarget.get() ?: return
        target.showDeniedForCamera()
    }

}
