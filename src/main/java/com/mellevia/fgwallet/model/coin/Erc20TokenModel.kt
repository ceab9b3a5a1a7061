/*
 * Mutable record where every constructor parameter has a default, so it can be built empty and
 * filled in later; equality is by reference.
 */
package com.mellevia.fgwallet.model.coin

class Erc20TokenModel (
     var id: Int? = null,
     var name: String? = null,
     var code: String? = null,
     var icon: String? = null,
     var scale: Int? = null,
     var isSystem: Boolean = false,
     var manualPrice: Boolean? = false,
     var price: String? = null,
     var disabledSend: Boolean = false,
     var alwaysDisplay: Boolean = false,
     var contractAddress: String? = null
){

}
