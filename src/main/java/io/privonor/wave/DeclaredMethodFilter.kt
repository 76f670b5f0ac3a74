/*
 * Reflective lookup, on one class only, of a two-String-argument method named by
 * MethodNames.stringGetterName.
 */
package io.privonor.wave

import java.lang.reflect.Method

/**
 * The string getter (key, default) that the class itself declares, or null; FirstAccessibleMethodLambda
 * tries it on each class up the hierarchy.
 */
internal object DeclaredMethodFilter : (Class<*>) -> Method? {
    /**
     * getDeclaredMethod ignores inherited methods. Its NoSuchMethodException or SecurityException
     * becomes null through runCatching.
     */
    override fun invoke(clazz: Class<*>): Method? = runCatching {
        clazz.getDeclaredMethod(MethodNames.stringGetterName, String::class.java, String::class.java)
    }.getOrNull()
}
