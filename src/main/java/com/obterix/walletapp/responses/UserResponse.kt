package com.obterix.walletapp.responses

import kotlinx.serialization.Serializable

/**
 * The signed-in user of an auth response.
 */
@Serializable
data class UserResponse(
    val id: Long,
    val email: String? = null,
    val phoneNumber: String? = null,
    val countryCode: String? = null,
    val isEmailVerified: Boolean? = null
)
