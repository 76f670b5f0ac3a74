/*
 * Models a remote init config request as a sealed interface with two data-class implementations
 * that share six common fields. Only the consent variant adds nullable device fields, so code
 * reading them must first match that variant, and a when over the sealed type must handle both
 * cases.
 */
package io.adn.sdk.internal.data.dto

/**
 * Two variants based on consent state:
 * - WithConsent: adds device identifiers
 * - WithoutConsent: minimal fields only
 */
internal sealed interface RemoteInitConfigRequest {
    val appBundleId: String
    val sdkVersion: String
    val appVersion: String
    val platform: String
    /**
     * Both variants store this flag, so which variant is built does not by itself fix its value.
     */
    val gdprConsent: Boolean
    val doNotSell: Boolean

    /** Includes device identifiers. */
    data class WithConsent(
        override val appBundleId: String,
        override val sdkVersion: String,
        override val appVersion: String,
        override val platform: String,
        override val gdprConsent: Boolean,
        override val doNotSell: Boolean,
        val osVersion: String?,
        val deviceManufacturer: String?,
        val deviceModel: String?,
        val gaid: String?,
        val appSetId: String?,
    ) : RemoteInitConfigRequest

    /** Minimal fields without device identifiers. */
    data class WithoutConsent(
        override val appBundleId: String,
        override val sdkVersion: String,
        override val appVersion: String,
        override val platform: String,
        override val gdprConsent: Boolean,
        override val doNotSell: Boolean,
    ) : RemoteInitConfigRequest
}
