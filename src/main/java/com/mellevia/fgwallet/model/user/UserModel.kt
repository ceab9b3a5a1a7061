/*
 * Mutable user record with phone, language and premium details; notifications default to enabled.
 */
package com.mellevia.fgwallet.model.user

data class UserModel(
    var id: Int,
    var phoneNumber: String,
    var countryCode: String,
    var lang: String,
    var isPremium: Boolean,
    var expiredPremium: Any,
    var notification: Boolean = true,
) {

}
