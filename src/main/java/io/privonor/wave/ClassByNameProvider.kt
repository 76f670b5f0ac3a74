/*
 * On each call, loads and returns the Class named by StringConstants.targetClassName.
 */
package io.privonor.wave

object ClassByNameProvider : () -> Any {
    override fun invoke(): Any {
        return Class.forName(StringConstants.targetClassName)
    }
}
