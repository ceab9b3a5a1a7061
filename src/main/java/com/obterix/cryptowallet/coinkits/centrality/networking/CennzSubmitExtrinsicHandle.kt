/*
 * Callback that receives a submitted extrinsic's hash, a success flag and an error message.
 */
package com.obterix.cryptowallet.coinkits.centrality.networking

interface CennzSubmitExtrinsicHandle {
    fun completionHandler(extrinsicHash: String, success: Boolean, error: String?)
}
