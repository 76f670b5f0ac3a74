package io.privonor.wave

import io.privonor.wave.utils.joshi.ByteStringJsonAdapter

/**
 * Registers the ByteString adapter so JSON can carry ByteString values.
 */
object JsonAdapterRegistrar : (AdapterBuilder) -> Unit {

    override fun invoke(builder: AdapterBuilder) {
        builder.add(ByteStringJsonAdapter())
    }
}
