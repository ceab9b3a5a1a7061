/*
 * Handles a Retrofit reply for StakingConfigFragment: every outcome hides the full-screen progress
 * bar, then calls TokenUtil.showStakingDialog with code 2, passing true and the data for a 2xx
 * reply that carries data, or false.
 */
package com.mellevia.fgwallet.ui.staking

import android.view.View
import com.mellevia.fgwallet.model.staking.AdaStakeModel
import com.mellevia.fgwallet.utils.TokenUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UnStakeCennzCallback constructor(private val fragment: StakingConfigFragment) : Callback<AdaStakeModel> {

    override fun onResponse(call: Call<AdaStakeModel>, response: Response<AdaStakeModel>) {
        fragment.binding?.progressBarFull?.visibility = View.GONE
        if (response.isSuccessful) {
            if (response.body()?.data != null) {
                TokenUtil.showStakingDialog(fragment.context ?: return, 2, true, response.body()?.data, fragment.baseActivity)
            }
        } else {
            TokenUtil.showStakingDialog(fragment.context ?: return, 2, false)
        }
    }

    /**
     * A transport failure is treated the same as a non-2xx status: the dialog is shown with false
     * and no data.
     */
    override fun onFailure(call: Call<AdaStakeModel>, t: Throwable) {
        fragment.binding?.progressBarFull?.visibility = View.GONE
        TokenUtil.showStakingDialog(fragment.context ?: return, 2, false)
    }
}
