/*
 * Turns the outcome of a Retrofit call from StakingConfigFragment into a dialog: it always hides
 * the full-screen progress bar first, then calls TokenUtil.showStakingDialog with code 6 and
 * either true plus the data, or false.
 */
package com.mellevia.fgwallet.ui.staking

import android.view.View
import com.mellevia.fgwallet.model.staking.AdaStakeModel
import com.mellevia.fgwallet.utils.TokenUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ReStakeCennzCallback constructor(private val fragment: StakingConfigFragment) : Callback<AdaStakeModel> {

    override fun onResponse(call: Call<AdaStakeModel>, response: Response<AdaStakeModel>) {
        // The progress bar is hidden before anything else, so it is cleared even when a later step
        // returns early because the fragment has no context.
        fragment.binding?.progressBarFull?.visibility = View.GONE
        if (response.isSuccessful) {
            if (response.body()?.data != null) {
                TokenUtil.showStakingDialog(fragment.context ?: return, 6, true, response.body()?.data, fragment.baseActivity)
            }
        } else {
            TokenUtil.showStakingDialog(fragment.context ?: return, 6, false)
        }
    }

    override fun onFailure(call: Call<AdaStakeModel>, t: Throwable) {
        fragment.binding?.progressBarFull?.visibility = View.GONE
        TokenUtil.showStakingDialog(fragment.context ?: return, 6, false)
    }
}
