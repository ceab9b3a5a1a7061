/*
 * Exception with only a message, thrown by the key classes when a byte length is wrong.
 */
package com.obterix.cryptowallet.coinkits.cardano.model

class CardanoException(message: String): Exception(message)
