package com.mellevia.fgwallet.utils

import android.util.SparseArray

/**
 * Null, empty text and empty collections, maps, arrays and sparse arrays count as empty.
 */
object EmptyUtils {
    @JvmStatic
    fun isEmpty(o: Any?): Boolean = when (o) {
        null -> true
        is CharSequence -> o.isEmpty()
        is Collection<*> -> o.isEmpty()
        is Map<*, *> -> o.isEmpty()
        is Array<*> -> o.isEmpty()
        is SparseArray<*> -> o.size() == 0
        else -> false
    }

    @JvmStatic
    fun isNotEmpty(o: Any?): Boolean = !isEmpty(o)
}
