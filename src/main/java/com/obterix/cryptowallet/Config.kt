package com.obterix.cryptowallet

import com.obterix.cryptowallet.enums.Network

class Config {

    var network: Network = Network.MAINNET

    companion object {
        /**
         * Single shared instance. Network changes made here apply to every reader.
         */
        val shared = Config()
    }
}
