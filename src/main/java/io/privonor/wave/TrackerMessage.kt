/*
 * Immutable proto2 message of tracking values, one required impression count plus optional times,
 * flags, identifiers and amounts, with unrecognised bytes kept alongside. CampaignMetadataAdapter,
 * held in ADAPTER, encodes and decodes it; equality and hashing cover all thirteen properties.
 */
package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * Immutable proto2 message. Every field except userImpressions may be absent, which is shown as
 * null.
 */
class TrackerMessage(
    @JvmField val userImpressions: Long,
    @JvmField val clickTime: Long?,
    @JvmField val impressionTime: Long?,
    @JvmField val organic: Boolean?,
    @JvmField val installTime: Long?,
    @JvmField val lastSeen: Long?,
    @JvmField val advertiserId: String?,
    @JvmField val rewardAmount: Long?,
    @JvmField val completed: Boolean?,
    @JvmField val country: String?,
    @JvmField val revenue: Double?,
    @JvmField val duration: Long?,
    @JvmField val unknownBytes: ByteString
) : Message<TrackerMessage, Nothing>(ADAPTER, unknownBytes) {
  /**
   * Always throws AssertionError; build new values with the constructor, which takes every field.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TrackerMessage) return false
    // revenue compares as a boxed Double, so NaN equals NaN and 0.0 differs from -0.0.
    return unknownBytes == other.unknownBytes
        && userImpressions == other.userImpressions
        && clickTime == other.clickTime
        && impressionTime == other.impressionTime
        && organic == other.organic
        && installTime == other.installTime
        && lastSeen == other.lastSeen
        && advertiserId == other.advertiserId
        && rewardAmount == other.rewardAmount
        && completed == other.completed
        && country == other.country
        && revenue == other.revenue
        && duration == other.duration
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // Zero means not cached yet; the result is then stored in the base class so later calls skip
    // the work.
    if (result == 0) {
      result = unknownBytes.hashCode()
      // userImpressions is non-null and hashes directly; the optional fields below add 0 when
      // absent, e.g. 10*37+0 = 370.
      result = result * 37 + userImpressions.hashCode()
      result = result * 37 + (clickTime?.hashCode() ?: 0)
      result = result * 37 + (impressionTime?.hashCode() ?: 0)
      result = result * 37 + (organic?.hashCode() ?: 0)
      result = result * 37 + (installTime?.hashCode() ?: 0)
      result = result * 37 + (lastSeen?.hashCode() ?: 0)
      result = result * 37 + (advertiserId?.hashCode() ?: 0)
      result = result * 37 + (rewardAmount?.hashCode() ?: 0)
      result = result * 37 + (completed?.hashCode() ?: 0)
      result = result * 37 + (country?.hashCode() ?: 0)
      result = result * 37 + (revenue?.hashCode() ?: 0)
      result = result * 37 + (duration?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Shows the base64 of the encoded message rather than field values.
   */
  override fun toString(): String = adapter.encodeByteString(this).base64()

  companion object {
    // The cast is unchecked; the constructor hands ADAPTER to Message, so every instance shares
    // this one adapter.
    @JvmField
    public val ADAPTER: ProtoAdapter<TrackerMessage> =
        CampaignMetadataAdapter(FieldEncoding.LENGTH_DELIMITED, TrackerMessage::class, Syntax.PROTO_2) as ProtoAdapter<TrackerMessage>
  }
}
