/*
 * Adapts a Kotlin function to a LiveData Observer, passing each changed value straight through.
 */
package com.mellevia.fgwallet.ui.staking

import androidx.lifecycle.Observer

internal class ObserverFunctionAdapter(
        private val function: (Any?) -> Unit
) : Observer<Any?> {
    override fun onChanged(parameter0: Any?) {
        function.invoke(parameter0)
    }
}
