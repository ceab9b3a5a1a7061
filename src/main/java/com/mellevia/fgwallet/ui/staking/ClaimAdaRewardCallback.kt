/*
 * Turns the outcome of an AdaStakeModel request into a TokenUtil staking dialog for the owning
 * fragment. A success dialog gets the response data and the fragment's activity, and a failed call
 * gets the exception message.
 */
package com.mellevia.fgwallet.ui.staking

import android.view.View

import com.mellevia.fgwallet.model.staking.AdaStakeModel
import com.mellevia.fgwallet.utils.TokenUtil

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Handles the stake response the same way as VoteDelegationAdaCallback and also passes 3 to
 * showStakingDialog. The progress bar is always hidden first.
 */
internal class ClaimAdaRewardCallback(private val fragment : StakingConfigFragment) : Callback<AdaStakeModel> {

    override fun onFailure(call: Call<AdaStakeModel>, t: Throwable) {
        fragment.binding?.progressBarFull?.visibility = View.GONE
        // If the fragment has no context, it returns without showing any dialog.
        TokenUtil.showStakingDialog(fragment.context ?: return, 3, false, t.message)
    }

    override fun onResponse(call: Call<AdaStakeModel>, response: Response<AdaStakeModel>) {
        fragment.binding?.progressBarFull?.visibility = View.GONE
        if (response.isSuccessful) {
            // A successful response whose data is null shows no dialog.
            if (response.body()!!.data != null) {
                TokenUtil.showStakingDialog(fragment.context ?: return, 3, true
                        , response.body()!!.data, fragment.baseActivity)
            }
        } else {
            TokenUtil.showStakingDialog(fragment.context ?: return, 3, false)
        }
    }
}
