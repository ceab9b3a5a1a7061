package com.obterix.cryptowallet;

public final class R {

    private R() {
    }

}
