/*
 * Both fields are fixed at construction, so a hash changed later on the provider never reaches an
 * existing instance.
 */
package io.privonor.wave

/**
 * The SDK hash as it stood when asked for, under both names its readers use: the request headers
 * read hash (null when there is none), the config check reads sdkHash (empty when there is none,
 * which that check counts as missing).
 */
class SdkCredentials(@JvmField val hash: String?) {
    @JvmField
    val sdkHash: String = hash.orEmpty()
}
