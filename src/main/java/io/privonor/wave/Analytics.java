/*
 * Logging front end that turns a level, one to three category nodes, a message, an optional
 * throwable and key/value pairs into a LogEvent2 and publishes it through Logger2. Every overload
 * takes the same steps: it collects the categories' nodes into a set, converts the pairs to a map,
 * copies that map into a LinkedHashMap with string keys, and then builds and publishes the event.
 * Overloads differ only in level, in how many categories they take and in whether they forward a
 * throwable. One shared instance is created when the class loads.
 */
package io.privonor.wave;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

public final class Analytics extends Logger2 {
    /**
     * Shared logger that other classes call, as in Analytics.instance.trace(...). The static block
     * below creates it once.
     */
    public static final Analytics instance;

    static {
        instance = new Analytics();
    }

    public Analytics() {
        // Gives Logger2 the executor returned by MainThreadExecutor.executor() as its only
        // constructor argument.
        super(MainThreadExecutor.executor());
    }

    /**
     * Three-category error with a throwable. The pattern in this method is repeated by every
     * overload below, so the step comments here apply to them too.
     */
    public final void error(LogCategory category1, LogCategory subcategory1, LogCategory category2, String message, Throwable throwable0, Pair... data) {
        // mutableSetOf builds an insertion-ordered set, so nodes keep their argument order and
        // duplicates are dropped; for example, categories (A, B, A) give the set {A, B}.
        Set category$wave_productionRelease = SetsKt.mutableSetOf(new TreeNode[]{category1.node(), subcategory1.node(), category2.node()});
        LogLevel level = LogLevel.ERROR;
        // toMap keeps the last value for a repeated key, so the pairs (k, 1) and (k, 2) give
        // {k=2}. A pair with a null key would fail at entry.getKey().toString() below.
        Map map = MapsKt.toMap(data);
        // mapCapacity sizes the new map for every entry, so the copy below does not need to resize
        // it.
        LinkedHashMap extras = new LinkedHashMap<>(MapsKt.mapCapacity(map.size()));
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            // Keys become strings through toString(). Two different keys with the same string form
            // end up as one entry, and the later one in map order wins.
            extras.put(entry.getKey().toString(), entry.getValue());
        }
        // The last argument is 1 in the overloads that forward a throwable and 17 in those that
        // pass null for it.
        LogEvent2 b2 = new LogEvent2(level, message, category$wave_productionRelease, throwable0, extras, 1);
        this.publish(b2);
    }

    /**
     * Debug form of the three-category call. It takes no throwable, so it passes null and the
     * trailing argument is 17.
     */
    public final void debug(LogCategory category1, LogCategory subcategory1, LogCategory category2, String message, Pair... data) {
        Set category$wave_productionRelease = SetsKt.mutableSetOf(new TreeNode[]{category1.node(), subcategory1.node(), category2.node()});
        LogLevel level = LogLevel.DEBUG;
        Map map = MapsKt.toMap(data);
        LinkedHashMap extras = new LinkedHashMap<>(MapsKt.mapCapacity(map.size()));
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            extras.put(entry.getKey().toString(), entry.getValue());
        }
        LogEvent2 b2 = new LogEvent2(level, message, category$wave_productionRelease, null, extras, 17);
        this.publish(b2);
    }

    /**
     * Two-category error that forwards a throwable. It converts the pairs the same way as the
     * three-category form.
     */
    public final void error(LogCategory category2, LogCategory subcategory, String message, Throwable throwable, Pair... data) {
        Set category$wave_productionRelease = SetsKt.mutableSetOf(new TreeNode[]{category2.node(), subcategory.node()});
        LogLevel level = LogLevel.ERROR;
        Map map = MapsKt.toMap(data);
        LinkedHashMap extras = new LinkedHashMap<>(MapsKt.mapCapacity(map.size()));
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            extras.put(entry.getKey().toString(), entry.getValue());
        }
        LogEvent2 b2 = new LogEvent2(level, message, category$wave_productionRelease, throwable, extras, 1);
        this.publish(b2);
    }

    /**
     * Two-category debug event, with no throwable and trailing argument 17.
     */
    public final void debug(LogCategory category2, LogCategory subcategory, String message, Pair... data) {
        Set category$wave_productionRelease = SetsKt.mutableSetOf(new TreeNode[]{category2.node(), subcategory.node()});
        LogLevel level = LogLevel.DEBUG;
        Map map = MapsKt.toMap(data);
        LinkedHashMap extras = new LinkedHashMap<>(MapsKt.mapCapacity(map.size()));
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            extras.put(entry.getKey().toString(), entry.getValue());
        }
        LogEvent2 b2 = new LogEvent2(level, message, category$wave_productionRelease, null, extras, 17);
        this.publish(b2);
    }

    /**
     * Logs at ERROR with a fixed message, so callers supply only the two categories and the pairs
     * that describe the script failure.
     */
    public final void javascriptError(LogCategory category1, LogCategory subcategory, Pair... data) {
        Set category$wave_productionRelease = SetsKt.mutableSetOf(new TreeNode[]{category1.node(), subcategory.node()});
        LogLevel level = LogLevel.ERROR;
        Map map = MapsKt.toMap(data);
        LinkedHashMap extras = new LinkedHashMap<>(MapsKt.mapCapacity(map.size()));
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            extras.put(entry.getKey().toString(), entry.getValue());
        }
        LogEvent2 b2 = new LogEvent2(level, "Uncaught error in javascript", category$wave_productionRelease, null, extras, 17);
        this.publish(b2);
    }

    /**
     * Single-category error with a throwable. The category set always holds exactly one node.
     */
    public final void error(LogCategory category2, String message, Throwable throwable, Pair... data) {
        Set category$wave_productionRelease = SetsKt.mutableSetOf(new TreeNode[]{category2.node()});
        LogLevel level = LogLevel.ERROR;
        Map map = MapsKt.toMap(data);
        LinkedHashMap extras = new LinkedHashMap<>(MapsKt.mapCapacity(map.size()));
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            extras.put(entry.getKey().toString(), entry.getValue());
        }
        LogEvent2 b2 = new LogEvent2(level, message, category$wave_productionRelease, throwable, extras, 1);
        this.publish(b2);
    }

    /**
     * Single-category debug event.
     */
    public final void debug(LogCategory category2, String message, Pair... data) {
        Set category$wave_productionRelease = SetsKt.mutableSetOf(new TreeNode[]{category2.node()});
        LogLevel level = LogLevel.DEBUG;
        Map map = MapsKt.toMap(data);
        LinkedHashMap extras = new LinkedHashMap<>(MapsKt.mapCapacity(map.size()));
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            extras.put(entry.getKey().toString(), entry.getValue());
        }
        LogEvent2 b2 = new LogEvent2(level, message, category$wave_productionRelease, null, extras, 17);
        this.publish(b2);
    }

    /**
     * The only WARN overload that takes three categories. Because it forwards throwable0, it
     * passes 1 even when that argument is null.
     */
    public final void warn(LogCategory category1, LogCategory subcategory1, LogCategory category2, String message, Throwable throwable0, Pair... data) {
        Set category$wave_productionRelease = SetsKt.mutableSetOf(new TreeNode[]{category1.node(), subcategory1.node(), category2.node()});
        LogLevel level = LogLevel.WARN;
        Map map = MapsKt.toMap(data);
        LinkedHashMap extras = new LinkedHashMap<>(MapsKt.mapCapacity(map.size()));
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            extras.put(entry.getKey().toString(), entry.getValue());
        }
        LogEvent2 b2 = new LogEvent2(level, message, category$wave_productionRelease, throwable0, extras, 1);
        this.publish(b2);
    }

    /**
     * Three-category error without a throwable. It differs from the first overload only in passing
     * null and 17.
     */
    public final void error(LogCategory category1, LogCategory subcategory1, LogCategory category2, String message, Pair... data) {
        Set category$wave_productionRelease = SetsKt.mutableSetOf(new TreeNode[]{category1.node(), subcategory1.node(), category2.node()});
        LogLevel level = LogLevel.ERROR;
        Map map = MapsKt.toMap(data);
        LinkedHashMap extras = new LinkedHashMap<>(MapsKt.mapCapacity(map.size()));
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            extras.put(entry.getKey().toString(), entry.getValue());
        }
        LogEvent2 b2 = new LogEvent2(level, message, category$wave_productionRelease, null, extras, 17);
        this.publish(b2);
    }

    /**
     * Two-category warning that forwards a throwable.
     */
    public final void warn(LogCategory category2, LogCategory subcategory, String message, Throwable throwable, Pair... data) {
        Set category$wave_productionRelease = SetsKt.mutableSetOf(new TreeNode[]{category2.node(), subcategory.node()});
        LogLevel level = LogLevel.WARN;
        Map map = MapsKt.toMap(data);
        LinkedHashMap extras = new LinkedHashMap<>(MapsKt.mapCapacity(map.size()));
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            extras.put(entry.getKey().toString(), entry.getValue());
        }
        LogEvent2 b2 = new LogEvent2(level, message, category$wave_productionRelease, throwable, extras, 1);
        this.publish(b2);
    }

    /**
     * Two-category trace event without a throwable.
     */
    public final void trace(LogCategory category2, LogCategory subcategory, String message, Pair... data) {
        Set category$wave_productionRelease = SetsKt.mutableSetOf(new TreeNode[]{category2.node(), subcategory.node()});
        LogLevel level = LogLevel.TRACE;
        Map map = MapsKt.toMap(data);
        LinkedHashMap extras = new LinkedHashMap<>(MapsKt.mapCapacity(map.size()));
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            extras.put(entry.getKey().toString(), entry.getValue());
        }
        LogEvent2 b2 = new LogEvent2(level, message, category$wave_productionRelease, null, extras, 17);
        this.publish(b2);
    }

    /**
     * Single-category warning with a throwable. Warnings without one go through the last overload
     * in this class.
     */
    public final void warn(LogCategory category2, String message, Throwable throwable, Pair... data) {
        Set category$wave_productionRelease = SetsKt.mutableSetOf(new TreeNode[]{category2.node()});
        LogLevel level = LogLevel.WARN;
        Map map = MapsKt.toMap(data);
        LinkedHashMap extras = new LinkedHashMap<>(MapsKt.mapCapacity(map.size()));
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            extras.put(entry.getKey().toString(), entry.getValue());
        }
        LogEvent2 b2 = new LogEvent2(level, message, category$wave_productionRelease, throwable, extras, 1);
        this.publish(b2);
    }

    /**
     * Single-category error without a throwable.
     */
    public final void error(LogCategory category2, String message, Pair... data) {
        Set category$wave_productionRelease = SetsKt.mutableSetOf(new TreeNode[]{category2.node()});
        LogLevel level = LogLevel.ERROR;
        Map map = MapsKt.toMap(data);
        LinkedHashMap extras = new LinkedHashMap<>(MapsKt.mapCapacity(map.size()));
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            extras.put(entry.getKey().toString(), entry.getValue());
        }
        LogEvent2 b2 = new LogEvent2(level, message, category$wave_productionRelease, null, extras, 17);
        this.publish(b2);
    }

    /**
     * Three-category trace event.
     */
    public final void trace(LogCategory category1, LogCategory subcategory1, LogCategory category2, String message, Pair... data) {
        Set category$wave_productionRelease = SetsKt.mutableSetOf(new TreeNode[]{category1.node(), subcategory1.node(), category2.node()});
        LogLevel level = LogLevel.TRACE;
        Map map = MapsKt.toMap(data);
        LinkedHashMap extras = new LinkedHashMap<>(MapsKt.mapCapacity(map.size()));
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            extras.put(entry.getKey().toString(), entry.getValue());
        }
        LogEvent2 b2 = new LogEvent2(level, message, category$wave_productionRelease, null, extras, 17);
        this.publish(b2);
    }

    /**
     * Two-category warning without a throwable. Its two categories are handled the same way as in
     * the other overloads.
     */
    public final void warn(LogCategory category1, LogCategory subcategory1, String message, Pair... data) {
        Set category$wave_productionRelease = SetsKt.mutableSetOf(new TreeNode[]{category1.node(), subcategory1.node()});
        LogLevel level = LogLevel.WARN;
        Map map = MapsKt.toMap(data);
        LinkedHashMap extras = new LinkedHashMap<>(MapsKt.mapCapacity(map.size()));
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            extras.put(entry.getKey().toString(), entry.getValue());
        }
        LogEvent2 b2 = new LogEvent2(level, message, category$wave_productionRelease, null, extras, 17);
        this.publish(b2);
    }

    /**
     * Single-category trace, the form used for the consent and ad-resource messages in this
     * package.
     */
    public final void trace(LogCategory category2, String message, Pair... data) {
        Set category$wave_productionRelease = SetsKt.mutableSetOf(new TreeNode[]{category2.node()});
        LogLevel level = LogLevel.TRACE;
        Map map = MapsKt.toMap(data);
        LinkedHashMap extras = new LinkedHashMap<>(MapsKt.mapCapacity(map.size()));
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            extras.put(entry.getKey().toString(), entry.getValue());
        }
        LogEvent2 b2 = new LogEvent2(level, message, category$wave_productionRelease, null, extras, 17);
        this.publish(b2);
    }

    /**
     * Single-category warning without a throwable. It is used when a downloaded resource file has
     * gone missing.
     */
    public final void warn(LogCategory category2, String message, Pair... data) {
        Set category$wave_productionRelease = SetsKt.mutableSetOf(new TreeNode[]{category2.node()});
        LogLevel level = LogLevel.WARN;
        Map map = MapsKt.toMap(data);
        LinkedHashMap extras = new LinkedHashMap<>(MapsKt.mapCapacity(map.size()));
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            extras.put(entry.getKey().toString(), entry.getValue());
        }
        LogEvent2 b2 = new LogEvent2(level, message, category$wave_productionRelease, null, extras, 17);
        this.publish(b2);
    }
}
