/*
 * Accepts a string only if it has at least one character, so whitespace-only strings pass.
 */
package io.privonor.wave

internal object NonEmptyStringPredicate : (String) -> Boolean {
    override fun invoke(it: String): Boolean = it.isNotEmpty()
}
