/*
 * Receives the Retrofit reply for a request made from StakingConfigFragment, hides its full-screen
 * progress bar, and calls TokenUtil.showStakingDialog with code 1, passing true and the response
 * data on success, or false.
 */
package com.mellevia.fgwallet.ui.staking

import android.view.View
import com.mellevia.fgwallet.model.staking.AdaStakeModel
import com.mellevia.fgwallet.utils.TokenUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class StakeCennzCallback constructor(private val fragment: StakingConfigFragment) : Callback<AdaStakeModel> {

    override fun onResponse(call: Call<AdaStakeModel>, response: Response<AdaStakeModel>) {
        fragment.binding?.progressBarFull?.visibility = View.GONE
        if (response.isSuccessful) {
            // A successful reply that has no data leaves the screen without any dialog.
            if (response.body()?.data != null) {
                TokenUtil.showStakingDialog(fragment.context ?: return, 1, true, response.body()?.data, fragment.baseActivity)
            }
        } else {
            // When the fragment has no context, this returns without showing the failure dialog.
            TokenUtil.showStakingDialog(fragment.context ?: return, 1, false)
        }
    }

    override fun onFailure(call: Call<AdaStakeModel>, t: Throwable) {
        fragment.binding?.progressBarFull?.visibility = View.GONE
        TokenUtil.showStakingDialog(fragment.context ?: return, 1, false)
    }
}
