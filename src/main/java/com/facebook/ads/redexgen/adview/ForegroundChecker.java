/*
 * The class is only a static holder, since its constructor is private. The launcher field is set
 * from outside and read back through getHorizonWorldUrlLauncher.
 */
package com.facebook.ads.redexgen.adview;

import com.facebook.ads.internal.api.AudienceNetworkRemoteServiceApi;

/**
 * Keeps the url launcher of the remote renderer's host, which that host hands in when it runs the
 * SDK (launcher); RemoteUrlRouter opens remote-rendering urls through it. Without such a host it
 * stays empty.
 */
public final class ForegroundChecker {
    /**
     * Marked volatile, so a launcher written on one thread is seen by readers on other threads
     * without locking. It is null until set.
     */
    public static volatile AudienceNetworkRemoteServiceApi.HorizonWorldUrlLauncher launcher;

    private ForegroundChecker() {
    }

    public static AudienceNetworkRemoteServiceApi.HorizonWorldUrlLauncher getHorizonWorldUrlLauncher() {
        return launcher;
    }
}
