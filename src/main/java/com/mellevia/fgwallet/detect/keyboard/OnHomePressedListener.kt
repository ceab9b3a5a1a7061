package com.mellevia.fgwallet.detect.keyboard

interface OnHomePressedListener {
    fun onHomePressed()
    fun onHomeLongPressed()
}
