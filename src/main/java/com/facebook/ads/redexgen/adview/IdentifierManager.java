/*
 * Coordinates identifier fetching for the process through static state. startFetch picks a path:
 * in a remote rendering process, or when mv.A2w allows it, fetchForPackage runs an mC task per
 * package and tracks it in fetchCounts. Otherwise fetchDeviceId runs DeviceIdFetcher and guards it
 * with fetchState: 0 lets a fetch start, 1 is set on start, and 2 is set by DeviceIdFetcher when
 * it finishes. Each path submits to a new single-thread executor and can block for the result.
 * putCachedId copies whichever identifier applies into a caller's map.
 */
package com.facebook.ads.redexgen.adview;

import android.content.SharedPreferences;
import android.os.Build;

import com.facebook.ads.internal.util.process.ProcessUtils;
import com.facebook.ads.redexgen.X.lA;
import com.facebook.ads.redexgen.X.lq;
import com.facebook.ads.redexgen.X.mC;
import com.facebook.ads.redexgen.X.mv;
import com.facebook.ads.redexgen.X.oU;
import com.facebook.ads.redexgen.X.p1;
import com.facebook.ads.redexgen.X.pt;
import com.facebook.ads.redexgen.X.pu;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicInteger;

public final class IdentifierManager {
    public static byte[] encodedStrings;
    // Values whose lengths are checked at run time.
    public static String[] checkValues = {"", "", "", "", "", "", "", ""};
    /**
     * Created lazily by getIdentifierProvider and then shared by all callers.
     */
    public static pt provider = null;
    /**
     * Loaded from SharedPreferences when fetchDeviceId starts, then replaced by DeviceIdFetcher;
     * putCachedId reads it on the non-remote path.
     */
    public static String cachedId = null;
    public static final AtomicInteger fetchState = new AtomicInteger(0);
    /**
     * Per-package marker guarded by locking on the map itself: absent or 0 lets a fetch start, and
     * any other value blocks one.
     */
    public static final Map<String, Integer> fetchCounts = new HashMap();

    // Decodes a slice of encodedStrings.
    public static String decode(int offset, int length, int key) {
        byte[] bArr = Arrays.copyOfRange(encodedStrings, offset, offset + length);
        for (int index = 0; index < bArr.length; index++) {
            bArr[index] = (byte) ((bArr[index] - key) - 80);
        }
        return new String(bArr);
    }

    public static void initStrings() {
        encodedStrings = new byte[0];
    }

    /**
     * The static synchronized modifier and the inner block both lock IdentifierManager.class, so
     * concurrent callers cannot both call pu.A00 while provider is null.
     */
    public static synchronized pt getIdentifierProvider(lA appContext) {
        pt identifierProvider;
        synchronized (IdentifierManager.class) {
            if (provider == null) {
                provider = pu.A00(appContext);
            }
            identifierProvider = provider;
        }
        return identifierProvider;
    }

    /**
     * A package with no entry counts as 0; the lock is reentrant, so tryStartFetch calls this
     * while already holding it.
     */
    public static Integer getFetchCount(String packageName) {
        synchronized (fetchCounts) {
            Integer num = fetchCounts.get(packageName);
            if (num == null) {
                return 0;
            }
            return num;
        }
    }

    public static AtomicInteger getFetchState() {
        return fetchState;
    }

    /**
     * Returns the live map, not a copy, so callers that touch it must synchronize on it as the
     * methods here do.
     */
    public static Map getFetchCounts() {
        return fetchCounts;
    }

    /**
     * Only the caller that moves fetchState from 0 to 1 does any work; every other call returns at
     * once, even with wait true, without waiting for the running fetch.
     */
    public static void fetchDeviceId(lA appContext, boolean wait) {
        if (fetchState.compareAndSet(0, 1)) {
            getIdentifierProvider(appContext);
            try {
                SharedPreferences prefs = oU.A00(appContext);
                lq deviceInfo = new lq(appContext);
                String preferenceKey = Build.FINGERPRINT + (decode(0, 1, 30) + deviceInfo.A06());
                // The previously stored id is loaded right away, so putCachedId can use it before
                // DeviceIdFetcher finishes.
                cachedId = prefs.getString(preferenceKey, null);
                DeviceIdFetcher deviceIdFetcher = new DeviceIdFetcher(appContext, deviceInfo, prefs, preferenceKey);
                FutureTask futureTask = new FutureTask(deviceIdFetcher);
                Executors.newSingleThreadExecutor().submit(futureTask);
                // With wait true the caller blocks until DeviceIdFetcher returns, and any
                // exception it throws arrives through futureTask.get into the catch below.
                if (wait) {
                    futureTask.get();
                }
            } catch (Exception e) {
                String[] values = checkValues;
                if (values[1].length() != values[6].length()) {
                    throw new RuntimeException();
                }
                checkValues[7] = "";
                checkValues[0] = "";
                // Resetting to 0 lets a later call retry; without wait, a failure inside
                // DeviceIdFetcher never reaches this catch, so the state stays at 1.
                fetchState.set(0);
            }
        }
    }

    /**
     * A null package name means the app's own package.
     */
    public static void fetchForPackage(lA appContext, boolean wait, String packageName) {
        String targetPackage = packageName;
        if (packageName == null) {
            targetPackage = appContext.getPackageName();
        }
        // tryStartFetch claims the package by setting its count to 1, so a second call for the
        // same package returns here.
        if (tryStartFetch(targetPackage)) {
            return;
        }
        getIdentifierProvider(appContext);
        p1 packageIdentifier = new p1(appContext, targetPackage);
        try {
            packageIdentifier.A06();
            mC fetchTask = new mC(packageIdentifier, targetPackage);
            FutureTask futureTask = new FutureTask(fetchTask);
            Executors.newSingleThreadExecutor().submit(futureTask);
            if (wait) {
                futureTask.get();
            }
        } catch (Exception e) {
            // If p1.A06 throws, or a waited task fails, the count goes back to 0 so a later call
            // for the package can retry.
            synchronized (fetchCounts) {
                fetchCounts.put(targetPackage, 0);
            }
        }
    }

    public static void startFetch(lA appContext, boolean wait, String packageName) {
        if (useRemoteFetch(appContext)) {
            fetchForPackage(appContext, wait, packageName);
        } else {
            fetchDeviceId(appContext, wait);
        }
    }

    // Returns true when a fetch for the package is already running or done; otherwise marks it as started.
    public static boolean tryStartFetch(String packageName) {
        // The check and the mark happen under one lock, so two threads asking for the same package
        // cannot both get false.
        synchronized (fetchCounts) {
            if (!(getFetchCount(packageName).intValue() == 0)) {
                return true;
            }
            fetchCounts.put(packageName, 1);
            return false;
        }
    }

    public static boolean useRemoteFetch(lA appContext) {
        return ProcessUtils.isRemoteRenderingProcess() || mv.A2w(appContext);
    }

    public static void putCachedId(lA appContext, String packageName, Map<String, String> map) {
        // On the remote path the id comes from p1.A03 for the given package; otherwise the shared
        // cachedId is used and packageName is ignored, and a null id leaves the map untouched.
        String id = useRemoteFetch(appContext) ? p1.A03(packageName) : cachedId;
        if (id == null) {
            return;
        }
        map.put(decode(1, 3, 55), id);
    }

    static {
        initStrings();
    }
}
