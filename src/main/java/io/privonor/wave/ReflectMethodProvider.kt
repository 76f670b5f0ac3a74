package io.privonor.wave

object ReflectMethodProvider : () -> Any {
    override fun invoke(): Any {
        // Looks up a public method by name; getMethod throws NoSuchMethodException if it is
        // absent.
        return (ReflectionCache.methodLookup.value as Class<*>).getMethod(ReflectionNames.methodName)
    }
}
