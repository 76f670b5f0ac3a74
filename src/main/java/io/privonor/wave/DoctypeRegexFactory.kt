/*
 * Builds a case-insensitive regex that matches a DOCTYPE declaration up to its first closing angle
 * bracket.
 */
package io.privonor.wave

import kotlin.jvm.functions.Function0
import kotlin.text.Regex
import kotlin.text.RegexOption

internal object DoctypeRegexFactory : Function0<Regex> {
    /**
     * The \b means a letter or digit written right after DOCTYPE prevents a match.
     */
    override fun invoke(): Regex = Regex("<!DOCTYPE\\b[^>]*>", RegexOption.IGNORE_CASE)
}
