package com.mellevia.fgwallet.model.news

data class AllNewsResponse(val data: List<PremiumNewModel> = emptyList())
