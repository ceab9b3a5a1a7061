/*
 * Retrofit callback that hides progressBarFull and reports an AdaStakeModel result through
 * TokenUtil.showStakingDialog with code 3, the same code ClaimAdaRewardCallback uses.
 */
package com.mellevia.fgwallet.ui.staking

import android.view.View

import com.mellevia.fgwallet.model.staking.AdaStakeModel
import com.mellevia.fgwallet.utils.TokenUtil

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class VoteDelegationAdaCallback(private val fragment : StakingConfigFragment):Callback<AdaStakeModel> {
    override fun onResponse(call: Call<AdaStakeModel>, response: Response<AdaStakeModel>) {
        fragment.binding?.progressBarFull?.visibility = View.GONE
        if (response.isSuccessful) {
            if (response.body()!!.data != null) {
                // Success passes the response data and the fragment's activity; null data produces
                // no dialog.
                TokenUtil.showStakingDialog(fragment.context ?: return, 3, true
                        , response.body()!!.data, fragment.baseActivity)
            }
        } else {
            // An unsuccessful HTTP response shows the failure dialog with no message, while a
            // failed call passes the exception message.
            TokenUtil.showStakingDialog(fragment.context ?: return, 3, false)
        }
    }

    override fun onFailure(call: Call<AdaStakeModel>, t: Throwable) {
        fragment.binding?.progressBarFull?.visibility = View.GONE
        TokenUtil.showStakingDialog(fragment.context ?: return, 3, false, t.message)
    }

}
