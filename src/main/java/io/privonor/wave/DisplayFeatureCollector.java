/*
 * Gathers a snapshot of the default display and display-related system settings into one
 * DisplayFeatures value. collect() looks up the display once through DisplayManager, then reads
 * each feature in its own try block, so a failure costs only that field, which stays null. Every
 * catch tests the throwable, and each one the ThrowableCauses step derives from it, against the
 * inherited exceptionTypes list; when nothing matches, it emits an error event tagged
 * DeviceFeatures through ErrorReporter3.logger, and when that logger is null the failure is
 * dropped. collect() writes no fields, so each call queries the system again.
 */
package io.privonor.wave;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.provider.Settings;
import android.view.Display;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;
import kotlin.sequences.SequencesKt;

/**
 * Inherits context and exceptionTypes from SafeReflectionHelper; every read below goes through
 * that context, and exceptionTypes decides which failures stay unreported.
 */
public final class DisplayFeatureCollector extends SafeReflectionHelper {
    public DisplayFeatureCollector(Context context) {
        super(context);
    }

    /**
     * Returns twelve independently filled fields. Catching Throwable means Errors, such as a
     * platform method absent on an older release, end as a null field just like exceptions, rather
     * than aborting the remaining reads. The display-based fields depend on the lookup below,
     * while shape, font scale, brightness mode, forced density, screensaver, long-press timeout
     * and color inversion are read from Configuration and Settings whether or not a display was
     * found.
     */
    public final DisplayFeatures collect() {
        Display display;
        try {
            // The instanceof test turns a null or unexpected service object into a null display
            // instead of a ClassCastException.
            Object systemService = this.context.getSystemService("display");
            DisplayManager displayManager = systemService instanceof DisplayManager ? (DisplayManager) systemService : null;
            // getDisplay(0) requests the default display and returns null when it is unavailable,
            // which later steps treat like a failed lookup.
            display = displayManager != null ? displayManager.getDisplay(0) : null;
        } catch (Throwable e) {
            // Failures caused by one of the ignored exception types are not reported.
            if (!SequencesKt.any(SequencesKt.generateSequence(e, ThrowableCauses.INSTANCE), new Function1<Throwable, Boolean>() {
                // Predicate run by any() over e first and then over each throwable the
                // ThrowableCauses step produces from the previous one; generateSequence ends the
                // sequence when that step returns null, and any() stops at the first true.
                @Override
                public final Boolean invoke(Throwable it) {
                    Object obj;
                    // The list is read on every invocation, so its contents at failure time decide
                    // the outcome.
                    List list = DisplayFeatureCollector.this.exceptionTypes;
                    // An empty list short-circuits to no match, so with nothing to ignore every
                    // failure is reported.
                    if ((list instanceof Collection) && list.isEmpty()) {
                        obj = null;
                    } else {
                        Iterator iterator = list.iterator();
                        while (true) {
                            if (!iterator.hasNext()) {
                                obj = null;
                                break;
                            }
                            Object next = iterator.next();
                            // KClass.isInstance also accepts subclasses: if IOException were
                            // listed, a FileNotFoundException would match too.
                            if (((KClass) next).isInstance(it)) {
                                obj = next;
                                break;
                            }
                        }
                    }
                    // True marks the throwable as ignored; the negated any() then skips the
                    // report.
                    return Boolean.valueOf(obj != null);
                }
            })) {
                // Static logger read at failure time; when it is null the failure is neither
                // reported nor rethrown.
                Logger2 logger = ErrorReporter3.logger;
                if (logger != null) {
                    // The event is filled before emit() is called: the message names the feature,
                    // error carries the throwable, and the DeviceFeatures tag is appended.
                    LogEvent error = logger.error("Failed to collect feature: mainDisplay");
                    error.error = e;
                    TreeNode[] holders = {LogCategory.DeviceFeatures.toTag()};
                    // CollectionsKt.addAll appends the array's single tag to the event's existing
                    // tag collection.
                    CollectionsKt.addAll(error.tags, holders);
                    error.emit();
                    Unit unit = Unit.INSTANCE;
                }
            }
            // Falling back to null keeps the later reads going; those guarded by display != null
            // are skipped, while the HDR and alternative-refresh-rate reads turn a missing display
            // into false.
            display = null;
        }
        // Starts as null so a throw inside the block leaves it null rather than false.
        Boolean hdrSupported = null;
        try {
            // A null display, null capabilities or an empty type array all give false, for example
            // a display that reports zero HDR types; a non-empty array gives true.
            Display.HdrCapabilities hdrCapabilities = display != null ? display.getHdrCapabilities() : null;
            int[] supportedHdrTypes = hdrCapabilities != null ? hdrCapabilities.getSupportedHdrTypes() : null;
            hdrSupported = Boolean.valueOf(supportedHdrTypes != null && supportedHdrTypes.length > 0);
        } catch (Throwable e) {
            // Each catch repeats the same ignore test on its own throwable, so one exceptionTypes
            // list governs the display lookup and all twelve reads.
            if (!SequencesKt.any(SequencesKt.generateSequence(e, ThrowableCauses.INSTANCE), new Function1<Throwable, Boolean>() {
                @Override
                public final Boolean invoke(Throwable it) {
                    Object obj;
                    List list = DisplayFeatureCollector.this.exceptionTypes;
                    if ((list instanceof Collection) && list.isEmpty()) {
                        obj = null;
                    } else {
                        Iterator iterator = list.iterator();
                        while (true) {
                            if (!iterator.hasNext()) {
                                obj = null;
                                break;
                            }
                            Object next = iterator.next();
                            if (((KClass) next).isInstance(it)) {
                                obj = next;
                                break;
                            }
                        }
                    }
                    return Boolean.valueOf(obj != null);
                }
            })) {
                // After this failure hdrSupported keeps its initial null, distinct from the false
                // produced for a missing display.
                Logger2 logger = ErrorReporter3.logger;
                if (logger != null) {
                    LogEvent error = logger.error("Failed to collect feature: displayHdrSupported");
                    error.error = e;
                    TreeNode[] holders = {LogCategory.DeviceFeatures.toTag()};
                    CollectionsKt.addAll(error.tags, holders);
                    error.emit();
                    Unit unit = Unit.INSTANCE;
                }
            }
        }
        Float refreshRate = null;
        // Guarded so a missing display leaves refreshRate null without raising and reporting a
        // NullPointerException.
        if (display != null) {
            try {
                refreshRate = Float.valueOf(display.getRefreshRate());
            } catch (Throwable e) {
                if (!SequencesKt.any(SequencesKt.generateSequence(e, ThrowableCauses.INSTANCE), new Function1<Throwable, Boolean>() {
                    @Override
                    public final Boolean invoke(Throwable it) {
                        Object obj;
                        List list = DisplayFeatureCollector.this.exceptionTypes;
                        if ((list instanceof Collection) && list.isEmpty()) {
                            obj = null;
                        } else {
                            Iterator iterator = list.iterator();
                            while (true) {
                                if (!iterator.hasNext()) {
                                    obj = null;
                                    break;
                                }
                                Object next = iterator.next();
                                if (((KClass) next).isInstance(it)) {
                                    obj = next;
                                    break;
                                }
                            }
                        }
                        return Boolean.valueOf(obj != null);
                    }
                })) {
                    Logger2 logger = ErrorReporter3.logger;
                    if (logger != null) {
                        // Reached only for a display that exists but fails getRefreshRate;
                        // refreshRate stays null.
                        LogEvent error = logger.error("Failed to collect feature: displayRefreshRate");
                        error.error = e;
                        TreeNode[] holders = {LogCategory.DeviceFeatures.toTag()};
                        CollectionsKt.addAll(error.tags, holders);
                        error.emit();
                        Unit unit = Unit.INSTANCE;
                    }
                }
            }
        }
        Boolean arrSupported = null;
        // Attempted only on API 31 and up, where Display.Mode offers getAlternativeRefreshRates;
        // below that arrSupported stays null.
        if (Build.VERSION.SDK_INT >= 31) {
            try {
                Display.Mode mode = display != null ? display.getMode() : null;
                float[] alternativeRefreshRates = mode != null ? mode.getAlternativeRefreshRates() : null;
                // A missing display, a missing mode or an empty rate array give false; a mode
                // listing alternatives such as 60.0 and 120.0 gives true.
                arrSupported = Boolean.valueOf(alternativeRefreshRates != null && alternativeRefreshRates.length > 0);
            } catch (Throwable e) {
                if (!SequencesKt.any(SequencesKt.generateSequence(e, ThrowableCauses.INSTANCE), new Function1<Throwable, Boolean>() {
                    @Override
                    public final Boolean invoke(Throwable it) {
                        Object obj;
                        List list = DisplayFeatureCollector.this.exceptionTypes;
                        if ((list instanceof Collection) && list.isEmpty()) {
                            obj = null;
                        } else {
                            Iterator iterator = list.iterator();
                            while (true) {
                                if (!iterator.hasNext()) {
                                    obj = null;
                                    break;
                                }
                                Object next = iterator.next();
                                if (((KClass) next).isInstance(it)) {
                                    obj = next;
                                    break;
                                }
                            }
                        }
                        return Boolean.valueOf(obj != null);
                    }
                })) {
                    Logger2 logger = ErrorReporter3.logger;
                    if (logger != null) {
                        // A failure here, on API 31 or later, leaves arrSupported null.
                        LogEvent error = logger.error("Failed to collect feature: displayArrSupported");
                        error.error = e;
                        TreeNode[] holders = {LogCategory.DeviceFeatures.toTag()};
                        CollectionsKt.addAll(error.tags, holders);
                        error.emit();
                        Unit unit = Unit.INSTANCE;
                    }
                }
            }
        }
        Integer rotation = null;
        // Same guard as refreshRate: with no display, rotation stays null and nothing is reported.
        if (display != null) {
            try {
                // Stores the raw Surface rotation constant unchanged, from 0 for the natural
                // orientation up to 3 for a three-quarter turn.
                rotation = Integer.valueOf(display.getRotation());
            } catch (Throwable e) {
                if (!SequencesKt.any(SequencesKt.generateSequence(e, ThrowableCauses.INSTANCE), new Function1<Throwable, Boolean>() {
                    @Override
                    public final Boolean invoke(Throwable it) {
                        Object obj;
                        List list = DisplayFeatureCollector.this.exceptionTypes;
                        if ((list instanceof Collection) && list.isEmpty()) {
                            obj = null;
                        } else {
                            Iterator iterator = list.iterator();
                            while (true) {
                                if (!iterator.hasNext()) {
                                    obj = null;
                                    break;
                                }
                                Object next = iterator.next();
                                if (((KClass) next).isInstance(it)) {
                                    obj = next;
                                    break;
                                }
                            }
                        }
                        return Boolean.valueOf(obj != null);
                    }
                })) {
                    Logger2 logger = ErrorReporter3.logger;
                    if (logger != null) {
                        // Only a display that exists but fails getRotation reaches this report.
                        LogEvent error = logger.error("Failed to collect feature: displayRotation");
                        error.error = e;
                        TreeNode[] holders = {LogCategory.DeviceFeatures.toTag()};
                        CollectionsKt.addAll(error.tags, holders);
                        error.emit();
                        Unit unit = Unit.INSTANCE;
                    }
                }
            }
        }
        String shape = null;
        try {
            // Read from the resource Configuration rather than the display, so it is filled even
            // when the display lookup failed; true maps to ROUND, false to RECTANGLE.
            shape = this.context.getResources().getConfiguration().isScreenRound() ? "ROUND" : "RECTANGLE";
        } catch (Throwable e) {
            if (!SequencesKt.any(SequencesKt.generateSequence(e, ThrowableCauses.INSTANCE), new Function1<Throwable, Boolean>() {
                @Override
                public final Boolean invoke(Throwable it) {
                    Object obj;
                    List list = DisplayFeatureCollector.this.exceptionTypes;
                    if ((list instanceof Collection) && list.isEmpty()) {
                        obj = null;
                    } else {
                        Iterator iterator = list.iterator();
                        while (true) {
                            if (!iterator.hasNext()) {
                                obj = null;
                                break;
                            }
                            Object next = iterator.next();
                            if (((KClass) next).isInstance(it)) {
                                obj = next;
                                break;
                            }
                        }
                    }
                    return Boolean.valueOf(obj != null);
                }
            })) {
                Logger2 logger = ErrorReporter3.logger;
                if (logger != null) {
                    // A failure here leaves shape null; no display is involved in this read.
                    LogEvent error = logger.error("Failed to collect feature: displayShape");
                    error.error = e;
                    TreeNode[] holders = {LogCategory.DeviceFeatures.toTag()};
                    CollectionsKt.addAll(error.tags, holders);
                    error.emit();
                    Unit unit = Unit.INSTANCE;
                }
            }
        }
        String displayState = null;
        // Guarded like rotation, so the mapping below runs only with a real display.
        if (display != null) {
            try {
                // Reading the state once into a local keeps the chain from calling getState
                // repeatedly.
                int state = display.getState();
                // Codes map as 0 UNKNOWN, 1 OFF, 2 ON, 3 DOZE, 4 DOZE_SUSPEND; any other code,
                // such as 5, falls through to OTHER rather than failing.
                displayState = state != 0 ? state != 1 ? state != 2 ? state != 3 ? state != 4 ? "OTHER" : "DOZE_SUSPEND" : "DOZE" : "ON" : "OFF" : "UNKNOWN";
            } catch (Throwable e) {
                if (!SequencesKt.any(SequencesKt.generateSequence(e, ThrowableCauses.INSTANCE), new Function1<Throwable, Boolean>() {
                    @Override
                    public final Boolean invoke(Throwable it) {
                        Object obj;
                        List list = DisplayFeatureCollector.this.exceptionTypes;
                        if ((list instanceof Collection) && list.isEmpty()) {
                            obj = null;
                        } else {
                            Iterator iterator = list.iterator();
                            while (true) {
                                if (!iterator.hasNext()) {
                                    obj = null;
                                    break;
                                }
                                Object next = iterator.next();
                                if (((KClass) next).isInstance(it)) {
                                    obj = next;
                                    break;
                                }
                            }
                        }
                        return Boolean.valueOf(obj != null);
                    }
                })) {
                    Logger2 logger = ErrorReporter3.logger;
                    if (logger != null) {
                        // Only a display that exists but fails getState reaches this report;
                        // displayState stays null.
                        LogEvent error = logger.error("Failed to collect feature: displayState");
                        error.error = e;
                        TreeNode[] holders = {LogCategory.DeviceFeatures.toTag()};
                        CollectionsKt.addAll(error.tags, holders);
                        error.emit();
                        Unit unit = Unit.INSTANCE;
                    }
                }
            }
        }
        Float fontScale = null;
        try {
            // This getFloat overload has no default and throws Settings.SettingNotFoundException
            // when font_scale is absent, so a missing entry leaves fontScale null and is reported
            // unless that type is in exceptionTypes.
            fontScale = Float.valueOf(Settings.System.getFloat(this.context.getContentResolver(), "font_scale"));
        } catch (Throwable e) {
            if (!SequencesKt.any(SequencesKt.generateSequence(e, ThrowableCauses.INSTANCE), new Function1<Throwable, Boolean>() {
                @Override
                public final Boolean invoke(Throwable it) {
                    Object obj;
                    List list = DisplayFeatureCollector.this.exceptionTypes;
                    if ((list instanceof Collection) && list.isEmpty()) {
                        obj = null;
                    } else {
                        Iterator iterator = list.iterator();
                        while (true) {
                            if (!iterator.hasNext()) {
                                obj = null;
                                break;
                            }
                            Object next = iterator.next();
                            if (((KClass) next).isInstance(it)) {
                                obj = next;
                                break;
                            }
                        }
                    }
                    return Boolean.valueOf(obj != null);
                }
            })) {
                Logger2 logger = ErrorReporter3.logger;
                if (logger != null) {
                    // An absent font_scale entry lands here through that exception.
                    LogEvent error = logger.error("Failed to collect feature: fontScale");
                    error.error = e;
                    TreeNode[] holders = {LogCategory.DeviceFeatures.toTag()};
                    CollectionsKt.addAll(error.tags, holders);
                    error.emit();
                    Unit unit = Unit.INSTANCE;
                }
            }
        }
        String brightnessMode = null;
        try {
            int i = Settings.System.getInt(this.context.getContentResolver(), "screen_brightness_mode");
            // 0 becomes MANUAL, 1 AUTOMATIC and any other stored value UNKNOWN; a missing setting
            // throws from getInt and leaves brightnessMode null instead.
            brightnessMode = i != 0 ? i != 1 ? "UNKNOWN" : "AUTOMATIC" : "MANUAL";
        } catch (Throwable e) {
            if (!SequencesKt.any(SequencesKt.generateSequence(e, ThrowableCauses.INSTANCE), new Function1<Throwable, Boolean>() {
                @Override
                public final Boolean invoke(Throwable it) {
                    Object obj;
                    List list = DisplayFeatureCollector.this.exceptionTypes;
                    if ((list instanceof Collection) && list.isEmpty()) {
                        obj = null;
                    } else {
                        Iterator iterator = list.iterator();
                        while (true) {
                            if (!iterator.hasNext()) {
                                obj = null;
                                break;
                            }
                            Object next = iterator.next();
                            if (((KClass) next).isInstance(it)) {
                                obj = next;
                                break;
                            }
                        }
                    }
                    return Boolean.valueOf(obj != null);
                }
            })) {
                Logger2 logger = ErrorReporter3.logger;
                if (logger != null) {
                    // Reported when screen_brightness_mode is absent or unreadable; brightnessMode
                    // then stays null.
                    LogEvent error = logger.error("Failed to collect feature: screenBrightnessMode");
                    error.error = e;
                    TreeNode[] holders = {LogCategory.DeviceFeatures.toTag()};
                    CollectionsKt.addAll(error.tags, holders);
                    error.emit();
                    Unit unit = Unit.INSTANCE;
                }
            }
        }
        Integer densityForced = null;
        try {
            // No default is given, so a device without a forced density throws and leaves
            // densityForced null; that failure is reported under the displaySize label.
            densityForced = Integer.valueOf(Settings.Secure.getInt(this.context.getContentResolver(), "display_density_forced"));
        } catch (Throwable e) {
            if (!SequencesKt.any(SequencesKt.generateSequence(e, ThrowableCauses.INSTANCE), new Function1<Throwable, Boolean>() {
                @Override
                public final Boolean invoke(Throwable it) {
                    Object obj;
                    List list = DisplayFeatureCollector.this.exceptionTypes;
                    if ((list instanceof Collection) && list.isEmpty()) {
                        obj = null;
                    } else {
                        Iterator iterator = list.iterator();
                        while (true) {
                            if (!iterator.hasNext()) {
                                obj = null;
                                break;
                            }
                            Object next = iterator.next();
                            if (((KClass) next).isInstance(it)) {
                                obj = next;
                                break;
                            }
                        }
                    }
                    return Boolean.valueOf(obj != null);
                }
            })) {
                Logger2 logger = ErrorReporter3.logger;
                if (logger != null) {
                    LogEvent error = logger.error("Failed to collect feature: displaySize");
                    error.error = e;
                    TreeNode[] holders = {LogCategory.DeviceFeatures.toTag()};
                    CollectionsKt.addAll(error.tags, holders);
                    error.emit();
                    Unit unit = Unit.INSTANCE;
                }
            }
        }
        Boolean screensaverEnabled = null;
        try {
            // The default 0 makes an absent setting read as false without throwing; only a stored
            // 1 counts as enabled, so a stored 2 also reads false.
            screensaverEnabled = Boolean.valueOf(Settings.Secure.getInt(this.context.getContentResolver(), "screensaver_enabled", 0) == 1);
        } catch (Throwable e) {
            if (!SequencesKt.any(SequencesKt.generateSequence(e, ThrowableCauses.INSTANCE), new Function1<Throwable, Boolean>() {
                @Override
                public final Boolean invoke(Throwable it) {
                    Object obj;
                    List list = DisplayFeatureCollector.this.exceptionTypes;
                    if ((list instanceof Collection) && list.isEmpty()) {
                        obj = null;
                    } else {
                        Iterator iterator = list.iterator();
                        while (true) {
                            if (!iterator.hasNext()) {
                                obj = null;
                                break;
                            }
                            Object next = iterator.next();
                            if (((KClass) next).isInstance(it)) {
                                obj = next;
                                break;
                            }
                        }
                    }
                    return Boolean.valueOf(obj != null);
                }
            })) {
                Logger2 logger = ErrorReporter3.logger;
                if (logger != null) {
                    // Reached only if getInt itself fails, since the default already covers a
                    // missing entry.
                    LogEvent error = logger.error("Failed to collect feature: screensaverEnabled");
                    error.error = e;
                    TreeNode[] holders = {LogCategory.DeviceFeatures.toTag()};
                    CollectionsKt.addAll(error.tags, holders);
                    error.emit();
                    Unit unit = Unit.INSTANCE;
                }
            }
        }
        Integer touchAndHoldDelay = null;
        try {
            // Unlike the screensaver and inversion reads, no default is supplied, so an absent
            // long_press_timeout throws and touchAndHoldDelay stays null.
            touchAndHoldDelay = Integer.valueOf(Settings.Secure.getInt(this.context.getContentResolver(), "long_press_timeout"));
        } catch (Throwable e) {
            if (!SequencesKt.any(SequencesKt.generateSequence(e, ThrowableCauses.INSTANCE), new Function1<Throwable, Boolean>() {
                @Override
                public final Boolean invoke(Throwable it) {
                    Object obj;
                    List list = DisplayFeatureCollector.this.exceptionTypes;
                    if ((list instanceof Collection) && list.isEmpty()) {
                        obj = null;
                    } else {
                        Iterator iterator = list.iterator();
                        while (true) {
                            if (!iterator.hasNext()) {
                                obj = null;
                                break;
                            }
                            Object next = iterator.next();
                            if (((KClass) next).isInstance(it)) {
                                obj = next;
                                break;
                            }
                        }
                    }
                    return Boolean.valueOf(obj != null);
                }
            })) {
                Logger2 logger = ErrorReporter3.logger;
                if (logger != null) {
                    // An absent setting lands here, because no default was given to getInt.
                    LogEvent error = logger.error("Failed to collect feature: touchAndHoldDelay");
                    error.error = e;
                    TreeNode[] holders = {LogCategory.DeviceFeatures.toTag()};
                    CollectionsKt.addAll(error.tags, holders);
                    error.emit();
                    Unit unit = Unit.INSTANCE;
                }
            }
        }
        Boolean colorInversionEnabled = null;
        try {
            // Same default-0 rule as screensaverEnabled: absent, 0 or any value other than 1 gives
            // false.
            colorInversionEnabled = Boolean.valueOf(Settings.Secure.getInt(this.context.getContentResolver(), "accessibility_display_inversion_enabled", 0) == 1);
        } catch (Throwable e) {
            if (!SequencesKt.any(SequencesKt.generateSequence(e, ThrowableCauses.INSTANCE), new Function1<Throwable, Boolean>() {
                @Override
                public final Boolean invoke(Throwable it) {
                    Object obj;
                    List list = DisplayFeatureCollector.this.exceptionTypes;
                    if ((list instanceof Collection) && list.isEmpty()) {
                        obj = null;
                    } else {
                        Iterator iterator = list.iterator();
                        while (true) {
                            if (!iterator.hasNext()) {
                                obj = null;
                                break;
                            }
                            Object next = iterator.next();
                            if (((KClass) next).isInstance(it)) {
                                obj = next;
                                break;
                            }
                        }
                    }
                    return Boolean.valueOf(obj != null);
                }
            })) {
                Logger2 logger = ErrorReporter3.logger;
                if (logger != null) {
                    // As with the screensaver flag, only a failing getInt reaches this, not a
                    // missing entry.
                    LogEvent error = logger.error("Failed to collect feature: colorInversionEnabled");
                    error.error = e;
                    TreeNode[] holders = {LogCategory.DeviceFeatures.toTag()};
                    CollectionsKt.addAll(error.tags, holders);
                    error.emit();
                    Unit unit = Unit.INSTANCE;
                }
            }
        }
        // Arguments are positional and several share a type, such as refreshRate and fontScale, or
        // rotation, densityForced and touchAndHoldDelay, so a reordering would still compile but
        // put values in the wrong fields.
        return new DisplayFeatures(hdrSupported, refreshRate, arrSupported, rotation, shape, displayState, fontScale, brightnessMode, densityForced, screensaverEnabled, touchAndHoldDelay, colorInversionEnabled);
    }
}
