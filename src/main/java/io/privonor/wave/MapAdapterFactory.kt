package io.privonor.wave

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.LinkedHashSet
import java.util.Properties

/**
 * A custom adapter factory for creating adapters for maps or Java properties in Moshi.
 *
 * This factory creates JsonAdapter instances for maps or Java properties based on the provided
 * types. It only creates adapters when no annotations are given.
 */
class MapAdapterFactory : JsonAdapterFactory {
  /**
   * Creates a custom adapter for a map or Java properties in Moshi.
   *
   * @param type The type for which the adapter is requested.
   * @param annotations The annotations associated with the type; no adapter is created if any are present.
   * @param moshi The Moshi instance passed to the created adapter.
   * @return A JsonAdapter for a map or Java properties, or null if not applicable.
   */
  override fun create(
    type: Type,
    annotations: MutableSet<out Annotation>,
    moshi: Moshi,
  ): JsonAdapter<*>? {
    // Only create a map/Properties adapter if there are no annotations.
    return if (annotations.isNotEmpty()) {
      // Annotated types are left for other factories to handle.
      null
    } else
      when (val rawType: Class<*> = rawTypeOf(type)) {
        // Only the raw Map type matches here; concrete map subclasses fall through and return
        // null.
        Map::class.java -> {
          val types: Array<Type> =
            if (type == Properties::class.java) {
              arrayOf(String::class.java, String::class.java)
            } else {
              if (Map::class.java.isAssignableFrom(rawType)) {
                // The key and value types are resolved from the Map supertype of the requested
                // type.
                val subtype: Type = TypeUtils.getGenericSupertype(type, rawType, Map::class.java)
                val result: Type = TypeUtils.resolve(subtype, type, rawType, LinkedHashSet<Any>())
                // A raw, unparameterized map falls back to Any keys and Any values.
                if (result !is ParameterizedType) arrayOf<Type>(Any::class.java, Any::class.java)
                else result.actualTypeArguments
              } else {
                // This is reached only when the raw type is not assignable to Map.
                throw IllegalArgumentException()
              }
            }
          // Wrapping with nullSafe turns a JSON null into a null map instead of an error.
          MapAdapter(moshi, types[0], types[1]).nullSafe()
        }
        else -> null
      }
  }
}
