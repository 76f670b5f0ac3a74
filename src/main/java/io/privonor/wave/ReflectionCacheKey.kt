package io.privonor.wave

/**
 * The class whose fields JsonFieldCollector has listed, as its cache key.
 */
data class ReflectionCacheKey(val type: Class<*>)
