/*
 * Adds a ByteStringJsonAdapter to the given Moshi builder. This has to happen before the builder's
 * build() call for the adapter to be included.
 */
package io.privonor.wave

import com.squareup.moshi.Moshi
import io.privonor.wave.utils.joshi.ByteStringJsonAdapter

object JsonAdapterRegistrar : (Moshi.Builder) -> Unit {

    override fun invoke(builder: Moshi.Builder) {
        builder.add(ByteStringJsonAdapter())
    }
}
