/*
 * Builds a new LazyHolder2 around ServiceRegistry.dependency24's value on each call.
 */
package io.privonor.wave

internal object ServiceFactory8 : () -> LazyHolder2 {
    override fun invoke(): LazyHolder2 = LazyHolder2(ServiceRegistry.dependency24.value)
}
