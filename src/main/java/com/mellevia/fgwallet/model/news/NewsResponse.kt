package com.mellevia.fgwallet.model.news

data class NewsResponse(val data: PremiumNewModel? = null)
