/*
 * Hosts AtmMapFragment in this fragment's child container. initView hides the toolbar bell, and
 * initData puts in a fresh AtmMapFragment through a child transaction with an open transition.
 */
package com.mellevia.fgwallet.ui.atm

import android.view.View
import androidx.fragment.app.FragmentTransaction
import com.mellevia.fgwallet.R
import com.mellevia.fgwallet.base.fragment.WalletBaseFragment
import com.mellevia.fgwallet.databinding.FragmentMapBinding
import com.mellevia.fgwallet.ui.wallet.menu.MainMenuFragment

class MapFragment : MainMenuFragment<FragmentMapBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_map

    override fun initView() {
        toolbar().setIconBellVisible(View.GONE)
    }

    override fun initData() {
        replaceFragment(AtmMapFragment())
    }

    /**
     * Replaces whatever is in R.id.container and pushes an unnamed back stack entry, so each
     * initData call adds another entry.
     */
    private fun replaceFragment(fragment: WalletBaseFragment) {
        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(R.id.container, fragment)
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        transaction.addToBackStack(null)
        transaction.commit()
    }

}
