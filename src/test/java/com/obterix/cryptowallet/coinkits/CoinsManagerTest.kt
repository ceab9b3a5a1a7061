package com.obterix.cryptowallet.coinkits

import com.obterix.cryptowallet.coinkits.hdwallet.bip32.ACTCoin
import com.obterix.cryptowallet.coinkits.hdwallet.bip32.ACTNetwork
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test

class CoinsManagerTest {
    @Test
    fun phraseGivesAddressesAndCleanAllKeepsNetworks() {
        val manager = CoinsManager()
        manager.setNetworks(arrayOf(ACTNetwork(ACTCoin.Cardano, false), ACTNetwork(ACTCoin.Ripple, false)))
        manager.setMnemonic("abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon about")
        assertEquals(50, manager.addresses(ACTCoin.Cardano)!!.map { it.rawAddressString() }.distinct().size)
        assertEquals("rHsMGQEkVNJmpGWs8XUBoTBiAAbwxZN5v3", manager.firstAddress(ACTCoin.Ripple)!!.rawAddressString())

        manager.cleanAll()
        assertNull(manager.firstAddress(ACTCoin.Ripple))
        assertNotNull(manager.currentNetwork(ACTCoin.Cardano))
    }
}
