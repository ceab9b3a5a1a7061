/*
 * Enumerates five blockchain networks as fixed constants in declaration order.
 */
package com.mellevia.fgwallet.model

enum class BlockchainNetwork {
  BITCOIN,
  ETHEREUM,
  CARDANO,
  RIPPLE,
  PLUG
}
