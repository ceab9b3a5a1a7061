package com.mellevia.fgwallet.ui.wallet.history.detail

import com.mellevia.fgwallet.base.adapter.BaseViewHolder

/** The history detail's address rows hold their binding as every list row does. */
typealias FromAddVHM<VB> = BaseViewHolder<VB>
