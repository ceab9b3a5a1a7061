package com.mellevia.fgwallet

import java.lang.reflect.Method
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox
import org.robolectric.internal.bytecode.InstrumentationConfiguration

/**
 * Robolectric's runner for the app's tests. Robolectric's android-all jar carries an older co.nstant.in.cbor than the
 * one the app ships (no nonCanonical(), setTag(int)); as on a phone, the app's own copy is the one its code gets. As on a
 * phone, the manifest's content providers (FirebaseInitProvider) are created before the application's onCreate.
 */
class AppRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration =
        InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method)).doNotAcquirePackage("co.nstant.in.cbor")
            // the configuration's equals() ignores packages: a class too, so a plain runner's sandbox is not reused
            .doNotAcquireClass("co.nstant.in.cbor.CborEncoder").build()

    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val env = (sandbox as AndroidSandbox).testEnvironment
        env.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType).invoke(env, true)
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }
}
