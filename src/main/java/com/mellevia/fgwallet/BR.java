package com.mellevia.fgwallet;

/**
 * Ids of the bindable properties, normally generated. The app's layouts declare no variables, so
 * only _all (every property) exists.
 */
public class BR {
    public static final int _all = 0;
}
