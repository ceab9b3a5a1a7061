/*
 * Serializable pair of a memo and a destination tag, either of which may be null.
 */
package com.mellevia.fgwallet.model

import java.io.Serializable

data class MemoData(var memoRiple: String?, var destinationTag: String?) : Serializable
