/*
 * Retrofit callback that reports an AdaStakeModel result with dialog code 6. It hides
 * progressBarFull, then shows either a success dialog with the data and the fragment's activity or
 * a failure dialog with no message.
 */
package com.mellevia.fgwallet.ui.staking

import android.view.View

import com.mellevia.fgwallet.model.staking.AdaStakeModel
import com.mellevia.fgwallet.utils.TokenUtil

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class ConfirmStakeCennzCallback(private val fragment : StakingConfigFragment) : Callback<AdaStakeModel> {
    override fun onFailure(call: Call<AdaStakeModel>, t: Throwable) {
        fragment.binding?.progressBarFull?.visibility = View.GONE
        val context = fragment.context ?: return
        TokenUtil.showStakingDialog(context, 6, false)
    }

    override fun onResponse(call: Call<AdaStakeModel>, response: Response<AdaStakeModel>) {
        fragment.binding?.progressBarFull?.visibility = View.GONE
        // The context is resolved once, before branching, so a fragment without a context returns
        // before the response is inspected.
        val context = fragment.context ?: return
        if (response.isSuccessful) {
            if (response.body()?.data != null) {
                TokenUtil.showStakingDialog(context, 6, true
                        , response.body()?.data, fragment.baseActivity)
            }
        } else {
            TokenUtil.showStakingDialog(context, 6, false)
        }
    }
}
