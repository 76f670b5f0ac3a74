/*
 * Reads four audio facts from the system AudioManager: whether a Bluetooth A2DP output is present,
 * whether music is playing, the music stream volume, and the ringer mode as a name. Each probe
 * runs in its own try block, so one failing leaves only its own value null, and its failure goes
 * to handleException. The values are packed into a LoadConfigExtras in that order.
 */
package io.privonor.wave;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.reflect.KClass;
import kotlin.sequences.SequencesKt;

public final class AudioStateCollector extends SafeReflectionHelper {
    public AudioStateCollector(Context context) {
        super(context);
    }

    public final LoadConfigExtras collect() {
        boolean z;
        Object systemService = this.context.getSystemService("audio");
        // If the service is missing or of another type, every probe is skipped and all four values
        // stay null.
        AudioManager audioManager = systemService instanceof AudioManager ? (AudioManager) systemService : null;
        Boolean boolValueOf = null;
        if (audioManager != null) {
            try {
                // Flag 2 is AudioManager.GET_DEVICES_OUTPUTS and type 8 below is
                // TYPE_BLUETOOTH_A2DP; the scan stops at the first match, an empty array yields
                // false, and a null array leaves the value null.
                AudioDeviceInfo[] devices = audioManager.getDevices(2);
                if (devices != null) {
                    int length = devices.length;
                    int i = 0;
                    while (true) {
                        if (i < length) {
                            if (devices[i].getType() != 8) {
                                i++;
                            } else {
                                z = true;
                                break;
                            }
                        } else {
                            z = false;
                            break;
                        }
                    }
                    boolValueOf = Boolean.valueOf(z);
                }
            } catch (Throwable th) {
                handleException("bluetoothMediaRoute", th);
            }
        }
        Boolean boolValueOf2 = null;
        if (audioManager != null) {
            try {
                boolValueOf2 = Boolean.valueOf(audioManager.isMusicActive());
            } catch (Throwable th2) {
                handleException("isMusicPlaying", th2);
            }
        }
        Integer numValueOf = null;
        if (audioManager != null) {
            try {
                // Stream 3 is AudioManager.STREAM_MUSIC.
                numValueOf = Integer.valueOf(audioManager.getStreamVolume(3));
            } catch (Throwable th3) {
                handleException("systemVolume", th3);
            }
        }
        String strValueOf = null;
        if (audioManager != null) {
            try {
                int ringerMode = audioManager.getRingerMode();
                // Modes 0, 1 and 2 are RINGER_MODE_SILENT, VIBRATE and NORMAL; any other value
                // becomes UNKNOWN rather than null.
                if (ringerMode == 0) {
                    strValueOf = "SILENT";
                } else if (ringerMode == 1) {
                    strValueOf = "VIBRATE";
                } else if (ringerMode == 2) {
                    strValueOf = "NORMAL";
                } else {
                    strValueOf = "UNKNOWN";
                }
            } catch (Throwable th4) {
                handleException("ringerMode", th4);
            }
        }
        return new LoadConfigExtras(boolValueOf, boolValueOf2, numValueOf, strValueOf);
    }

    // Reports the failure unless the throwable or one of its causes is of an ignored type.
    private void handleException(String feature, Throwable th) {
        // Walks the throwable and each value ThrowableCauses derives from it until that yields
        // null; one ignored type anywhere in the chain suppresses the report for the whole
        // failure.
        Iterator causes = SequencesKt.generateSequence(th, ThrowableCauses.INSTANCE).iterator();
        while (causes.hasNext()) {
            Throwable cause = (Throwable) causes.next();
            List ignored = this.exceptionTypes;
            // With no ignored types every element is skipped, so the report is always sent.
            if (ignored instanceof Collection && ignored.isEmpty()) {
                continue;
            }
            Iterator iterator = ignored.iterator();
            while (iterator.hasNext()) {
                if (((KClass) iterator.next()).isInstance(cause)) {
                    return;
                }
            }
        }
        Logger2 reporter = ErrorReporter3.logger;
        // Nothing is reported while no logger is set; the event carries the original throwable and
        // the DeviceFeatures tag.
        if (reporter != null) {
            LogEvent builder = reporter.error("Failed to collect feature: " + feature);
            builder.error = th;
            TreeNode[] tags = {LogCategory.DeviceFeatures.toTag()};
            CollectionsKt.addAll(builder.tags, tags);
            builder.emit();
        }
    }
}
