package io.privonor.wave

import org.json.JSONObject

/**
 * Cache key pairing the [Class] to inspect with the expected field type.
 */
internal data class CacheKey(
    val classToInspect: Class<*>,
    val targetFieldType: Class<JSONObject> = JSONObject::class.java
)
