/*
 * Represents a proto2 message of three optional strings and an optional integer priority, kept
 * immutable along with its unknown wire bytes. Its ADAPTER handles encoding. Equality and hashing
 * walk the fields in the same order.
 */
package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString

class WireStringMessage(
  @JvmField
  val key: String?,
  @JvmField
  val `value`: String?,
  @JvmField
  val label: String?,
  @JvmField
  val priority: Int?,
  unknownFields: ByteString,
) : Message<WireStringMessage, Nothing>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Nothing =
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is WireStringMessage) return false
    // Unknown bytes count toward equality, so two messages with the same four fields but different
    // unrecognised data are not equal.
    if (unknownFields != other.unknownFields) return false
    if (key != other.key) return false
    if (`value` != other.`value`) return false
    if (label != other.label) return false
    if (priority != other.priority) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = hashCode
    if (result != 0) return result
    result = unknownFields.hashCode()
    // Null fields add 0 to the running hash.
    result = result * 37 + key.hashCode()
    result = result * 37 + `value`.hashCode()
    result = result * 37 + label.hashCode()
    result = result * 37 + priority.hashCode()
    hashCode = result
    return result
  }

  /**
   * Encodes the message through its adapter and returns base64 rather than readable fields.
   */
  public override fun toString(): String {
    return adapter.encodeByteString(this).base64()
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<WireStringMessage> =
      InstallationSourceAdapter(FieldEncoding.LENGTH_DELIMITED, WireStringMessage::class, Syntax.PROTO_2) as ProtoAdapter<WireStringMessage>
  }
}
