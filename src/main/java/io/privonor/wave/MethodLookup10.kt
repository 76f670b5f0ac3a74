/*
 * Reflectively finds the Class method named by MethodNames that takes a boolean, or returns null
 * on failure.
 */
package io.privonor.wave

internal object MethodLookup10 : () -> Any? {
    override fun invoke(): Any? {
        return runCatching {
            Class::class.java.getMethod(MethodNames.classBooleanMethod, Boolean::class.java)
        }.getOrNull()
    }
}
