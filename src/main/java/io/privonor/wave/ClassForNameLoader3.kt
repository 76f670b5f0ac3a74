/*
 * Loads the class named by StringConstants3.fallbackValue through Class.forName.
 */
package io.privonor.wave

internal object ClassForNameLoader3 : () -> Any? {
    override fun invoke(): Any? {
        return Class.forName(StringConstants3.fallbackValue)
    }
}
