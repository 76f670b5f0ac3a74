/*
 * Moshi adapter for values whose static type is Object. On reads it dispatches on the next token
 * to List, Map, String, Double or Boolean adapters, which are fetched once in the constructor. On
 * writes it looks up an adapter from the value's runtime class at each call.
 */
package io.privonor.wave

class ObjectJsonAdapter(private val moshi: Moshi) : JsonAdapter<Any>() {
    private val listAdapter: JsonAdapter<List<*>> = moshi.adapter(
        List::class.java
    )
    private val mapAdapter: JsonAdapter<Map<*, *>> = moshi.adapter(
        Map::class.java
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java
    )
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(java.lang.Double.TYPE)
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(java.lang.Boolean.TYPE)

    /**
     * Tokens that cannot start a value, such as NAME or END_ARRAY, fall to the else branch and
     * throw.
     */
    override fun fromJson(reader: JsonReader): Any? = when (reader.peek()) {
        JsonReader.Token.BEGIN_ARRAY -> listAdapter.fromJson(reader)
        JsonReader.Token.BEGIN_OBJECT -> mapAdapter.fromJson(reader)
        JsonReader.Token.STRING -> stringAdapter.fromJson(reader)
        // Every JSON number decodes as a Double, so 3 reads back as 3.0.
        JsonReader.Token.NUMBER -> doubleAdapter.fromJson(reader)
        JsonReader.Token.BOOLEAN -> booleanAdapter.fromJson(reader)
        // nextNull consumes the null token and yields null.
        JsonReader.Token.NULL -> reader.nextNull<Unit>()
        else -> throw IllegalStateException(
            "Expected a value but was " + reader.peek() + " at path " + reader.getPath()
        )
    }

    override fun toJson(writer: JsonWriter, value: Any?) {
        // Value must be non-null; a null value throws NullPointerException at the !! before
        // anything is written.
        val valueClass = value!!::class.java
        if (valueClass == Any::class.java) {
            // Prevent infinite recursion when the value to encode is an Object
            writer.beginObject()
            writer.endObject()
            return
        }
        // Maps and collections are widened to their interfaces so that Moshi's standard adapters
        // apply; for example, a LinkedHashMap encodes through the Map adapter.
        val clazz: Class<*> =
            when {
                Map::class.java.isAssignableFrom(valueClass) -> Map::class.java
                Collection::class.java.isAssignableFrom(valueClass) -> Collection::class.java
                else -> valueClass
            }
        @Suppress("UNCHECKED_CAST")
        val adapter: JsonAdapter<Any> = moshi.adapter(clazz, JsonUtils.NO_ANNOTATIONS, null) as JsonAdapter<Any>
        adapter.toJson(writer, value)
    }

    override fun toString(): String = "JsonAdapter(Object)"
}
