package io.privonor.wave

/** One AdVerifications/Verification of a VAST ad: the vendor, its JavaScript resource URL and its parameters. */
class VerificationScript(
    @JvmField val vendorKey: String?,
    @JvmField val url: String?,
    @JvmField val parameters: String?,
)
