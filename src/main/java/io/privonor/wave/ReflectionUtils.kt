/*
 * Extension getters for reflection; JvmName makes Java see them as static methods of
 * ReflectionUtils taking the receiver first.
 */
@file:JvmName("ReflectionUtils")

package io.privonor.wave

import java.lang.reflect.Method

/**
 * Calls the getter on the receiver and keeps the result only when it has the expected type; a null
 * receiver or another type gives null.
 */
fun Any?.invokeForString(method: Method): String? = this?.let { method.invoke(it) as? String }

/**
 * Same for Long, Int and Boolean; an Integer where Long is wanted gives null, not a converted
 * value.
 */
fun Any?.invokeForLong(method: Method): Long? = this?.let { method.invoke(it) as? Long }

fun Any?.invokeForInt(method: Method): Int? = this?.let { method.invoke(it) as? Int }

fun Any?.invokeForBoolean(method: Method): Boolean? = this?.let { method.invoke(it) as? Boolean }
