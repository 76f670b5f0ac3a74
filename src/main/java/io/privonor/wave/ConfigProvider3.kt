/*
 * Each call returns the application object from ServiceRegistry, typed as Any?.
 */
package io.privonor.wave

object ConfigProvider3 : Function0<Any?> {
    override fun invoke(): Any? = ServiceRegistry.getApplication()
}
