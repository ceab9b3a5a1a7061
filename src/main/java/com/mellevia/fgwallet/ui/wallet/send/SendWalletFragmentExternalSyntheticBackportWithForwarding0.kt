/*
 * Declares an empty internal class with no members.
 */
package com.mellevia.fgwallet.ui.wallet.send

internal class SendWalletFragmentExternalSyntheticBackportWithForwarding0 {
}
