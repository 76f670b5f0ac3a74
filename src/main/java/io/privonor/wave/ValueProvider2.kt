/*
 * Opens a source stream from the given OmSdkResourceProvider when invoked and returns it untyped.
 */
package io.privonor.wave

internal class ValueProvider2(private val source: OmSdkResourceProvider) : Function0<Any?> {
    override fun invoke(): Any? = source.openSourceStream()
}
