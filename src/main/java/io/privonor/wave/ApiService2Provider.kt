/*
 * Returns the value of ServiceRegistry.apiService2 on each call, with no cast.
 */
package io.privonor.wave

object ApiService2Provider : () -> ApiService2 {
    override fun invoke(): ApiService2 = ServiceRegistry.apiService2.value
}
