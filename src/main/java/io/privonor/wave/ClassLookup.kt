/*
 * Loads a class by a name held in StringConstants; Class.forName throws ClassNotFoundException if
 * it is absent.
 */
package io.privonor.wave

internal object ClassLookup : Function0<Class<*>> {
    override fun invoke(): Class<*> = Class.forName(StringConstants.encodedText9)
}
