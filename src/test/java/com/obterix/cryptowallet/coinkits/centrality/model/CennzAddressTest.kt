package com.obterix.cryptowallet.coinkits.centrality.model

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class CennzAddressTest {

    @Test
    fun ss58ChecksumIsChecked() {
        assertTrue(CennzAddress("5GrwvaEF5zXb26Fz9rcQpDWS57CtERHpNehXCPcNoHGKutQY").checkValid())
        assertFalse(CennzAddress("5GrwvaEF5zXb26Fz9rcQpDWS57CtERHpNehXCPcNoHGKutQZ").checkValid())
    }
}
