/*
 * Two visibility states for swipe action buttons: hidden, or right-side shown.
 */
package com.mellevia.fgwallet.ui.inbox;

enum ButtonsState {
    GONE,
    RIGHT_VISIBLE
}
