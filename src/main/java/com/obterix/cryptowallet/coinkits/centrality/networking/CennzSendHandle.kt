/*
 * Callback that receives the built extrinsic, its hash, a success flag and an error message.
 */
package com.obterix.cryptowallet.coinkits.centrality.networking

import com.obterix.cryptowallet.coinkits.centrality.model.ExtrinsicBase

interface CennzSendHandle {
    fun completionHandler(extrinsic: ExtrinsicBase, extrinsicHash: String, success: Boolean, error: String?)
}
