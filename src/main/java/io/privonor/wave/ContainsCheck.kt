/*
 * Reports whether the given position is among the model's shown creatives.
 */
package io.privonor.wave

class ContainsCheck(private val owner: AdViewModel, private val key: AdPosition) : () -> Boolean {

    override fun invoke(): Boolean {
        return owner.shownCreatives.contains(key)
    }
}
