package com.mellevia.fgwallet.model.seemword

/*
 用于传入和传出的种子短语mod
 index 排序
 title 种子短语的内容
 status 0 未选择 1 已选择
 focus true 获取到焦点
*/
data class SeemWordModel(var index: Int, var title: String, var status: Int, var focus: Boolean)
