/*
 * Builds a new MacRequestSigner on every call from ServiceRegistry's signer context and network
 * client.
 */
package io.privonor.wave

object MacRequestSignerFactory :
    Function0<MacRequestSigner> {

    override fun invoke(): MacRequestSigner =
        MacRequestSigner(
            ServiceRegistry.signerContext.value,
            ServiceRegistry.networkClient.value
        )
}
