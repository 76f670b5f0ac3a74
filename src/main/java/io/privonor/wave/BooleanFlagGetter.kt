/*
 * Reports whether the current ad's result is skippable, or false when unknown.
 */
package io.privonor.wave

class BooleanFlagGetter(val source: AdViewModel) : Function0<Boolean> {
    override fun invoke(): Boolean {
        return source.currentAd?.result?.skippable ?: false
    }
}
