package com.mellevia.fgwallet.ui.wallet.premium

import android.view.View
import com.mellevia.fgwallet.AppRun
import com.mellevia.fgwallet.AppRunner
import com.mellevia.fgwallet.R
import com.mellevia.fgwallet.base.activity.WalletBaseActivity
import com.mellevia.fgwallet.model.user.UserModel
import com.mellevia.fgwallet.utils.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppRunner::class)
class PremiumUpgradeTest {
    /** An ordinary user (the backend says not premium) gets no news entry, no premium row, and the upgrade prompt stays. */
    @Test
    fun thePremiumGateHoldsForAnOrdinaryUser() {
        val main = AppRun.toMain()
        AppRun.click(main, R.id.menu)
        assertFalse(main.getString(R.string.title_new_menu) in AppRun.texts(main.findViewById(R.id.lstMenu)))
        AppRun.menu(main, R.string.title_setting_menu)
        assertEquals(View.GONE, main.findViewById<View>(R.id.txtPremium).visibility)
        AppRun.waitFor("the profile cached at the start") { SPUtils.get("USER_PROFILE", UserModel::class.java) != null }
        assertFalse(SPUtils.get("USER_PROFILE", UserModel::class.java)!!.isPremium)

        (main as WalletBaseActivity).replaceFragment(PremiumUpgrade())
        AppRun.idle(1000)
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.container) is PremiumUpgrade)
        assertFalse(AppRun.standIn.log.any { it.startsWith("GET /api/v1/news") })
    }
}
