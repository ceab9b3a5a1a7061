/*
 * Serializable reply carrying success, message, auth token and user; none has a default, so
 * decoding needs all four fields.
 */
package com.obterix.walletapp.responses

import kotlinx.serialization.Serializable

@Serializable
data class CheckEmailVerificationResponse(
    val success: Boolean,
    val message: String,
    val authToken: String,
    val user: UserResponse
)
