/*
 * Describes one premium plan: its title, description, expiry time, price and two thumbnail
 * strings.
 */
package com.mellevia.fgwallet.model

data class PremiumMemberModel(
    var id: Int,
    var title: String,
    var description: String,
    var expiredTime: Int,
    var price: String,
    var thumbnail: String,
    var thumbnailOrigin: String
)
