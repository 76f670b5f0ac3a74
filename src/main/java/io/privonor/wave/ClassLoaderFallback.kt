/*
 * Each invoke repeats the Class.forName lookup by the stored name; nothing is cached between
 * calls.
 */
package io.privonor.wave

/** Loads a billing class by its hidden name via reflection. */
object ClassLoaderFallback : () -> Class<*> {
    override fun invoke(): Class<*> {
        // Throws ClassNotFoundException if the class is absent; callers must handle that.
        return Class.forName(StringConstants.encodedText5)
    }
}
