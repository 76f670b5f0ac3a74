package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * A protobuf message that includes a title and the format of the message.
 *
 * @property label The title or label of the message.
 * @property type The format of the message.
 * @property url An optional URL.
 * @property extras Optional additional configuration.
 * @param unknownFields Fields that were present in the binary but not recognized by this message class.
 */
class TitledMessage(
  @JvmField val label: String,
  @JvmField val type: AdFormat2,
  @JvmField val url: String? = null,
  @JvmField val extras: PlacementConfig? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TitledMessage, Nothing>(ADAPTER, unknownFields) {
  /** The placement id and format under the names the ad loaders read. */
  @JvmField val placementId: String = label

  @JvmField val format: AdFormat2 = type

  @JvmField val adFormat: AdFormat2 = type

  /** The reward a rewarded placement grants, under the name the reward callbacks read. */
  @JvmField val reward: PlacementConfig? = extras

  /**
   * This always throws; there is no builder for this message.
   */
  override fun newBuilder(): Nothing {
    throw AssertionError(
      "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
    )
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TitledMessage) return false
    // Unknown fields take part in equality, so the same label and type with extra unknown bytes
    // are unequal.
    if (unknownFields != other.unknownFields) return false
    if (label != other.label) return false
    if (type != other.type) return false
    if (url != other.url) return false
    if (extras != other.extras) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // Zero means the hash has not been computed yet, so a true zero hash is recomputed on every
    // call.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + label.hashCode()
      result = result * 37 + type.hashCode()
      // Null url and extras each contribute 0 to the hash.
      result = result * 37 + (url?.hashCode() ?: 0)
      result = result * 37 + (extras?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * This prints the Base64 of the encoding, not the field values.
   */
  override fun toString(): String = adapter.encodeByteString(this).base64()

  companion object {
    /**
     * The protobuf adapter for the [TitledMessage] message.
     *
     * This adapter is used for encoding and decoding [TitledMessage] objects to and from binary format.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<TitledMessage> =
      PlacementAdapter(FieldEncoding.LENGTH_DELIMITED, TitledMessage::class, Syntax.PROTO_2) as ProtoAdapter<TitledMessage>
  }
}
