// Stand-in for com.facebook.ads.internal.util.process.ProcessUtils of the Audience Network SDK (not
// served by any registry): the SDK's remote rendering process is not rebuilt, so the code always
// runs in the app's own process.
package com.facebook.ads.internal.util.process;

public final class ProcessUtils {
    private ProcessUtils() {
    }

    public static boolean isRemoteRenderingProcess() {
        return false;
    }
}
