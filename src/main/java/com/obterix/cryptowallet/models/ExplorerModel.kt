/*
 * Serializable envelope pairing status and message strings with a generic, reassignable result
 * payload.
 */
package com.obterix.cryptowallet.models

import kotlinx.serialization.Serializable

@Serializable
data class ExplorerModel <T> (
    val status : String,
    val message : String,
    var result : T)
