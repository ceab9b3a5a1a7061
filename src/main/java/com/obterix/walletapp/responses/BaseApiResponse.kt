/*
 * Serializable reply with a success flag, a message, and a code that defaults to null when absent.
 */
package com.obterix.walletapp.responses

import kotlinx.serialization.Serializable

@Serializable
data class BaseApiResponse(
    val success: Boolean,
    val message: String,
    val code :Int? = null
)
