/*
 * Converts InstallReferrerData to and from a JSON object with the keys referrer, clickTime,
 * installBeginTime and instantExperienceLaunched, using a Moshi adapter for each value type. While
 * reading, fromJson clears one bit of a mask for each key it sees. When all four keys appeared it
 * calls the plain constructor. Otherwise it finds a constructor that also takes the mask, caches
 * it, and lets that constructor fill in defaults for the absent properties. toJson writes all four
 * keys in a fixed order.
 */
package io.privonor.wave.internal.referrer;

import java.io.IOException;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import io.privonor.wave.StringBuilderUtil;

import java.lang.reflect.Constructor;

import kotlin.collections.SetsKt;

public final class InstallReferrerDataJsonAdapter extends JsonAdapter {
    /**
     * Maps each key to its selectName index: 0 referrer, 1 clickTime, 2 installBeginTime, 3
     * instantExperienceLaunched. The switch in fromJson depends on this order.
     */
    private final JsonReader.Options options;
    private final JsonAdapter stringAdapter;
    private final JsonAdapter longAdapter;
    private final JsonAdapter booleanAdapter;
    /**
     * Found by reflection on first need and reused for later reads.
     */
    private volatile Constructor constructorCache;

    public InstallReferrerDataJsonAdapter(
            Moshi moshi) {
        this.options = JsonReader.Options.of("referrer", "clickTime", "installBeginTime", "instantExperienceLaunched");
        this.stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "referrer");
        this.longAdapter = moshi.adapter(Long.class, SetsKt.emptySet(), "clickTime");
        this.booleanAdapter = moshi.adapter(Boolean.class, SetsKt.emptySet(), "instantExperienceLaunched");
    }

    @Override
    public Object fromJson(
            JsonReader reader) throws IOException {
        try {
            Boolean instantExperienceLaunched = null;
            // Starts with every bit set, and bit n is cleared when option n is read. A value read
            // as null still clears its bit, because no field here rejects null.
            int mask = -1;
            Long installBeginTime = null;
            Long clickTime = null;
            String referrer = null;

            reader.beginObject();
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1:
                        // selectName leaves an unmatched name unread, so both the name and its
                        // value must be skipped before the next key.
                        reader.skipName();
                        reader.skipValue();
                        continue;
                    case 0:
                        referrer = (String)this.stringAdapter.fromJson(reader);
                        mask = mask & -2;
                        continue;
                    case 1:
                        clickTime = (Long)this.longAdapter.fromJson(reader);
                        mask = mask & -3;
                        continue;
                    case 2:
                        installBeginTime = (Long)this.longAdapter.fromJson(reader);
                        mask = mask & -5;
                        continue;
                    case 3:
                        instantExperienceLaunched = (Boolean)this.booleanAdapter.fromJson(reader);
                        mask = mask & -9;
                        continue;
                }
            }
            reader.endObject();
            // -16 is -1 with the low four bits cleared, so this holds only when all four keys
            // appeared. For example, a body with only referrer leaves the mask at -2 and takes the
            // reflective path.
            if (mask == -16) {
                return new InstallReferrerData(referrer, clickTime, installBeginTime, instantExperienceLaunched);
            }

            Constructor<InstallReferrerData> constructor;
            if ((constructor = this.constructorCache) == null) {
                constructor = InstallReferrerData.class.getDeclaredConstructor(String.class, Long.class, Long.class, Boolean.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorCache = constructor;
            }
            // Under the Kotlin default-argument convention, each set bit in the mask tells the
            // constructor to use that parameter's default. The trailing null fills the marker
            // slot.
            return constructor.newInstance(referrer, clickTime, installBeginTime, instantExperienceLaunched, mask, null);
        } catch (Throwable throwable) {
            // Any failure, including checked reflection exceptions, leaves as the same Throwable
            // rather than wrapped.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void toJson(
            JsonWriter writer,
            Object value) throws IOException {
        InstallReferrerData data;

        if ((data = (InstallReferrerData) value) == null) {
            throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
        }

        writer.beginObject();
        writer.name("referrer");
        this.stringAdapter.toJson(writer, data.getReferrer());
        writer.name("clickTime");
        this.longAdapter.toJson(writer, data.getClickTime());
        writer.name("installBeginTime");
        this.longAdapter.toJson(writer, data.getInstallBeginTime());
        writer.name("instantExperienceLaunched");
        this.booleanAdapter.toJson(writer, data.getInstantExperienceLaunched());
        writer.endObject();
    }

    public String toString() {
        // 41 is the length of the text passed with it.
        return StringBuilderUtil.buildString(41, "GeneratedJsonAdapter(InstallReferrerData)");
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
