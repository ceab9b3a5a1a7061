package com.mellevia.fgwallet.security

import android.app.Activity
import com.mellevia.fgwallet.AppRunner
import com.mellevia.fgwallet.utils.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

@RunWith(AppRunner::class)
class PostAuthTest {
    /** A created wallet's stored phrase recovers the same keys; a phrase whose BIP39 checksum fails is refused. */
    @Test
    fun createdPhraseRecoversTheSameKeys_badChecksumRefused() {
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        PostAuth.instance.onCreateWalletAuth(activity)
        val phrase = WalletKeyStore.getPhraseString(activity)
        val masterKey = WalletKeyStore.getMasterPublicKey(activity)!!.toList()
        val xpub = SPUtils.getString(activity, "SP_KEY_X_PUB")
        assertEquals(12, phrase.split(" ").size)
        assertTrue(SmartValidator.isPaperKeyValid(activity, phrase))

        WalletKeyStore.resetWalletKeyStore(activity)
        SPUtils.saveString(activity, "SP_KEY_X_PUB", "")
        PostAuth.instance.setPaperKey(phrase)
        PostAuth.instance.onRecoverWalletAuth(activity, object : PostAuth.GetXPubInteface { override fun finish() {} })
        assertEquals(phrase, WalletKeyStore.getPhraseString(activity))
        assertEquals(masterKey, WalletKeyStore.getMasterPublicKey(activity)!!.toList())
        assertTrue(xpub!!.startsWith("xpub"))
        assertEquals(xpub, SPUtils.getString(activity, "SP_KEY_X_PUB"))

        assertTrue(SmartValidator.isPaperKeyValid(activity, "abandon ".repeat(11) + "about"))
        assertFalse(SmartValidator.isPaperKeyValid(activity, "abandon ".repeat(11) + "abandon"))
    }
}
