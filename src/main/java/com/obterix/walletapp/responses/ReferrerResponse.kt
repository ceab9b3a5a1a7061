/*
 * Serializable referrer record: a required numeric id plus optional phone, country code and email.
 */
package com.obterix.walletapp.responses

import kotlinx.serialization.Serializable

/**
 * Defaults let decoding accept input that omits the three nullable contact fields.
 */
@Serializable
data class ReferrerResponse(
    val id: Long,
    val phoneNumber: String? = null,
    val countryCode: String? = null,
    val email: String? = null,
)
