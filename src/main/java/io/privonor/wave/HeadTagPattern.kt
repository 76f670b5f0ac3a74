/*
 * Builds a case-insensitive regex for an opening head tag with any attributes; the word boundary
 * keeps it from matching header.
 */
package io.privonor.wave

internal object HeadTagPattern : () -> Any {
    override fun invoke(): Any = Regex("<head\\b[^>]*>", RegexOption.IGNORE_CASE)
}
