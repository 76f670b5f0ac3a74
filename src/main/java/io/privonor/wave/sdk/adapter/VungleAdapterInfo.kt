/*
 * Holds mutable Vungle adapter identifiers; appId must be passed (possibly null), and
 * publisherAccountId may be omitted.
 */
package io.privonor.wave.sdk.adapter

class VungleAdapterInfo @JvmOverloads constructor(var appId: String?, var publisherAccountId: String? = null)
