/*
 * Holds include and exclude sets; as a data class it compares both sets by content.
 */
package io.privonor.wave

data class LogMessagesRule(
  val includeList: Set<*>,
  val excludeList: Set<*>,
)
