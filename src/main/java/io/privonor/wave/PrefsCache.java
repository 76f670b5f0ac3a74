/*
 * Wraps the app's SharedPreferences, created lazily on first use, with typed getters and setters
 * plus JSON object storage through the registry's Moshi adapters. Objects are stored as JSON
 * strings: saveObject serialises a value with the adapter for the given class, and loadObject or
 * loadObjectOr read the string back and parse it leniently. Single-key writes use apply, while
 * removeAll uses commit so it can report failure.
 */
package io.privonor.wave;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.squareup.moshi.JsonAdapter;
import com.squareup.wire.Message;

import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;

public final class PrefsCache {
    public final Context context;
    /**
     * Lazy, so the SharedPreferences instance is only created when a read or write first needs it.
     */
    public final Lazy prefs;
    public final ValueSerializer registry;
    
    public static Object loadObject(PrefsCache pre, String str, Class cls, int i) {
        boolean logErrors;
        // Bit 8 of the flag word decides logging: i = 8 or 9 logs parse errors, while i = 0 or 1
        // stays silent.
        if ((i & 8) != 0) {
            logErrors = true;
        } else {
            logErrors = false;
        }
        // Throws NullPointerException right away if the cache is null.
        pre.getClass();
        try {
            String string = ((SharedPreferences) pre.prefs.getValue()).getString(str, null);
            // A missing key returns null without touching the adapter, and a parse failure also
            // ends in null.
            if (string != null) {
                return pre.registry.getAdapter(cls).lenient().fromJson(string);
            }
        } catch (Exception e) {
            if (logErrors) {
                Logger2.instance.warn(LogCategory.Utils, "Cached object deserialization error", e);
            }
        }
        return null;
    }
    
    public static Object loadObjectOr(PrefsCache prefsCache, String str, Class cls, Message message) {
        prefsCache.getClass();
        try {
            String string = ((SharedPreferences) prefsCache.prefs.getValue()).getString(str, null);
            if (string != null) {
                Object fromJson = prefsCache.registry.getAdapter(cls).lenient().fromJson(string);
                // A stored string that parses to null, a missing key and a parse error all fall
                // back to the given default message.
                if (fromJson != null) {
                    return fromJson;
                }
            }
        } catch (Exception e) {
            Logger2.instance.warn(LogCategory.Utils, "Cached object deserialization error", e);
        }
        return message;
    }
    
    public static String getString2(PrefsCache prefsCache, String str) {
        return ((SharedPreferences) prefsCache.prefs.getValue()).getString(str, null);
    }
    
    public static void saveObject(PrefsCache prefsCache, String key, Object value, Class cls) {
        prefsCache.getClass();
        JsonAdapter adapter = prefsCache.registry.getAdapter(cls);
        String json = null;
        try {
            json = adapter.toJson(value);
        } catch (Exception e) {
            // serialization failures leave the stored value untouched
        }
        // Only a successful serialisation is written, through the apply-based putString.
        if (json != null) {
            prefsCache.putString(key, json);
        }
    }
    
    public final long getLong2(String str, long j) {
        return ((SharedPreferences) this.prefs.getValue()).getLong(str, j);
    }

    public final long getLong(String str, long j) {
        // Delegates to getLong2, so both return the stored long or the given default.
        return getLong2(str, j);
    }
    
    public final Set getStringSet2(String str, Set set) {
        Set stringSet = ((SharedPreferences) this.prefs.getValue()).getStringSet(str, set);
        // Falls back to the given default if SharedPreferences hands back null.
        if (stringSet == null) {
            return set;
        }
        return stringSet;
    }
    
    public final void putInt(String str, int i) {
        SharedPreferences.Editor edit = ((SharedPreferences) this.prefs.getValue()).edit();
        edit.putInt(str, i);
        edit.apply();
    }
    
    public final void putString(String str, String str2) {
        SharedPreferences.Editor edit = ((SharedPreferences) this.prefs.getValue()).edit();
        edit.putString(str, str2);
        edit.apply();
    }
    
    public final void putBoolean(String str, boolean z) {
        SharedPreferences.Editor edit = ((SharedPreferences) this.prefs.getValue()).edit();
        edit.putBoolean(str, z);
        edit.apply();
    }
    
    public final void removeAll(String... strArr) {
        SharedPreferences.Editor editor = ((SharedPreferences) this.prefs.getValue()).edit();
        // All keys go into one editor, so the removals are applied together in a single commit.
        int count = strArr.length;
        int index;
        index = 0;
        while (index < count) {
            editor.remove(strArr[index]);
            index++;
        }
        // commit writes synchronously and returns false on failure, which is logged together with
        // the key array.
        if (!editor.commit()) {
            Logger2.instance.error(LogCategory.Utils, "Error trying to remove stored data", TuplesKt.to("Keys", strArr));
        }
        return;
    }
    
    public final boolean getBoolean2(String str) {
        // A missing key reads as false.
        return ((SharedPreferences) this.prefs.getValue()).getBoolean(str, false);
    }
    
    public final void putLong(String str, long j) {
        SharedPreferences.Editor edit = ((SharedPreferences) this.prefs.getValue()).edit();
        edit.putLong(str, j);
        edit.apply();
    }
    
    public final void putStringSet(String str, Set set) {
        SharedPreferences.Editor edit = ((SharedPreferences) this.prefs.getValue()).edit();
        edit.putStringSet(str, set);
        edit.apply();
    }
    
    public final boolean contains2(String str) {
        return ((SharedPreferences) this.prefs.getValue()).contains(str);
    }
    
    public final void remove(String str) {
        SharedPreferences.Editor edit = ((SharedPreferences) this.prefs.getValue()).edit();
        edit.remove(str);
        edit.apply();
    }
    
    public PrefsCache(Application application, ValueSerializer viewRegistry) {
        this.context = application;
        this.registry = viewRegistry;
        // The other fields are set before prefs is created; the provider is handed this cache and
        // only runs on the first access to prefs.
        this.prefs = LazyKt.lazy(new ProgrammaticRefPrefsProvider(this));
    }
}
