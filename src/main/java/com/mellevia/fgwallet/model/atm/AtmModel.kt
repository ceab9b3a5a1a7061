package com.mellevia.fgwallet.model.atm

/**
 * One crypto ATM from api/v1/atms.
 */
data class AtmModel(
    val name: String? = null,
    val address: String? = null,
    val location: Location = Location(),
    val srsfc: Boolean = false
) {
    data class Location(val latitude: Double? = null, val longitude: Double? = null)
}
