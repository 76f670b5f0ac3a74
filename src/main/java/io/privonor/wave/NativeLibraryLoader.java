/*
 * Loads a native library at most once per instance and records timing traces around the load. The
 * first call sets the flag and emits a "started" trace tagged with the Init and Native categories.
 * It then calls System.loadLibrary and emits a "finished" trace that carries the start time and
 * the elapsed milliseconds. Any throwable from these steps is logged as an error instead of
 * escaping.
 */
package io.privonor.wave;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class NativeLibraryLoader {
    public boolean initialized;

    public final void loadNativeLibrary() {
        if (!this.initialized) {
            // The flag is set before the attempt, so later calls on the same instance do not retry
            // a failed load.
            this.initialized = true;
            try {
                LogCategory[] logCategories = {LogCategory.Init, LogCategory.Native};
                long currentTimeMillis = System.currentTimeMillis();
                ArrayList arrayList = new ArrayList(2);
                // Converts both categories to tag nodes once, and both traces reuse this list.
                for (int i = 0; i < 2; i++) {
                    arrayList.add(logCategories[i].node());
                }
                Logger2 logger = Logger2.logger;
                LogEvent trace = logger.trace("Loading native library was started");
                trace.tags.addAll(arrayList);
                StartTimeTrigger startTimeKey = StartTimeTrigger.INSTANCE;
                Map startAttributes = MapsKt.mapOf(TuplesKt.to("StartTime", Long.valueOf(currentTimeMillis)));
                trace.attributes.putAll(startAttributes);
                trace.emit();
                System.loadLibrary("");
                LogEvent trace2 = logger.trace("Loading native library was finished");
                trace2.tags.addAll(arrayList);
                Map emptyAttributes = MapsKt.emptyMap();
                Pair[] pairs = new Pair[2];
                pairs[0] = TuplesKt.to(startTimeKey, currentTimeMillis);
                LoadDurationKey loadDurationKey = LoadDurationKey.INSTANCE;
                // The duration is end minus start in wall-clock milliseconds; a start of 1000 and
                // an end of 1250 give 250.
                pairs[1] = TuplesKt.to(loadDurationKey, System.currentTimeMillis() - currentTimeMillis);
                Map mergedAttributes = MapsKt.plus(emptyAttributes, MapsKt.mapOf(pairs));
                // Attribute keys are stored by their string form
                Map stringKeyedAttributes = new LinkedHashMap(MapsKt.mapCapacity(mergedAttributes.size()));
                Iterator iterator = mergedAttributes.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    stringKeyedAttributes.put(entry.getKey().toString(), entry.getValue());
                }
                trace2.attributes.putAll(stringKeyedAttributes);
                trace2.emit();
            } catch (Throwable e) {
                Logger2.logger.error(LogCategory.Init, LogCategory.Native, "Error loading the native library", e);
            }
        }
    }
}
