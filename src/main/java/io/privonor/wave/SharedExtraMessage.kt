/*
 * Defines a Wire proto2 message holding at most one value: an AnyMessage, a string, a 64-bit or
 * 32-bit integer, or a float. The init block enforces this one-of rule at construction. Encoding
 * goes through the companion ADAPTER. Equality and hashing cover all five fields plus the unknown
 * fields, and toString returns the Base64 of the encoded bytes.
 */
package io.privonor.wave

import com.squareup.wire.AnyMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.countNonNull
import okio.ByteString

public class SharedExtraMessage(
  @JvmField public val any: AnyMessage? = null,
  @JvmField public val shared_extra_v1_string: String? = null,
  @JvmField public val shared_extra_v1_int64: Long? = null,
  @JvmField public val shared_extra_v1_int32: Int? = null,
  @JvmField public val shared_extra_v1_float: Float? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<SharedExtraMessage, Nothing>(ADAPTER, unknownFields) {
  init {
    // countNonNull counts the set fields. Setting both a string and an int32 gives 2, so require
    // throws IllegalArgumentException. An all-null message gives 0 and is allowed.
    require(countNonNull(any, shared_extra_v1_string, shared_extra_v1_int64, shared_extra_v1_int32,
        shared_extra_v1_float) <= 1) { "At most one of any, shared_extra_v1_string, shared_extra_v1_int64, shared_extra_v1_int32, shared_extra_v1_float may be non-null" }
  }

  /**
   * Throws AssertionError on every call; instances come only from the constructor.
   */
  override public fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override public fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SharedExtraMessage) return false
    // Unknown fields take part in equality, so differing unparsed bytes make two messages unequal.
    if (unknownFields != other.unknownFields) return false
    if (any != other.any) return false
    if (shared_extra_v1_string != other.shared_extra_v1_string) return false
    if (shared_extra_v1_int64 != other.shared_extra_v1_int64) return false
    if (shared_extra_v1_int32 != other.shared_extra_v1_int32) return false
    if (shared_extra_v1_float != other.shared_extra_v1_float) return false
    return true
  }

  override public fun hashCode(): Int {
    // Uses the cached hashCode field from Message; 0 means not computed yet, so it is filled on
    // the first call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (any?.hashCode() ?: 0)
      result = result * 37 + (shared_extra_v1_string?.hashCode() ?: 0)
      result = result * 37 + (shared_extra_v1_int64?.hashCode() ?: 0)
      result = result * 37 + (shared_extra_v1_int32?.hashCode() ?: 0)
      result = result * 37 + (shared_extra_v1_float?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Prints the Base64 wire encoding instead of field names.
   */
  override public fun toString(): String = adapter.encodeByteString(this).base64()

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SharedExtraMessage> = ExtraValueProtoAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      SharedExtraMessage::class,
      Syntax.PROTO_2
    ) as ProtoAdapter<SharedExtraMessage>
  }
}
