package com.mellevia.fgwallet.base.fragment

import androidx.fragment.app.Fragment

/**
 * Common type of every fragment that WalletBaseActivity pushes, replaces and finds in its container.
 */
open class WalletBaseFragment : Fragment() {

    /**
     * Asks the fragment to reload its data; does nothing unless a subclass overrides it.
     */
    open fun requestRefresh() {}
}
