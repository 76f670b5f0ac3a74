/*
 * Defines an immutable Wire proto2 message with a required header, format and placement ID, plus
 * optional device, session, user, app version and context fields. Encoding and decoding go through
 * the companion ADAPTER, an EventMessageAdapter. Equality and hashing cover every field plus the
 * unknown fields. toString returns the Base64 of the encoded bytes, and builders are not
 * supported.
 */
package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString

public class EventMessage2(
  public val header: RequestHeader,
  public val format: LogLevel2,
  public val placementID: String,
  public val device: ConfigMessage3? = null,
  public val sessionID: String? = null,
  public val userID: String? = null,
  public val appVersion: String? = null,
  public val context: ExtraMapMessage? = null,
  unknownFields: ByteString,
) : Message<EventMessage2, Nothing>(ADAPTER, unknownFields) {
  /**
   * Throws AssertionError on every call, so new values must come from the constructor.
   */
  override public fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override public fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EventMessage2) return false
    // Unknown fields count too: messages with equal known fields but different unparsed bytes are
    // unequal.
    if (unknownFields != other.unknownFields) return false
    if (header != other.header) return false
    if (format != other.format) return false
    if (placementID != other.placementID) return false
    if (device != other.device) return false
    if (sessionID != other.sessionID) return false
    if (userID != other.userID) return false
    if (appVersion != other.appVersion) return false
    if (context != other.context) return false
    return true
  }

  override public fun hashCode(): Int {
    // hashCode is the cached field inherited from Message; 0 means not yet computed, so a real
    // hash of 0 is recomputed each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + header.hashCode()
      result = result * 37 + format.hashCode()
      result = result * 37 + placementID.hashCode()
      // A null optional field adds 0, so with all five optionals null the last five steps only
      // multiply by 37.
      result = result * 37 + (device?.hashCode() ?: 0)
      result = result * 37 + (sessionID?.hashCode() ?: 0)
      result = result * 37 + (userID?.hashCode() ?: 0)
      result = result * 37 + (appVersion?.hashCode() ?: 0)
      result = result * 37 + (context?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Prints the Base64 wire encoding rather than field names; ADAPTER can decode it back.
   */
  override public fun toString(): String = adapter.encodeByteString(this).base64()

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<EventMessage2> = EventMessageAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      EventMessage2::class,
      Syntax.PROTO_2
    )
  }
}
