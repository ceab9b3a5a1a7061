/*
 * Carries an optional data string and message, both defaulting to null.
 */
package com.mellevia.fgwallet.model.staking

import java.io.Serializable

data class AdaStakeModel(val data: String? = null, val msg: String? = null): Serializable
