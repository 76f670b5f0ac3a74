/*
 * Defines an immutable Wire proto2 message, length-delimited, that carries ten optional booleans
 * and two optional strings. It provides value equality, a cached hash and a base64 text form. The
 * adapter in the companion object does the encoding and decoding, and the base Message receives
 * that same adapter.
 */
package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString

class FlagsMessage(
  @JvmField val flagOne: Boolean?,
  @JvmField val flagTwo: Boolean?,
  @JvmField val flagThree: Boolean?,
  @JvmField val flagFour: Boolean?,
  @JvmField val flagFive: Boolean?,
  @JvmField val flagSix: Boolean?,
  @JvmField val label: String?,
  @JvmField val flagSeven: Boolean?,
  @JvmField val flagEight: Boolean?,
  @JvmField val flagNine: Boolean?,
  @JvmField val tag: String?,
  @JvmField val flagTen: Boolean?,
  unknownFields: ByteString,
) : Message<FlagsMessage, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so instances come only from the constructor or the adapter.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; " +
      "see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Unknown fields take part in equality, so two messages with equal known fields but different
   * unread wire data are unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FlagsMessage) return false
    if (unknownFields != other.unknownFields) return false
    if (flagOne != other.flagOne) return false
    if (flagTwo != other.flagTwo) return false
    if (flagThree != other.flagThree) return false
    if (flagFour != other.flagFour) return false
    if (flagFive != other.flagFive) return false
    if (flagSix != other.flagSix) return false
    if (label != other.label) return false
    if (flagSeven != other.flagSeven) return false
    if (flagEight != other.flagEight) return false
    if (flagNine != other.flagNine) return false
    if (tag != other.tag) return false
    if (flagTen != other.flagTen) return false
    return true
  }

  /**
   * The hash is cached in the base class's hashCode field, where 0 means not yet computed. A null
   * field contributes 0, and a result that itself comes out as 0 is recomputed on every call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + flagOne.hashCode()
      result = result * 37 + flagTwo.hashCode()
      result = result * 37 + flagThree.hashCode()
      result = result * 37 + flagFour.hashCode()
      result = result * 37 + flagFive.hashCode()
      result = result * 37 + flagSix.hashCode()
      result = result * 37 + label.hashCode()
      result = result * 37 + flagSeven.hashCode()
      result = result * 37 + flagEight.hashCode()
      result = result * 37 + flagNine.hashCode()
      result = result * 37 + tag.hashCode()
      result = result * 37 + flagTen.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Yields the base64 of the encoded wire bytes, not a listing of fields.
   */
  override fun toString(): String = adapter.encodeByteString(this).base64()

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<FlagsMessage> = SecurityAndPrivacyAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      FlagsMessage::class,
      Syntax.PROTO_2
    ) as ProtoAdapter<FlagsMessage>
  }
}
