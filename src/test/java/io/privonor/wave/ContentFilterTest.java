/*
 * Builds LogConfig values, either directly or from the server's and SentryLogConfigurator's config
 * messages, and passes LogEvent2 events to ContentFilter.matches. That call decides whether a sink
 * sends an event. The cases show that a disabled config drops everything, that message rules
 * decide before the level set, and that tag rules match a tag's dotted path. Exceptions override
 * include and exclude tag lists.
 */
package io.privonor.wave;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.EnumSet;
import java.util.List;
import java.util.LinkedHashMap;
import java.util.Set;
import okio.ByteString;
import org.junit.Test;

/** The rules a log sink's config applies to an event before the event is sent. */
public class ContentFilterTest {
  /**
   * Only these levels pass when no message rule decides.
   */
  private static final Set<LogLevel> WARN_UP = EnumSet.of(LogLevel.WARN, LogLevel.ERROR, LogLevel.CRITICAL);

  private static LogEvent2 event(LogLevel level, String message, TreeNode... tags) {
    // The tags are collected into a set; the other fields are left null or empty.
    return new LogEvent2(level, message, Set.of(tags), null, new LinkedHashMap<>());
  }

  @Test
  public void disabledConfigDropsEvenAnIncludedMessage() {
    LogMessagesRule messages = new LogMessagesRule(Set.of("boom"), Set.of());
    LogConfig config = new LogConfig(false, WARN_UP, null, messages);
    // Disabled beats the message include list: "boom" is included but still dropped.
    assertFalse(ContentFilter.INSTANCE.matches(config, event(LogLevel.ERROR, "boom")));
  }

  @Test
  public void messageRuleDecidesBeforeTheLevel() {
    LogMessagesRule messages = new LogMessagesRule(Set.of("keep me"), Set.of("drop me"));
    LogConfig config = new LogConfig(true, WARN_UP, null, messages);
    // TRACE is outside WARN_UP but passes because of its included message. ERROR is inside WARN_UP
    // but dropped because of its excluded message. "other" falls through to the level set, so
    // DEBUG is dropped and WARN passes.
    assertTrue(ContentFilter.INSTANCE.matches(config, event(LogLevel.TRACE, "keep me")));
    assertFalse(ContentFilter.INSTANCE.matches(config, event(LogLevel.ERROR, "drop me")));
    assertFalse(ContentFilter.INSTANCE.matches(config, event(LogLevel.DEBUG, "other")));
    assertTrue(ContentFilter.INSTANCE.matches(config, event(LogLevel.WARN, "other")));
  }

  @Test
  public void includeTagRuleMatchesSubstringsOfTheQualifiedPath() {
    // The child "http" has the parent "network".
    TreeNode network = new TreeNode("http", new TreeNode("network"));
    LogTagsRule tags = new LogTagsRule(FilterMode2.INCLUDE, Set.of("network"), Set.of("http"));
    LogConfig config = new LogConfig(true, WARN_UP, tags, null);
    // "network.http" matches the include tag but also the exception, so it is dropped.
    assertFalse(ContentFilter.INSTANCE.matches(config, event(LogLevel.ERROR, "m", network)));
    // A plain "network" tag matches the include list and no exception, so it passes. "cache"
    // matches no include, so it is dropped.
    assertTrue(ContentFilter.INSTANCE.matches(config, event(LogLevel.ERROR, "m", new TreeNode("network"))));
    assertFalse(ContentFilter.INSTANCE.matches(config, event(LogLevel.ERROR, "m", new TreeNode("cache"))));
  }

  @Test
  public void excludeTagRuleLetsExceptionsThrough() {
    // Events tagged "Cache" are excluded, unless they also carry "Critical".
    LogTagsRule tags = new LogTagsRule(FilterMode2.EXCLUDE, Set.of("Cache"), Set.of("Critical"));
    LogConfig config = new LogConfig(true, WARN_UP, tags, null);
    assertFalse(ContentFilter.INSTANCE.matches(config, event(LogLevel.ERROR, "m", new TreeNode("Cache"))));
    // Carrying both tags lets the exception win over the exclusion.
    assertTrue(ContentFilter.INSTANCE.matches(config,
        event(LogLevel.ERROR, "m", new TreeNode("Cache"), new TreeNode("Critical"))));
    // "Init" is not excluded, and ERROR is in the level set.
    assertTrue(ContentFilter.INSTANCE.matches(config, event(LogLevel.ERROR, "m", new TreeNode("Init"))));
  }

  @Test
  public void serverLogConfigDisablesLevelsAndExcludesTags() {
    // As the SDK config carries it: TRACE and DEBUG off, events tagged Cache left out.
    LogConfigMessage message = new LogConfigMessage(true,
        List.of(LogLevel2.LOG_LEVEL_TRACE, LogLevel2.LOG_LEVEL_DEBUG), List.of(),
        new ExceptionReport(ConsentType.EXCLUDE, List.of("Cache"), List.of(), ByteString.EMPTY), null,
        ByteString.EMPTY);
    // The message enables the config, disables TRACE and DEBUG, and excludes "Cache" through the
    // EXCLUDE report.
    LogConfig config = ServerLogConfigStore.toLogSettings(message);
    assertFalse(ContentFilter.INSTANCE.matches(config, event(LogLevel.DEBUG, "m", new TreeNode("Network"))));
    assertTrue(ContentFilter.INSTANCE.matches(config, event(LogLevel.INFO, "m", new TreeNode("Network"))));
    // "Cache" is excluded even at ERROR.
    assertFalse(ContentFilter.INSTANCE.matches(config, event(LogLevel.ERROR, "m", new TreeNode("Cache"))));
    // Nothing stored yet: the store starts from the empty config, which sends nothing.
    assertFalse(ServerLogConfigStore.toLogSettings(new LogConfigMessage()).getEnabled());
  }

  @Test
  public void sentryConfigSendsItsLevelsAndItsIncludedMessages() {
    // Only ERROR and CRITICAL are listed as levels, and "keep me" is an included message.
    LogConfig2 message = new LogConfig2(List.of(LogLevel2.LOG_LEVEL_ERROR, LogLevel2.LOG_LEVEL_CRITICAL), List.of(), null,
        new LogSourceProto(List.of("keep me"), List.of(), ByteString.EMPTY), ByteString.EMPTY);
    LogConfig config = SentryLogConfigurator.buildFilter(message);
    assertTrue(ContentFilter.INSTANCE.matches(config, event(LogLevel.CRITICAL, "crash")));
    // WARN is not among the listed levels.
    assertFalse(ContentFilter.INSTANCE.matches(config, event(LogLevel.WARN, "slow")));
    // DEBUG is not listed, but the included message decides first.
    assertTrue(ContentFilter.INSTANCE.matches(config, event(LogLevel.DEBUG, "keep me")));
  }
}
