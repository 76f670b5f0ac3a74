/*
 * Pairs a filter strategy with its tags and exception tags.
 */
package io.privonor.wave

data class LogTagsRule(val strategy: FilterMode2, val tags: Set<String>, val exceptions: Set<String>)
