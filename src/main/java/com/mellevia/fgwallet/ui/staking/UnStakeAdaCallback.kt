/*
 * Retrofit callback that reports an AdaStakeModel result with dialog code 2 after hiding
 * progressBarFull. Both failure paths carry a message: the body's msg for an unsuccessful HTTP
 * response, and the exception message when the call itself fails.
 */
package com.mellevia.fgwallet.ui.staking

import android.view.View

import com.mellevia.fgwallet.model.staking.AdaStakeModel
import com.mellevia.fgwallet.utils.TokenUtil

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class UnStakeAdaCallback(private val fragment : StakingConfigFragment) : Callback<AdaStakeModel> {

    override fun onResponse(call: Call<AdaStakeModel>, response: Response<AdaStakeModel>) {
        fragment.binding?.progressBarFull?.visibility = View.GONE
        if (response.isSuccessful) {
            // A successful response with null data shows no dialog.
            if (response.body()!!.data != null) {
                TokenUtil.showStakingDialog(fragment.context ?: return, 2, true
                        , response.body()!!.data, fragment.baseActivity)
            }
        } else {
            TokenUtil.showStakingDialog(fragment.context ?: return, 2, false
                    , response.body()?.msg)
        }
    }

    override fun onFailure(call: Call<AdaStakeModel>, t: Throwable) {
        fragment.binding?.progressBarFull?.visibility = View.GONE
        TokenUtil.showStakingDialog(fragment.context ?: return, 2, false, t.message)
    }

}
