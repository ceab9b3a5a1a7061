package com.mellevia.fgwallet

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.InstrumentationConfiguration

/**
 * Robolectric's runner for the app's tests. Robolectric's android-all jar carries an older co.nstant.in.cbor than the
 * one the app ships (no nonCanonical(), setTag(int)); as on a phone, the app's own copy is the one its code gets.
 * The class named too keeps this configuration apart from RobolectricTestRunner's (its sandbox cache ignores packages).
 */
class AppRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration =
        InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method)).doNotAcquirePackage("co.nstant.in.cbor")
            .doNotAcquireClass("co.nstant.in.cbor.CborDecoder").build()
}
