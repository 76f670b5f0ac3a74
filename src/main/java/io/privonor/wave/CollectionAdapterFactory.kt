/*
 * Supplies JSON adapters for list, collection and set types and returns null for any other raw
 * type or any annotated type. For a matching type, it resolves the element type through the
 * Collection supertype and asks moshi for an unannotated adapter for that element. It then wraps
 * that adapter in a list or set adapter and makes the result null-safe.
 */
package io.privonor.wave

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType

class CollectionAdapterFactory : JsonAdapterFactory {
    override fun create(type: java.lang.reflect.Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        // Any annotation on the requested type makes this factory decline, even for a List or Set.
        if (annotations.isNotEmpty()) return null

        // Only the raw class is compared, so List<String> and List<Int> both reach the same
        // branch; the type arguments are read later from the resolved supertype.
        val raw = JavaTypes.rawTypeOf(type)
        return when {
            // In Kotlin, MutableList::class.java is java.util.List, so both List and MutableList
            // declarations land here.
            raw == MutableList::class.java || raw == Collection::class.java -> {
                // Resolves the element type through the Collection supertype.
                if (!Collection::class.java.isAssignableFrom(Collection::class.java)) {
                    throw IllegalArgumentException()
                }
                var collectionType = TypeResolution.resolve(
                    TypeResolution.genericSupertype(type, Collection::class.java, Collection::class.java),
                    type,
                    Collection::class.java,
                    LinkedHashSet()
                )
                // When the resolved supertype is a wildcard, its first upper bound replaces it
                // before any type arguments are read.
                if (collectionType is WildcardType) {
                    collectionType = collectionType.upperBounds[0]
                }
                // A raw collection without type arguments falls back to Any::class.java as its
                // element type.
                val elementType: Type =
                    if (collectionType is ParameterizedType) collectionType.actualTypeArguments[0] else Any::class.java
                // The list adapter is wrapped with nullSafe() before it is returned, as the set
                // adapter is below.
                ListCollectionAdapter(moshi.adapter<Any>(elementType, TypeResolution.noAnnotations, null)).nullSafe()
            }
            // Set repeats the list branch's resolution step for step and differs only in the
            // wrapping adapter, so a change to one branch should be mirrored in the other.
            raw == Set::class.java -> {
                if (!Collection::class.java.isAssignableFrom(Collection::class.java)) {
                    throw IllegalArgumentException()
                }
                var collectionType = TypeResolution.resolve(
                    TypeResolution.genericSupertype(type, Collection::class.java, Collection::class.java),
                    type,
                    Collection::class.java,
                    LinkedHashSet()
                )
                if (collectionType is WildcardType) {
                    collectionType = collectionType.upperBounds[0]
                }
                val elementType: Type =
                    if (collectionType is ParameterizedType) collectionType.actualTypeArguments[0] else Any::class.java
                SetCollectionAdapter(moshi.adapter<Any>(elementType, TypeResolution.noAnnotations, null)).nullSafe()
            }
            else -> null
        }
    }
}
