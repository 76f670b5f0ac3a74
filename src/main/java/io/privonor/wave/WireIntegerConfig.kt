/*
 * Carries eleven optional integer settings as an immutable proto2 message, where null marks a
 * field that is absent. The companion ADAPTER does the wire encoding. Equality, the cached hash
 * and the base64 toString all depend on that adapter or on every field.
 */
package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString

class WireIntegerConfig(
  @JvmField
  val valueA: Int?,
  @JvmField
  val valueB: Int?,
  @JvmField
  val valueC: Int?,
  @JvmField
  val valueD: Int?,
  @JvmField
  val valueE: Int?,
  @JvmField
  val valueF: Int?,
  @JvmField
  val valueG: Int?,
  @JvmField
  val valueH: Int?,
  @JvmField
  val valueI: Int?,
  @JvmField
  val valueJ: Int?,
  @JvmField
  val valueK: Int?,
  unknownFields: ByteString,
) : Message<WireIntegerConfig, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so a changed copy must be made by calling the constructor with every field.
   */
  override fun newBuilder(): Nothing {
    throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")}

  /**
   * Compares the unknown bytes first and then each field in order, returning false at the first
   * difference; two nulls count as equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is WireIntegerConfig) return false
    if (unknownFields != other.unknownFields) return false
    if (valueA != other.valueA) return false
    if (valueB != other.valueB) return false
    if (valueC != other.valueC) return false
    if (valueD != other.valueD) return false
    if (valueE != other.valueE) return false
    if (valueF != other.valueF) return false
    if (valueG != other.valueG) return false
    if (valueH != other.valueH) return false
    if (valueI != other.valueI) return false
    if (valueJ != other.valueJ) return false
    if (valueK != other.valueK) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    // A value of 0 means the hash is not cached yet, so a hash that really comes out as 0 is
    // recomputed each time.
    if (result != 0) return result
    result = unknownFields.hashCode()
    // Null fields add 0. With only valueA = 1 set, the result goes from u to u*37+1 and is then
    // multiplied by 37 ten more times, wrapping on Int overflow.
    result = result * 37 + valueA.hashCode()
    result = result * 37 + valueB.hashCode()
    result = result * 37 + valueC.hashCode()
    result = result * 37 + valueD.hashCode()
    result = result * 37 + valueE.hashCode()
    result = result * 37 + valueF.hashCode()
    result = result * 37 + valueG.hashCode()
    result = result * 37 + valueH.hashCode()
    result = result * 37 + valueI.hashCode()
    result = result * 37 + valueJ.hashCode()
    result = result * 37 + valueK.hashCode()
    hashCode = result
    return result
  }

  override fun toString(): String {
    return adapter.encodeByteString(this).base64()
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<WireIntegerConfig> =
      RequestRetryCountAdapter(FieldEncoding.LENGTH_DELIMITED, WireIntegerConfig::class, Syntax.PROTO_2) as ProtoAdapter<WireIntegerConfig>
  }
}
