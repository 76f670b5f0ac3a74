/*
 * Collects every non-null JSONObject held in an object's instance fields, walking its class and
 * each superclass. The fields found are cached per class key, so the reflection scan runs once per
 * class and later calls only read values.
 */
package io.privonor.wave

import java.lang.reflect.Field
import java.lang.reflect.Modifier
import java.util.LinkedHashMap

import org.json.JSONObject

object JsonFieldCollector {
    private val fieldCache = LinkedHashMap<ReflectionCacheKey, List<Field>>()
    
    fun collectJsonObjects(o: Any): List<JSONObject> {
        val list = mutableListOf<JSONObject>()
        val k = ReflectionCacheKey(o.javaClass)
        val matching = fieldCache.getOrPut(k) {
            mutableListOf<Field>().apply {
                var c: Class<*>? = o.javaClass
                // Stops at Any, whose fields are never scanned; static fields are skipped as well.
                while (c != null && c != Any::class.java) {
                    // A class whose declared fields cannot be listed is skipped rather than
                    // failing the scan.
                    try {
                        c.declaredFields.forEach { field ->
                            if (JSONObject::class.java.isAssignableFrom(field.type) && !Modifier.isStatic(
                                    field.modifiers
                                )
                            ) {
                                // Fields that cannot be made accessible are left out of the cache.
                                runCatching {
                                    field.isAccessible = true
                                    add(field)
                                }
                            }
                        }
                    } catch (e: Throwable) {
                    }
                    c = c.superclass
                }
            }.toList()
        }
        matching.forEach { field ->
            runCatching {
                // Null values, non-JSONObject values and read failures are skipped, so the result
                // may be shorter than the field list.
                val value = field.get(o)
                (if (JSONObject::class.java.isInstance(value))
                    JSONObject::class.java.cast(value)
                else
                    null)?.let(list::add)
            }
        }

        return list
    }
}
