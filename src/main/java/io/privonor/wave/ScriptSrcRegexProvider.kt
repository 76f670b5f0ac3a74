/*
 * Builds a case-insensitive regex whose second group captures a script tag's src; the
 * backreference makes any closing quote match the opening one.
 */
package io.privonor.wave

import kotlin.text.Regex
import kotlin.text.RegexOption

internal object ScriptSrcRegexProvider : () -> Any? {
    override fun invoke(): Any? {
        return Regex(
            pattern = "<script\\b[^>]*\\bsrc\\s*=\\s*(['\"]?)([^'\"\\s>]+)\\1",
            option = RegexOption.IGNORE_CASE
        )
    }
}
