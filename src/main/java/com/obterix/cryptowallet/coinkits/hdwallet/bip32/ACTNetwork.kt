package com.obterix.cryptowallet.coinkits.hdwallet.bip32

import com.obterix.cryptowallet.Config
import org.bitcoinj.core.NetworkParameters
import org.bitcoinj.params.MainNetParams
import org.bitcoinj.params.TestNet3Params

/**
 * One network of a coin: main or test. It names the explorer, the Ripple JSON-RPC node (the base
 * URL ends with "/") and, for Bitcoin, the bitcoinj parameters that give the address version.
 */
class ACTNetwork(val coin: ACTCoin, val isTestNet: Boolean) {

    fun explorerForTX(): String = when (coin) {
        ACTCoin.Bitcoin -> if (isTestNet) "https://blockstream.info/testnet/tx/" else "https://blockstream.info/tx/"
        ACTCoin.Cardano -> "https://cardanoexplorer.com/tx/"
        ACTCoin.Ripple -> if (isTestNet) "https://testnet.xrpl.org/transactions/" else "https://livenet.xrpl.org/transactions/"
        ACTCoin.Centrality -> "https://uncoverexplorer.com/extrinsic/"
    }

    fun nodeEndpoint(): String =
        Config.baseUrl(if (isTestNet) "https://s.altnet.rippletest.net:51234/" else "https://s1.ripple.com:51234/")

    fun bitcoinParams(): NetworkParameters = if (isTestNet) TestNet3Params.get() else MainNetParams.get()
}
