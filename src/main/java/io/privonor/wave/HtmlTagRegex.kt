package io.privonor.wave

import kotlin.text.Regex
import kotlin.text.RegexOption

/**
 * Creates a case-insensitive regular expression that matches an opening `<html>` tag, with or
 * without attributes.
 */
object HtmlTagRegex : () -> Regex {
  /**
   * The word boundary keeps tags such as "<htmlx>" from matching, while "<HTML lang=en>" matches.
   */
  override fun invoke(): Regex = Regex("<html\\b[^>]*>", RegexOption.IGNORE_CASE)
}
