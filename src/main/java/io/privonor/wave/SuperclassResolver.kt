/*
 * Maps a class to its direct superclass, which is null for Object, interfaces, primitives and
 * void.
 */
package io.privonor.wave

internal object SuperclassResolver : (Class<*>) -> Class<*>? {

    override fun invoke(clazz: Class<*>): Class<*>? = clazz.superclass
}
