package io.privonor.wave

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class EnumNameAdapter<T : Enum<T>>(private val constants: Array<T>) : JsonAdapter<T>() {
    override fun fromJson(reader: JsonReader): T? {
        val name = reader.nextString()
        // An unknown name becomes null instead of throwing.
        return constants.firstOrNull { it.name == name }
    }

    override fun toJson(writer: JsonWriter, value: T?) {
        // A null value is written as JSON null.
        if (value == null) writer.nullValue() else writer.value(value.name)
    }
}
