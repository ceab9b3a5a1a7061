/*
 * Handles the reply to a Retrofit call made from StakingConfigFragment: the full-screen progress
 * bar is hidden in every case, then TokenUtil.showStakingDialog is called with code 4, with true
 * and the returned data, or with false.
 */
package com.mellevia.fgwallet.ui.staking

import android.view.View
import com.mellevia.fgwallet.model.staking.AdaStakeModel
import com.mellevia.fgwallet.utils.TokenUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ChangeValidatorsCennzCallback constructor(private val fragment: StakingConfigFragment) : Callback<AdaStakeModel> {

    override fun onResponse(call: Call<AdaStakeModel>, response: Response<AdaStakeModel>) {
        fragment.binding?.progressBarFull?.visibility = View.GONE
        // Only 2xx statuses count as success; any other status goes to the false branch.
        if (response.isSuccessful) {
            if (response.body()?.data != null) {
                TokenUtil.showStakingDialog(fragment.context ?: return, 4, true, response.body()?.data, fragment.baseActivity)
            }
        } else {
            TokenUtil.showStakingDialog(fragment.context ?: return, 4, false)
        }
    }

    /**
     * Runs when no HTTP response is available, such as a network error, so it shows the same false
     * dialog as an error status.
     */
    override fun onFailure(call: Call<AdaStakeModel>, t: Throwable) {
        fragment.binding?.progressBarFull?.visibility = View.GONE
        TokenUtil.showStakingDialog(fragment.context ?: return, 4, false)
    }
}
