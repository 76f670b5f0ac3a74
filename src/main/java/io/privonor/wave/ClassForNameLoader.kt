/*
 * A supplier that loads the class named by ReflectionNames.className. Class.forName throws
 * ClassNotFoundException when that class cannot be found.
 */
package io.privonor.wave

object ClassForNameLoader : () -> Class<*> {

    override fun invoke(): Class<*> {
        return Class.forName(ReflectionNames.className)
    }
}
