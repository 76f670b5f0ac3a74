/*
 * Each call builds a new Wire map adapter with string keys and string values; nothing is cached.
 */
package io.privonor.wave

import com.squareup.wire.ProtoAdapter

/**
 * Builds the adapter of the consent message's additional vendors map (vendor name to value).
 */
object MapAdapterFactory2 : () -> ProtoAdapter<Map<String, String>> {
    override fun invoke(): ProtoAdapter<Map<String, String>> =
        ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING)
}
