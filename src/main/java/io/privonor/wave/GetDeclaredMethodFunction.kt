package io.privonor.wave

import java.lang.reflect.Method

/** Looks up a public no-argument method by name on the owner's class. */
class GetDeclaredMethodFunction(private val owner: ReflectedClass) : () -> Method {
    override fun invoke(): Method {
        // getMethod finds only public methods, inherited ones included; it throws
        // NoSuchMethodException if none matches.
        return owner.clazz.getMethod(StringConstants3.methodName)
    }
}
