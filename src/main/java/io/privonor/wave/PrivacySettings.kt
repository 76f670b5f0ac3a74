/*
 * Immutable proto2 message of twenty-one optional privacy, consent and debug flags plus an
 * optional country code, keeping raw bytes for fields the adapter did not recognise.
 * PrivacySettingsAdapter, held in ADAPTER, encodes and decodes it, and toString shows the encoded
 * form rather than field values.
 */
package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * No parameter has a default, so callers pass every field, using null for an absent one and
 * ByteString.EMPTY when there are no unknown bytes.
 */
class PrivacySettings(
    val countryCode: String?,
    val gdprApplies: Boolean?,
    val ccpaApplies: Boolean?,
    val limitAdTracking: Boolean?,
    val coppa: Boolean?,
    val personalized: Boolean?,
    val ageRestricted: Boolean?,
    val analyticsEnabled: Boolean?,
    val crashReporting: Boolean?,
    val marketingOptIn: Boolean?,
    val thirdPartySharing: Boolean?,
    val dataSale: Boolean?,
    val locationAllowed: Boolean?,
    val cameraAllowed: Boolean?,
    val microphoneAllowed: Boolean?,
    val contactsAllowed: Boolean?,
    val notificationsAllowed: Boolean?,
    val backgroundSync: Boolean?,
    val debugLogging: Boolean?,
    val testModeEnabled: Boolean?,
    val verboseLogging: Boolean?,
    val sandbox: Boolean?,
    val unknownBytes: ByteString
) : Message<PrivacySettings, Nothing>(ADAPTER, unknownBytes) {
  /**
   * Always throws AssertionError; new values come only from the constructor, as this class has no
   * copy method.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PrivacySettings) return false
    // Every field and the unknown bytes must match; a null flag and a false flag count as
    // different.
    return unknownBytes == other.unknownBytes
        && countryCode == other.countryCode
        && gdprApplies == other.gdprApplies
        && ccpaApplies == other.ccpaApplies
        && limitAdTracking == other.limitAdTracking
        && coppa == other.coppa
        && personalized == other.personalized
        && ageRestricted == other.ageRestricted
        && analyticsEnabled == other.analyticsEnabled
        && crashReporting == other.crashReporting
        && marketingOptIn == other.marketingOptIn
        && thirdPartySharing == other.thirdPartySharing
        && dataSale == other.dataSale
        && locationAllowed == other.locationAllowed
        && cameraAllowed == other.cameraAllowed
        && microphoneAllowed == other.microphoneAllowed
        && contactsAllowed == other.contactsAllowed
        && notificationsAllowed == other.notificationsAllowed
        && backgroundSync == other.backgroundSync
        && debugLogging == other.debugLogging
        && testModeEnabled == other.testModeEnabled
        && verboseLogging == other.verboseLogging
        && sandbox == other.sandbox
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // The hash is cached in the base class, where 0 means not yet computed, so a hash that happens
    // to be 0 is recomputed on each call.
    if (result == 0) {
      result = unknownBytes.hashCode()
      // Each step multiplies by 37 and adds the field's hash, 0 for null, wrapping on Int
      // overflow; with result 2 and a field hash of 1, 2*37+1 = 75.
      result = result * 37 + (countryCode?.hashCode() ?: 0)
      result = result * 37 + (gdprApplies?.hashCode() ?: 0)
      result = result * 37 + (ccpaApplies?.hashCode() ?: 0)
      result = result * 37 + (limitAdTracking?.hashCode() ?: 0)
      result = result * 37 + (coppa?.hashCode() ?: 0)
      result = result * 37 + (personalized?.hashCode() ?: 0)
      result = result * 37 + (ageRestricted?.hashCode() ?: 0)
      result = result * 37 + (analyticsEnabled?.hashCode() ?: 0)
      result = result * 37 + (crashReporting?.hashCode() ?: 0)
      result = result * 37 + (marketingOptIn?.hashCode() ?: 0)
      result = result * 37 + (thirdPartySharing?.hashCode() ?: 0)
      result = result * 37 + (dataSale?.hashCode() ?: 0)
      result = result * 37 + (locationAllowed?.hashCode() ?: 0)
      result = result * 37 + (cameraAllowed?.hashCode() ?: 0)
      result = result * 37 + (microphoneAllowed?.hashCode() ?: 0)
      result = result * 37 + (contactsAllowed?.hashCode() ?: 0)
      result = result * 37 + (notificationsAllowed?.hashCode() ?: 0)
      result = result * 37 + (backgroundSync?.hashCode() ?: 0)
      result = result * 37 + (debugLogging?.hashCode() ?: 0)
      result = result * 37 + (testModeEnabled?.hashCode() ?: 0)
      result = result * 37 + (verboseLogging?.hashCode() ?: 0)
      result = result * 37 + (sandbox?.hashCode() ?: 0)
      // Storing the result lets later calls return it without recomputing.
      super.hashCode = result
    }
    return result
  }

  /**
   * Base64 of the encoded message, so logs show no readable flag names.
   */
  override fun toString(): String = adapter.encodeByteString(this).base64()

  companion object {
    // Length-delimited proto2 adapter that the base Message uses for encoding, and toString uses
    // for output.
    @JvmField
    public val ADAPTER: ProtoAdapter<PrivacySettings> =
        PrivacySettingsAdapter(FieldEncoding.LENGTH_DELIMITED, PrivacySettings::class, Syntax.PROTO_2)
  }
}
