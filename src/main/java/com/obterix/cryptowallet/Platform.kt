package com.obterix.cryptowallet

/**
 * Display name supplied by each platform's implementation.
 */
interface Platform {
    val name: String
}

/**
 * The platform the code runs on; each platform supplies the actual (Platform_android.kt).
 */
expect fun getPlatform(): Platform
