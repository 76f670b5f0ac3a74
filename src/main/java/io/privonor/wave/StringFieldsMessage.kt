/*
 * Defines an immutable Wire proto2 message with two optional strings and one required string. It
 * provides value equality, a cached hash and base64 text. The companion adapter does the encoding
 * and is handed to the base Message.
 */
package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString

class StringFieldsMessage(
  @JvmField val valueOne: String?,
  @JvmField val valueTwo: String?,
  @JvmField val valueThree: String,
  unknownFields: ByteString,
) : Message<StringFieldsMessage, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; " +
      "see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Unknown fields count, so messages that differ only in unread wire data are unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is StringFieldsMessage) return false
    if (unknownFields != other.unknownFields) return false
    if (valueOne != other.valueOne) return false
    if (valueTwo != other.valueTwo) return false
    if (valueThree != other.valueThree) return false
    return true
  }

  /**
   * Cached in the base field, with 0 meaning not yet computed. A null valueOne or valueTwo adds 0;
   * for example, with both optionals null the hash is unknownFields.hashCode()*37*37*37 plus
   * valueThree's hash.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + valueOne.hashCode()
      result = result * 37 + valueTwo.hashCode()
      result = result * 37 + valueThree.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String = adapter.encodeByteString(this).base64()

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<StringFieldsMessage> = ExperimentAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      StringFieldsMessage::class,
      Syntax.PROTO_2
    ) as ProtoAdapter<StringFieldsMessage>
  }
}
