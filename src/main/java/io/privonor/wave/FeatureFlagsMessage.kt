/*
 * Immutable Wire message of eight optional on/off flags for ads, video, banner, interstitial,
 * reward, tracking, logs and debug, encoded through FeatureFlagsMessageAdapter under proto2 rules.
 * Each flag has three values: null means the field was absent, which is distinct from false.
 * Equality compares all flags and the unknown bytes, and the hash is built once and cached.
 */
package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString

class FeatureFlagsMessage(
  ads_enabled: Boolean? = null,
  video_enabled: Boolean? = null,
  banner_enabled: Boolean? = null,
  interstitial_enabled: Boolean? = null,
  reward_enabled: Boolean? = null,
  tracking_enabled: Boolean? = null,
  logs_enabled: Boolean? = null,
  debug_enabled: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<FeatureFlagsMessage, Nothing>(ADAPTER, unknownFields) {
  /**
   * Null here is a separate state from false, so callers must choose their own default when the
   * flag is absent.
   */
  @JvmField
  val ads_enabled: Boolean? = ads_enabled

  @JvmField
  val video_enabled: Boolean? = video_enabled

  @JvmField
  val banner_enabled: Boolean? = banner_enabled

  @JvmField
  val interstitial_enabled: Boolean? = interstitial_enabled

  @JvmField
  val reward_enabled: Boolean? = reward_enabled

  @JvmField
  val tracking_enabled: Boolean? = tracking_enabled

  @JvmField
  val logs_enabled: Boolean? = logs_enabled

  @JvmField
  val debug_enabled: Boolean? = debug_enabled

  /**
   * Builders are deprecated and only available in a javaInterop build; see
   * <https://square.github.io/wire/wire_compiler/#kotlin>
   */
  @Deprecated(message = "Builders are deprecated and only available in a javaInterop build; see <https://square.github.io/wire/wire_compiler/#kotlin>")
  override fun newBuilder(): Nothing =
    throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FeatureFlagsMessage) return false
    if (unknownFields != other.unknownFields) return false
    // A flag set to false and the same flag left null compare unequal.
    if (ads_enabled != other.ads_enabled) return false
    if (video_enabled != other.video_enabled) return false
    if (banner_enabled != other.banner_enabled) return false
    if (interstitial_enabled != other.interstitial_enabled) return false
    if (reward_enabled != other.reward_enabled) return false
    if (tracking_enabled != other.tracking_enabled) return false
    if (logs_enabled != other.logs_enabled) return false
    if (debug_enabled != other.debug_enabled) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // The cache relies on 0 meaning "not yet computed".
    if (result == 0) {
      result = unknownFields.hashCode()
      // Kotlin hashes null as 0, and the JVM hashes Boolean true as 1231 and false as 1237. For
      // example, a running result r with ads_enabled = true becomes r * 37 + 1231.
      result = result * 37 + ads_enabled.hashCode()
      result = result * 37 + video_enabled.hashCode()
      result = result * 37 + banner_enabled.hashCode()
      result = result * 37 + interstitial_enabled.hashCode()
      result = result * 37 + reward_enabled.hashCode()
      result = result * 37 + tracking_enabled.hashCode()
      result = result * 37 + logs_enabled.hashCode()
      result = result * 37 + debug_enabled.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Shows the base64 of the encoded flags, not their names.
   */
  override fun toString(): String = adapter.encodeByteString(this).base64()


  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<FeatureFlagsMessage> = FeatureFlagsMessageAdapter(FieldEncoding.LENGTH_DELIMITED,
        FeatureFlagsMessage::class, Syntax.PROTO_2)
  }
}
