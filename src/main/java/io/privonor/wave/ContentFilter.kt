package io.privonor.wave

object ContentFilter {
  /**
   * Returns false whenever logging is disabled, before any rule is checked.
   */
  fun matches(config: LogConfig, event: LogEvent2): Boolean {
    if (!config.enabled) return false

    // A message on the include list always passes, one on the exclude list never does
    val messagesRule = config.messagesRule
    val messageResult = when {
      messagesRule == null -> null
      event.message in messagesRule.includeList -> true
      event.message in messagesRule.excludeList -> false
      else -> null
    }
    // A message rule decision overrides log level and tag rules.
    if (messageResult != null) return messageResult

    // Level is checked only for messages the message rule left undecided.
    if (event.level !in config.enabledLogLevels) return false

    // With no tag rule, every event that passed the level check matches.
    val tagsRule = config.tagsRule ?: return true

    val tagsMatch = event.tags.anyMatch(tagsRule.tags)
    val tagsMatchExclude = event.tags.anyMatch(tagsRule.exceptions)

    return when (tagsRule.strategy) {
      FilterMode2.INCLUDE -> tagsMatch && !tagsMatchExclude
      // In EXCLUDE mode a tag hit on the exclude set lets the event pass again.
      FilterMode2.EXCLUDE -> !tagsMatch || tagsMatchExclude
    }
  }

  // True when any node's resolved path contains one of the given substrings
  fun Set<TreeNode>.anyMatch(set: Set<String>): Boolean {
    // Substring match: the pattern "net" matches the path "network/http".
    return any { n -> set.any { p -> n.lazyPath.value.contains(p) } }
  }
}
