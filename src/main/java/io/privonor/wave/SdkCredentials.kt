package io.privonor.wave

/**
 * The SDK hash as it stood when asked for, under both names its readers use (the request headers
 * read hash, the config check reads sdkHash).
 */
class SdkCredentials(@JvmField val sdkHash: String?) {
    @JvmField
    val hash: String? = sdkHash
}
