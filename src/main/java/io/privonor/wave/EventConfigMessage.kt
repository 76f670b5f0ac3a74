/*
 * Immutable Wire message holding two repeated fields, enabled event types and collection rules,
 * encoded through AdLoggerConfigAdapter under proto2 rules. Both lists default to empty, so
 * neither field is ever null. Equality and the cached hash depend on the order of the list entries
 * as well as their content.
 */
package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.immutableCopyOf
import okio.ByteString

class EventConfigMessage(
  enabled_event_types: List<AdLoggerEntry> = emptyList(),
  collection_rules: List<NetworkListMessage> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<EventConfigMessage, Nothing>(ADAPTER, unknownFields) {
  @JvmField
  val enabled_event_types: List<AdLoggerEntry> = immutableCopyOf("enabled_event_types", enabled_event_types)

  @JvmField
  val collection_rules: List<NetworkListMessage> = immutableCopyOf("collection_rules", collection_rules)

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
    if (other !is EventConfigMessage) return false
    if (unknownFields != other.unknownFields) return false
    // List equality is ordered, so the same entries in a different order make the two messages
    // unequal.
    if (enabled_event_types != other.enabled_event_types) return false
    if (collection_rules != other.collection_rules) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // The hash is computed once and kept in super.hashCode, and only a result of 0 is recomputed.
    // Int arithmetic wraps silently on overflow.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + enabled_event_types.hashCode()
      result = result * 37 + collection_rules.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Returns the base64 of the serialized message rather than a listing of its fields.
   */
  override fun toString(): String = adapter.encodeByteString(this).base64()


  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<EventConfigMessage> = AdLoggerConfigAdapter(FieldEncoding.LENGTH_DELIMITED,
        EventConfigMessage::class, Syntax.PROTO_2)
  }
}
