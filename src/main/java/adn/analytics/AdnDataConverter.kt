/*
 * Merges each top-level key on its own through protobuf's JSON parser into one shared builder, so
 * a failing key only adds "key: message" to errors and the other keys still land. The builder is
 * serialized once, after every key has been tried.
 */
package adn.analytics

import com.google.protobuf.util.JsonFormat
import org.json.JSONObject

/**
 * Turns a bid token JSON object into AnalyticsData protobuf bytes. Keys are proto field names
 * (snake_case or lowerCamel); a key that is unknown or holds a value of the wrong type is left
 * out and named in errors, the others are kept.
 */
class AdnDataConverter {

    class ConversionResult(
        val protobufByteArray: ByteArray,
        val errors: List<String>,
    )

    fun convertToProto(json: JSONObject): ConversionResult {
        val builder = Analytics.AnalyticsData.newBuilder()
        val errors = mutableListOf<String>()
        val parser = JsonFormat.parser()
        json.keys().forEach { key ->
            val single = JSONObject().put(key, json.get(key)).toString()
            runCatching { parser.merge(single, builder) }
                .onFailure { errors += "$key: ${it.message}" }
        }
        return ConversionResult(builder.build().toByteArray(), errors)
    }
}
