package com.mellevia.fgwallet.ui.wallet.main

import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.mellevia.fgwallet.R
import com.mellevia.fgwallet.base.activity.BaseActivity
import com.mellevia.fgwallet.base.fragment.BaseFragment
import com.mellevia.fgwallet.databinding.ActivityMainBinding
import com.mellevia.fgwallet.model.MenuModel
import com.mellevia.fgwallet.tools.WalletApiManager
import com.mellevia.fgwallet.ui.changenow.ChangeNowFragment
import com.mellevia.fgwallet.ui.staking.StakeFragment
import com.mellevia.fgwallet.ui.token.ManageTokenWalletsFragment
import com.mellevia.fgwallet.ui.wallet.contact.ContactSupportFragment
import com.mellevia.fgwallet.ui.wallet.faq.FAQFragment
import com.mellevia.fgwallet.ui.wallet.history.TransactionHistoryFragment
import com.mellevia.fgwallet.ui.wallet.market.MarketChartFragment
import com.mellevia.fgwallet.ui.wallet.menu.MenuAdapter
import com.mellevia.fgwallet.ui.wallet.setting.SettingFragment
import com.mellevia.fgwallet.utils.MenuUtils
import com.mellevia.fgwallet.widget.ToolbarApp

/**
 * The wallet's main screen: a drawer menu (MenuUtils.createMenuModel) beside a container that shows
 * the chosen entry's screen, Home first.
 */
class MainActivity : BaseActivity<ActivityMainBinding>() {

    /**
     * Told when a full Bitcoin history sync ends, successfully or not.
     */
    interface SyncTransactionHistory {
        fun syncFinish(isFinish: Boolean)
    }

    private val menuAdapter = MenuAdapter { openMenu(it) }

    override fun getLayoutId(): Int = R.layout.activity_main

    override fun getContainerId(): Int = R.id.container

    fun toolbar(): ToolbarApp = binding.appMainLayout.toolBar

    override fun initView() {
        toolbar().binding?.menu?.setOnClickListener {
            binding.drawerLayout.openDrawer(GravityCompat.START)
        }
        binding.itemContainDrawMenu.lstMenu.layoutManager = LinearLayoutManager(this)
        binding.itemContainDrawMenu.lstMenu.adapter = menuAdapter
    }

    override fun initData() {
        menuAdapter.addListAll(MenuUtils.createMenuModel())
        // A rebuilt screen keeps what was restored into the container; Home opens only into an empty one.
        val restored = findCurrentFragment()
        openMenu(menuAdapter.dataList.find { screen(it.title).javaClass == restored?.javaClass } ?: menuAdapter.dataList[0], restored == null)
    }

    /** Back on a drawer screen opens Home; back on Home leaves the app. */
    override fun onBackPressed() {
        if (findCurrentFragment() is MainFragment) super.onBackPressed() else openMenu(menuAdapter.dataList[0])
    }

    /** The exchange rates are refreshed each time the main screen comes back. */
    override fun onResume() {
        super.onResume()
        WalletApiManager.getInstance().updateData(this)
    }

    private fun openMenu(menu: MenuModel, open: Boolean = true) {
        menuAdapter.setItemPosition(menuAdapter.dataList.indexOf(menu))
        binding.drawerLayout.closeDrawer(GravityCompat.START)
        toolbar().setTitle(menu.title)
        if (open) replaceFragment(screen(menu.title))
    }

    private fun screen(title: Int): BaseFragment<*> = when (title) {
        R.string.staking_pool -> StakeFragment()
        R.string.changeNowTitle -> ChangeNowFragment()
        R.string.title_history_menu -> TransactionHistoryFragment()
        R.string.title_chart_menu -> MarketChartFragment()
        R.string.title_manage_tokens_menu -> ManageTokenWalletsFragment()
        R.string.title_faq_menu -> FAQFragment()
        R.string.title_setting_menu -> SettingFragment()
        R.string.title_contact_menu -> ContactSupportFragment()
        else -> MainFragment()
    }

    override fun setTitleToolbar(title: String) {
        toolbar().setTitle(title)
    }

    override fun upDateLanguage() {
        menuAdapter.notifyDataSetChanged()
    }
}
