/*
 * Upsell screen shown from the main menu. The upgrade button opens PremiumMemberActivity, and
 * users already marked premium are switched to the premium news list.
 */
package com.mellevia.fgwallet.ui.wallet.premium

import android.view.View

import com.mellevia.fgwallet.R
import com.mellevia.fgwallet.databinding.PremiumUpgradeBinding
import com.mellevia.fgwallet.model.user.UserModel
import com.mellevia.fgwallet.ui.wallet.menu.MainMenuFragment
import com.mellevia.fgwallet.ui.wallet.premium.member.PremiumMemberActivity
import com.mellevia.fgwallet.utils.SPUtils

class PremiumUpgrade : MainMenuFragment<PremiumUpgradeBinding>(),
    View.OnClickListener {
    override fun initData() {
    }

    override fun getLayoutId() = R.layout.premium_upgrade

    override fun onResume() {
        super.onResume()
        // Checked in onResume rather than once, so that returning after an upgrade can swap in
        // PremiumNewFragment, provided the stored USER_PROFILE now has isPremium set.
        val userModel = SPUtils.get("USER_PROFILE", UserModel::class.java)
        if (userModel != null && userModel.isPremium)
            this.baseActivity?.replaceFragment(PremiumNewFragment())
    }

    override fun initView() {
        binding?.tvUpgrade?.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tvUpgrade -> this.baseActivity?.openActivity(PremiumMemberActivity::class.java)
        }
    }
}
