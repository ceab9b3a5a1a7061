/*
 * Holds the same nullable memo and destination tag pair as a plain serializable class, so equality
 * is by identity.
 */
package com.mellevia.fgwallet.model

import java.io.Serializable

class MemoNetwork(var memoRipple: String?, var destinationTag: String?) : Serializable
