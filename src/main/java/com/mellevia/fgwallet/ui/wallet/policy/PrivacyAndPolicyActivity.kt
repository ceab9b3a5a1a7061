/*
 * Shows the policy screen by giving BaseDetailActivity a PrivacyAndPolicyFragment as its content.
 */
package com.mellevia.fgwallet.ui.wallet.policy

import com.mellevia.fgwallet.ui.detail.BaseDetailActivity

class PrivacyAndPolicyActivity : BaseDetailActivity() {

    override fun contentFragment() = PrivacyAndPolicyFragment()

}
