/*
 * Wraps literal text or an Android string resource id behind one get(Resources) call, so text is
 * chosen early and resolved later.
 */
package com.mellevia.fgwallet.domain.error

import android.content.res.Resources
import java.io.Serializable

interface StringResource : Serializable {
    fun get(res: Resources): String

    object Creator {
        fun by(charSequence: CharSequence?): StringResource {
            // Null maps to the shared EMPTY literal instead of a new instance.
            return if (charSequence != null) {
                StringLiteral(charSequence)
            } else {
                empty()
            }
        }

        fun by(stringRes: Int): StringResource {
            return StringResourceImpl(stringRes)
        }

        private fun empty(): StringResource {
            return StringLiteral.EMPTY
        }
    }

    class StringLiteral(private val charSequence: CharSequence?) : StringResource {

        override fun get(res: Resources): String {
            // Blank text collapses too, e.g. "   " returns "" rather than the spaces.
            return if (charSequence.isNullOrBlank()) {
                ""
            } else {
                charSequence.toString()
            }
        }

        companion object {
            internal val EMPTY = StringLiteral(null)
        }
    }

    class StringResourceImpl(private val stringRes: Int) : StringResource {
        override fun get(res: Resources): String {
            // Resolved on each get, so the text follows the locale of the Resources passed in.
            return res.getString(stringRes)
        }
    }
}
