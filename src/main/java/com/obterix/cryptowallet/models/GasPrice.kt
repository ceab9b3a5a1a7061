/*
 * Serializable holder of three gas price tiers, each kept as a string.
 */
package com.obterix.cryptowallet.models

import kotlinx.serialization.Serializable

@Serializable
data class GasPrice(val SafeGasPrice : String, val ProposeGasPrice : String, val FastGasPrice : String	)
