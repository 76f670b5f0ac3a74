/*
 * Wire proto2 message holding three optional strings and one optional boolean alongside preserved
 * unknown fields. Equality compares the unknown fields and then each declared field. The hash
 * folds the same values in the same order, and toString gives the Base64 of the encoded bytes.
 */
package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax

import okio.ByteString

class SdkProtoMessage(
  @JvmField val second_field: String? = null,
  @JvmField val bool_field: Boolean? = null,
  @JvmField val third_field: String? = null,
  @JvmField val first_field: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<SdkProtoMessage, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Messages whose declared fields match but whose unknown fields differ are unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SdkProtoMessage) return false
    if (unknownFields != other.unknownFields) return false
    if (second_field != other.second_field) return false
    if (bool_field != other.bool_field) return false
    if (third_field != other.third_field) return false
    if (first_field != other.first_field) return false
    return true
  }

  override fun hashCode(): Int {
    // Cached in the Message base, with zero meaning not yet computed. With unknown-field hash u
    // and field hashes a, b, c, d, the result is (((u*37+a)*37+b)*37+c)*37+d, and null fields add
    // 0.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + second_field.hashCode()
      result = result * 37 + bool_field.hashCode()
      result = result * 37 + third_field.hashCode()
      result = result * 37 + first_field.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String = adapter.encodeByteString(this).base64()

  companion object {
    // Handed to the Message constructor, which is how toString's adapter encodes this message; the
    // cast to this message type is unchecked.
    @JvmField
    val ADAPTER: ProtoAdapter<SdkProtoMessage> = UiParametersAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      SdkProtoMessage::class,
      Syntax.PROTO_2
    ) as ProtoAdapter<SdkProtoMessage>
  }
}
