package io.privonor.wave

/**
 * One value of an ad response's extras: a packed message, a string or a number.
 */
data class ExtraValue(
    @JvmField val any: KeyedPayload?,
    @JvmField val stringVal: String?,
    @JvmField val intVal: Int?,
    @JvmField val longVal: Long?,
    @JvmField val floatVal: Float?,
)
