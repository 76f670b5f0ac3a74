package io.privonor.wave

import kotlin.jvm.functions.Function0

internal data object ClassLoaderLookup3 : Function0<Class<*>> {
    override fun invoke(): Class<*> {
        // Fails with ClassNotFoundException if the class is not on the classpath.
        return Class.forName(StringConstants.encodedText4)
    }
}
