package com.obterix.cryptowallet.coinkits.cardano.helpers

/**
 * Lovelace per ADA.
 */
const val ADACoin = 1000000
