/*
 * Sets up the whole process when it starts. It stores the running instance in a static field so
 * other code can reach it, and turns on Stetho debugging. It registers four coin networks with the
 * shared CoinsManager, and it wraps the base context with the device's default language before any
 * component is created.
 */
package com.mellevia.fgwallet

import android.app.Application
import android.content.Context
import com.facebook.stetho.Stetho
import com.mellevia.fgwallet.utils.LanguageUtils
import com.obterix.cryptowallet.coinkits.CoinsManager
import com.obterix.cryptowallet.coinkits.hdwallet.bip32.ACTCoin
import com.obterix.cryptowallet.coinkits.hdwallet.bip32.ACTNetwork
import java.util.Locale

class MainApplication : Application(){
    companion object {
        @JvmStatic
        var application: MainApplication? = null
    }
    override fun onCreate() {
        super.onCreate()
        application = this
        Stetho.initializeWithDefaults(this);
        val btcNet = ACTNetwork(ACTCoin.Bitcoin, false)
        val ltcNet = ACTNetwork(ACTCoin.Cardano, false)
        val ethNet = ACTNetwork(ACTCoin.Ripple, false)
        val mockCustomCoin = ACTNetwork(ACTCoin.Centrality, false)
        // The networks are registered in the order shown in the array, and each is built with
        // false as its second argument.
        CoinsManager.shared.setNetworks(arrayOf(btcNet, ltcNet, ethNet, mockCustomCoin))
    }

    override fun attachBaseContext(base: Context) {
        val newLocale = Locale.getDefault().language
        val context = LanguageUtils.onAttach(base, newLocale)
        super.attachBaseContext(context)
    }


}
