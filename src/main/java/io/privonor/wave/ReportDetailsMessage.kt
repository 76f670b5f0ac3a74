/*
 * Immutable Wire proto2 message carrying a report's optional title, description, type, numeric
 * code, URL, package name and message text, plus preserved unknown fields. Fields have Kotlin
 * getters renamed for Java rather than public fields, and the ADAPTER is assigned without a cast.
 */
package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString

class ReportDetailsMessage(
  @get:JvmName("title")
  val title: String? = null,
  @get:JvmName("description")
  val description: String? = null,
  @get:JvmName("type")
  val type: AdFormat2? = null,
  @get:JvmName("code")
  val code: Int? = null,
  @get:JvmName("url")
  val url: String? = null,
  @get:JvmName("packageName")
  val packageName: String? = null,
  @get:JvmName("message")
  val message: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ReportDetailsMessage, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) {
      return true
    }
    if (other !is ReportDetailsMessage) {
      return false
    }
    // type is compared by reference with ===, while the other fields use ==.
    return unknownFields == other.unknownFields && title == other.title && description ==
        other.description && type === other.type && code == other.code && url == other.url &&
        packageName == other.packageName && message == other.message
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      // the leading slot always hashes to 0
      result = unknownFields.hashCode() * 37
      result = result * 37 + title.hashCode()
      result = result * 37 + description.hashCode()
      result = result * 37 + type.hashCode()
      result = result * 37 + code.hashCode()
      result = result * 37 + url.hashCode()
      result = result * 37 + packageName.hashCode()
      result = result * 37 + message.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String = adapter.encodeByteString(this).base64()


  companion object {
    @JvmField
    val ADAPTER:
        ProtoAdapter<ReportDetailsMessage> = ReportDetailsAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      ReportDetailsMessage::class,
      Syntax.PROTO_2,
    )
  }
}
