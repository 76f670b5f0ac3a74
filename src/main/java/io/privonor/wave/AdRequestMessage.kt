/*
 * Immutable Wire proto2 message describing an ad request: optional nested info, device and app
 * messages, placement and ad-type strings, an error message, a timeout in milliseconds and a retry
 * count, plus any unknown fields kept from decoding. The constructor hands the companion ADAPTER
 * to the Message base, which equality, hashing and toString all depend on.
 */
package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString

class AdRequestMessage(
  @get:JvmName("info")
  @JvmField val info: IndexedFlagMessage? = null,
  @get:JvmName("device")
  @JvmField val device: TextMessage? = null,
  @get:JvmName("app")
  @JvmField val app: AppInfoMessage? = null,
  @get:JvmName("placementId")
  @JvmField val placementId: String? = null,
  @get:JvmName("adType")
  @JvmField val adType: String? = null,
  @get:JvmName("error")
  @JvmField val error: ConfigMessage? = null,
  @get:JvmName("timeoutMs")
  @JvmField val timeoutMs: Long? = null,
  @get:JvmName("retryCount")
  @JvmField val retryCount: Int? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<AdRequestMessage, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so there is no builder; create instances with the constructor's named arguments
   * instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) {
      return true
    }
    if (other !is AdRequestMessage) {
      return false
    }
    return unknownFields == other.unknownFields && info == other.info && device == other.device &&
        app == other.app && placementId == other.placementId && adType == other.adType && error ==
        other.error && timeoutMs == other.timeoutMs && retryCount == other.retryCount
  }

  override fun hashCode(): Int {
    // hashCode is a cache field from the Message base, where 0 means not computed yet, so a hash
    // that really is 0 is rebuilt on every call; null fields add 0.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + info.hashCode()
      result = result * 37 + device.hashCode()
      result = result * 37 + app.hashCode()
      result = result * 37 + placementId.hashCode()
      result = result * 37 + adType.hashCode()
      result = result * 37 + error.hashCode()
      result = result * 37 + timeoutMs.hashCode()
      result = result * 37 + retryCount.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Prints the Base64 of the wire encoding instead of listing fields, and re-encodes on every
   * call.
   */
  override fun toString(): String = adapter.encodeByteString(this).base64()


  companion object {
    @JvmField
    val ADAPTER:
        ProtoAdapter<AdRequestMessage> = DeviceExtAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      AdRequestMessage::class,
      Syntax.PROTO_2,
    ) as ProtoAdapter<AdRequestMessage>
  }
}
