package com.mellevia.fgwallet.model.coin

/**
 * Token details looked up by contract address, before the token is added.
 */
data class ManualAddTokenModel(val success: Boolean = false, val message: String? = null, val data: Data? = null) {
    data class Data(val name: String? = null, val code: String? = null, val scale: String? = null)
}
