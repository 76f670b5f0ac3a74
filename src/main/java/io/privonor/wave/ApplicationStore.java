/*
 * Reads NFC state from the Android system service and returns it as an OptionFlags of three
 * nullable Booleans: enabled, reader option enabled, and secure NFC enabled. The adapter found in
 * the first step feeds the other three readings. Each reading has its own try block, so one
 * failure leaves only that value null. A failure is logged under the DeviceFeatures tag unless the
 * error or a cause matches one of the inherited exceptionTypes.
 */
package io.privonor.wave;

import android.content.Context;
import android.nfc.NfcAdapter;
import android.nfc.NfcManager;
import android.os.Build;

import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.reflect.KClass;
import kotlin.sequences.SequencesKt;

public final class ApplicationStore extends SafeReflectionHelper {
    public ApplicationStore(Context context) {
        super(context);
    }

    public final OptionFlags collect() {
        NfcAdapter adapter = null;
        try {
            Object service = this.context.getSystemService("nfc");
            // A device with no NFC service, or one that returns some other type, gives null here.
            // Every later value then stays null.
            NfcManager manager = service instanceof NfcManager ? (NfcManager) service : null;
            if (manager != null) {
                adapter = manager.getDefaultAdapter();
            }
        } catch (Throwable error) {
            if (!shouldSuppress(error)) {
                reportFailure("Failed to collect feature: nfcAdapter", error);
            }
        }
        Boolean isEnabled = null;
        try {
            if (adapter != null) {
                isEnabled = Boolean.valueOf(adapter.isEnabled());
            }
        } catch (Throwable error) {
            if (!shouldSuppress(error)) {
                reportFailure("Failed to collect feature: nfcEnabled", error);
            }
        }
        Boolean isReaderEnabled = null;
        try {
            if (adapter != null) {
                // isReaderOptionEnabled is only called from API level 35. On older versions the
                // value stays null rather than false.
                if (Build.VERSION.SDK_INT >= 35) {
                    isReaderEnabled = Boolean.valueOf(adapter.isReaderOptionEnabled());
                }
            }
        } catch (Throwable error) {
            if (!shouldSuppress(error)) {
                reportFailure("Failed to collect feature: nfcReaderEnabled", error);
            }
        }
        Boolean isSecureEnabled = null;
        // Secure NFC needs API level 29. This check sits outside the try block, so on older
        // devices nothing is attempted or logged.
        if (Build.VERSION.SDK_INT >= 29 && adapter != null) {
            try {
                isSecureEnabled = Boolean.valueOf(adapter.isSecureNfcEnabled());
            } catch (Throwable error) {
                if (!shouldSuppress(error)) {
                    reportFailure("Failed to collect feature: nfcSecureEnabled", error);
                }
            }
        }
        return new OptionFlags(isEnabled, isReaderEnabled, isSecureEnabled);
    }

    // True when the error or one of its causes is an instance of an ignored type.
    private boolean shouldSuppress(Throwable error) {
        for (Iterator causes = SequencesKt.generateSequence(error, ThrowableCauses.INSTANCE).iterator(); causes.hasNext();) {
            Throwable cause = (Throwable) causes.next();
            for (Iterator types = this.exceptionTypes.iterator(); types.hasNext();) {
                if (((KClass) types.next()).isInstance(cause)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static void reportFailure(String message, Throwable error) {
        // If no logger is set, the failure is dropped without any output. Otherwise the event
        // carries the throwable and the DeviceFeatures tag before emit sends it.
        Logger2 reporter = ErrorReporter3.logger;
        if (reporter != null) {
            LogEvent event = reporter.error(message);
            event.error = error;
            TreeNode[] tags = {LogCategory.DeviceFeatures.toTag()};
            CollectionsKt.addAll(event.tags, tags);
            event.emit();
        }
    }
}
