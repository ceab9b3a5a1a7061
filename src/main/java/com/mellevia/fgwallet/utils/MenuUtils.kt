/*
 * Builds the fixed list of entries for the app's navigation menu, each pairing an icon and a title
 * string resource with two flags. The first flag is true only for the home entry, and the second
 * is false for every entry. The list order follows the order of the add calls, not the order in
 * which the models are declared.
 */
package com.mellevia.fgwallet.utils

import com.mellevia.fgwallet.R
import com.mellevia.fgwallet.model.MenuModel

object MenuUtils {
    @JvmStatic
    fun createMenuModel(): List<MenuModel> {
        // Home is the only model created with the third argument set to true.
        val homeModel = MenuModel(R.drawable.ic_home, R.string.title_home_menu, true, false)
        val stakingPoolModel = MenuModel(R.drawable.ic_staking_pool, R.string.staking_pool, false, false)
        val saleModel = MenuModel(R.drawable.ic_change_now, R.string.changeNowTitle, false, false)
        val historyModel = MenuModel(R.drawable.ic_history, R.string.title_history_menu, false, false)
        val chartModel = MenuModel(R.drawable.ic_chart, R.string.title_chart_menu, false, false)
        val manageTokenModel = MenuModel(R.drawable.icon_manage_wallet, R.string.title_manage_tokens_menu, false, false)
        val newsModel = MenuModel(R.drawable.ic_newspaper, R.string.title_new_menu, false, false)
        val settingModel = MenuModel(R.drawable.ic_setting, R.string.title_setting_menu, false, false)
        val contactModel = MenuModel(R.drawable.ic_contact, R.string.title_contact_menu, false, false)
        val faqModel = MenuModel(R.drawable.ic_question_answer_black_24dp, R.string.title_faq_menu, false, false)

        // A new list is created on each call, so a caller can change it without affecting later
        // calls.
        val menuModels = ArrayList<MenuModel>()
        menuModels.add(homeModel)
        menuModels.add(stakingPoolModel)
        menuModels.add(saleModel)
        menuModels.add(historyModel)
        menuModels.add(chartModel)
        menuModels.add(manageTokenModel)
        // FAQ is added before settings and contact, and the finished list holds nine entries.
        menuModels.add(faqModel)
        menuModels.add(settingModel)
        menuModels.add(contactModel)

        return menuModels
    }
}
