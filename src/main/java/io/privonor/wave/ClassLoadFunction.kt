package io.privonor.wave

/** Loads a class by name via reflection. */
object ClassLoadFunction : () -> Class<*> {
    override fun invoke(): Class<*> {
        // Throws ClassNotFoundException if the class is absent; callers must handle that.
        return Class.forName(StringConstants.className)
    }
}
