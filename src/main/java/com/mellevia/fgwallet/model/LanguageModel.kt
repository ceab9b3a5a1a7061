/*
 * Describes one selectable language with its locale and a checked flag, extending DataModel.
 */
package com.mellevia.fgwallet.model

class LanguageModel(
    var id: Int,
    var language: String,
    var locale: String,
    var isCheck: Boolean
) : DataModel()
