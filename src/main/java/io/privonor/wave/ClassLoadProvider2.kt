/*
 * Loads the class named by ReflectionNames.CLASS_NAME on every call, letting
 * ClassNotFoundException escape when it is absent.
 */
package io.privonor.wave

public object ClassLoadProvider2 : Function0<Class<*>> {
    public override operator fun invoke(): Class<*> {
        return Class.forName(ReflectionNames.CLASS_NAME)
    }
}
