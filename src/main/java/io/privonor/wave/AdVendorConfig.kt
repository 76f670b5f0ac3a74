/*
 * Immutable proto2 message of optional consent and privacy signals plus a map of additional
 * vendors, keeping raw bytes for fields the adapter did not recognise. ConsentAdapter, held in
 * ADAPTER, encodes and decodes it; equality and hashing cover every field and those raw bytes.
 */
package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.immutableCopyOf
import okio.ByteString

class AdVendorConfig(
    @JvmField val tcString: String? = null,
    @JvmField val gdprApplies: Boolean? = null,
    additionalVendors: Map<*, *> = emptyMap<Any, Any>(),
    @JvmField val coppa: Boolean? = null,
    @JvmField val doNotSell: Boolean? = null,
    @JvmField val hasUserConsent: Boolean? = null,
    @JvmField val testMode: Boolean? = null,
    @JvmField val unknownBytes: ByteString = ByteString.EMPTY
) : Message<AdVendorConfig, Nothing>(ADAPTER, unknownBytes) {
  /**
   * Wire's immutableCopyOf stores a read-only copy, so later changes to the map passed in do not
   * show through.
   */
  @JvmField val additionalVendors: Map<*, *> = immutableCopyOf("additional_vendors", additionalVendors)

  /**
   * Always throws; build instances with the constructor or with copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AdVendorConfig) return false
    // Raw unknown bytes count too, so two messages that differ only in unrecognised fields are not
    // equal.
    return unknownBytes == other.unknownBytes
        && tcString == other.tcString
        && gdprApplies == other.gdprApplies
        && additionalVendors == other.additionalVendors
        && coppa == other.coppa
        && doNotSell == other.doNotSell
        && hasUserConsent == other.hasUserConsent
        && testMode == other.testMode
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // Zero marks the hash as not yet computed; each field folds in as result*37+hash, absent ones
    // adding 0, e.g. 5*37+3 = 188.
    if (result == 0) {
      result = unknownBytes.hashCode()
      result = result * 37 + (tcString?.hashCode() ?: 0)
      result = result * 37 + (gdprApplies?.hashCode() ?: 0)
      result = result * 37 + additionalVendors.hashCode()
      result = result * 37 + (coppa?.hashCode() ?: 0)
      result = result * 37 + (doNotSell?.hashCode() ?: 0)
      result = result * 37 + (hasUserConsent?.hashCode() ?: 0)
      result = result * 37 + (testMode?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Prints the base64 of the encoded bytes, not a listing of fields.
   */
  override fun toString(): String = adapter.encodeByteString(this).base64()

  /**
   * Each parameter defaults to the current value, so naming one field changes only that field.
   */
  fun copy(
    tcString: String? = this.tcString,
    gdprApplies: Boolean? = this.gdprApplies,
    additionalVendors: Map<*, *> = this.additionalVendors,
    coppa: Boolean? = this.coppa,
    doNotSell: Boolean? = this.doNotSell,
    hasUserConsent: Boolean? = this.hasUserConsent,
    testMode: Boolean? = this.testMode,
    unknownBytes: ByteString = this.unknownFields
  ): AdVendorConfig = AdVendorConfig(
    tcString,
    gdprApplies,
    additionalVendors,
    coppa,
    doNotSell,
    hasUserConsent,
    testMode,
    unknownBytes
  )

  companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<AdVendorConfig> =
        ConsentAdapter(FieldEncoding.LENGTH_DELIMITED, AdVendorConfig::class, Syntax.PROTO_2) as ProtoAdapter<AdVendorConfig>
  }
}
