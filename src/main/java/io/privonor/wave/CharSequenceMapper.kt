/*
 * Passes each string to the owning MacroReplacer's resolver and returns what it gives back.
 */
package io.privonor.wave

internal class CharSequenceMapper(private val owner: MacroReplacer) : (String) -> CharSequence {
    override fun invoke(p1: String): CharSequence = owner.resolver(p1)
}
