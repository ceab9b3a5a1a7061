package com.obterix.cryptowallet

/**
 * Android actual for getPlatform, returning a new AndroidPlatform on each call.
 */
actual fun getPlatform(): Platform = AndroidPlatform()
