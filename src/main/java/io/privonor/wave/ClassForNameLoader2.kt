/*
 * On each call, loads the class named by ReflectionNames.targetClassName through Class.forName,
 * using one shared stateless instance.
 */
package io.privonor.wave

internal class ClassForNameLoader2 : Function0<Class<*>> {
    override fun invoke(): Class<*> {
        return Class.forName(ReflectionNames.targetClassName)
    }

    companion object {
        @JvmField
        val instance = ClassForNameLoader2()
    }
}
