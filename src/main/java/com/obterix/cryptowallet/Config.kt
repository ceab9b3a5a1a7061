package com.obterix.cryptowallet

import com.obterix.cryptowallet.enums.Network

class Config {

    var network: Network = Network.MAINNET

    companion object {
        /**
         * Single shared instance. Network changes made here apply to every reader.
         */
        val shared = Config()

        /**
         * The one setting that points every server the app names at a stand-in on this machine: the system
         * property `fgwallet.stubs` (for example `http://127.0.0.1:8089`) takes the place of the scheme and host,
         * and the path stays. Without it the URL stays as written.
         */
        @JvmStatic
        fun baseUrl(url: String): String {
            val stubs = System.getProperty("fgwallet.stubs") ?: return url
            val rest = url.substringAfter("://")
            return stubs.trimEnd('/') + if (rest.contains('/')) rest.substring(rest.indexOf('/')) else "/"
        }
    }
}
