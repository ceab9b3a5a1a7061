package com.obterix.cryptowallet

/**
 * Display name supplied by each platform's implementation.
 */
interface Platform {
    val name: String
}
