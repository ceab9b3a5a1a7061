/*
 * Builds a greeting that names the current platform, e.g. "Hello, Android 34!".
 */
package com.obterix.cryptowallet

class Greeting {
    private val platform: Platform = getPlatform()

    fun greet(): String {
        return "Hello, ${platform.name}!"
    }
}
