package com.mellevia.fgwallet.model.coin

/**
 * Reply to adding a token by hand; data is the token as the server stored it.
 */
data class CreateTokenModel(val success: Boolean = false, val message: String? = null, val data: Erc20TokenModel? = null)
