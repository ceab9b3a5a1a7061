/*
 * Immutable value holder for a path string and m, compared field by field.
 */
package com.mellevia.fgwallet.model.bitcoin

data class Xpub(
        val path: String,
        val m:String
)
