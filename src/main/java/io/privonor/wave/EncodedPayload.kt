package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * A protobuf message that encapsulates encoded data along with various components.
 *
 * @property header The header part of the message.
 * @property body The main content of the message.
 * @property additionalInfo The encrypted additional info of the event.
 * @property signature An optional binary field of the message.
 * @param unknownFields The fields that are present in the binary data but not recognized by the
 *   message class.
 */
class EncodedPayload(
  val header: RequestHeader,
  val body: ConfigMessage3,
  val additionalInfo: ByteString,
  val signature: ByteString?,
  unknownFields: ByteString,
) : Message<EncodedPayload, Nothing>(
  ADAPTER,
  unknownFields,
) {
  /**
   * The adapter encodes this message as length-delimited proto2 data.
   */
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<EncodedPayload> =
      InspectEventAdapter(FieldEncoding.LENGTH_DELIMITED, EncodedPayload::class, Syntax.PROTO_2) as ProtoAdapter<EncodedPayload>
  }

  /**
   * This always throws; instances are built through the constructor instead.
   */
  override fun newBuilder(): Nothing {
    throw AssertionError(
      "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
    )
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EncodedPayload) return false
    // Unknown fields take part in equality, so two payloads with equal known fields but different
    // unknown bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (header != other.header) return false
    if (body != other.body) return false
    if (additionalInfo != other.additionalInfo) return false
    if (signature != other.signature) return false
    return true
  }

  override fun hashCode(): Int {
    // Zero marks the hash as not yet computed; a result that really is zero is recomputed on every
    // call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + header.hashCode()
      result = result * 37 + body.hashCode()
      result = result * 37 + additionalInfo.hashCode()
      // A null signature contributes 0 to the hash.
      result = result * 37 + (signature?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * This returns the Base64 of the encoded bytes rather than a field listing.
   */
  override fun toString(): String = adapter.encodeByteString(this).base64()
}
