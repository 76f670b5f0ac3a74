/*
 * Defines ProtoBundle, a Wire proto2 message whose seven fields are all optional and default to
 * null, alongside its unknown fields. Equality and hashing cover every field plus the unknown
 * fields, and toString gives the encoded bytes in base64.
 */
package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString

class ProtoBundle(
  val header: AdMetadataMessage2? = null,
  val app: ProtoResultMessage? = null,
  val device: VideoPosition? = null,
  val session: FlagRatioMessage? = null,
  val consent: Boolean? = null,
  val network: ProtoStringMessage? = null,
  val metrics: VideoSkip? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ProtoBundle, Nothing>(
  ADAPTER,
  unknownFields,
) {

  override fun newBuilder(): Nothing {
    throw AssertionError(
      "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
    )
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ProtoBundle) return false
    // Unknown fields count, so two bundles with equal known fields but different unknown bytes are
    // not equal.
    if (unknownFields != other.unknownFields) return false
    if (header != other.header) return false
    if (app != other.app) return false
    if (device != other.device) return false
    if (session != other.session) return false
    if (consent != other.consent) return false
    if (network != other.network) return false
    if (metrics != other.metrics) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // Zero means the hash has not been cached yet; after the first computation it is stored, and a
    // true result of 0 is recomputed on each call.
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each null field adds 0, so a bundle with every field null hashes to the unknown-field hash
      // times 37 to the seventh, wrapping on Int overflow.
      result = result * 37 + (header?.hashCode() ?: 0)
      result = result * 37 + (app?.hashCode() ?: 0)
      result = result * 37 + (device?.hashCode() ?: 0)
      result = result * 37 + (session?.hashCode() ?: 0)
      result = result * 37 + (consent?.hashCode() ?: 0)
      result = result * 37 + (network?.hashCode() ?: 0)
      result = result * 37 + (metrics?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String = adapter.encodeByteString(this).base64()

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ProtoBundle> =
      UiOptionsVideoAdapter(FieldEncoding.LENGTH_DELIMITED, ProtoBundle::class, Syntax.PROTO_2) as ProtoAdapter<ProtoBundle>
  }
}
