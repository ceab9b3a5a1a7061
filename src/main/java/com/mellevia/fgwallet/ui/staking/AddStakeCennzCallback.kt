/*
 * Reports the result of a Retrofit call started from StakingConfigFragment: each path hides the
 * full-screen progress bar, then calls TokenUtil.showStakingDialog with code 5, passing true and
 * the response data on success, or false on failure.
 */
package com.mellevia.fgwallet.ui.staking

import android.view.View
import com.mellevia.fgwallet.model.staking.AdaStakeModel
import com.mellevia.fgwallet.utils.TokenUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AddStakeCennzCallback constructor(private val fragment: StakingConfigFragment) : Callback<AdaStakeModel> {

    override fun onResponse(call: Call<AdaStakeModel>, response: Response<AdaStakeModel>) {
        fragment.binding?.progressBarFull?.visibility = View.GONE
        if (response.isSuccessful) {
            // A 2xx reply whose body or data is null shows no dialog at all; only the progress bar
            // is hidden.
            if (response.body()?.data != null) {
                // If the fragment has no context, the method returns here and no dialog is shown.
                TokenUtil.showStakingDialog(fragment.context ?: return, 5, true, response.body()?.data, fragment.baseActivity)
            }
        } else {
            TokenUtil.showStakingDialog(fragment.context ?: return, 5, false)
        }
    }

    override fun onFailure(call: Call<AdaStakeModel>, t: Throwable) {
        fragment.binding?.progressBarFull?.visibility = View.GONE
        TokenUtil.showStakingDialog(fragment.context ?: return, 5, false)
    }
}
