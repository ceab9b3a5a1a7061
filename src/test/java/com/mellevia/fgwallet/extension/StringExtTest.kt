package com.mellevia.fgwallet.extension

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class StringExtTest {
    @Test
    fun isBip39TellsAValidPhraseFromABadChecksum() {
        assertTrue("abandon ".repeat(11).plus("about").isBip39())
        assertFalse("abandon ".repeat(12).trim().isBip39())
        assertFalse("abandon about".isBip39())
    }
}
