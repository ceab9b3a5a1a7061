/*
 * Declares an empty class with no members, state or behavior.
 */
package com.mellevia.fgwallet.room.model

class BtcTransactionViewModel
