/*
 * Callback base whose right-button click hook does nothing unless overridden.
 */
package com.mellevia.fgwallet.ui.inbox;

public abstract class SwipeControllerActions {

    public void onRightClicked(int position) {
    }

}
