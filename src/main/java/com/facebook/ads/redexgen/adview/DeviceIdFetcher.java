/*
 * Chooses an identifier, stores it in IdentifierManager.cachedId and persists it; it runs as a
 * Callable on a background thread. It uses q0.A01 when the SDK is 31 or later, or CODENAME equals
 * a fixed one-character string, and mv.A2r allows it and the device info's A0B equals a fixed
 * value. In every other case it falls back to p1.A02 for the app's package. When q0 supplies an id
 * and mv.A1k allows it, both ids are reported in a JSON payload. The chosen id is then written to
 * SharedPreferences, and the shared fetch state is set to 2.
 */
package com.facebook.ads.redexgen.adview;

import android.content.SharedPreferences;
import android.os.Build;

import com.facebook.ads.redexgen.X.lA;
import com.facebook.ads.redexgen.X.le;
import com.facebook.ads.redexgen.X.lf;
import com.facebook.ads.redexgen.X.lg;
import com.facebook.ads.redexgen.X.lq;
import com.facebook.ads.redexgen.X.mv;
import com.facebook.ads.redexgen.X.p1;
import com.facebook.ads.redexgen.X.q0;

import java.util.Arrays;
import java.util.concurrent.Callable;

import org.json.JSONObject;

public final class DeviceIdFetcher implements Callable<Boolean> {
    public static byte[] encodedStrings;
    // Values whose lengths are checked at run time.
    public static String[] checkValues = {"", "", "", "", "", "", "", ""};
    public final lA context;
    public final lq deviceInfo;
    public final SharedPreferences preferences;
    /**
     * Built by IdentifierManager.fetchDeviceId from Build.FINGERPRINT and device info, so a
     * changed build reads and writes a different entry.
     */
    public final String preferenceKey;

    // Decodes a slice of encodedStrings.
    public static String decode(int offset, int length, int key) {
        byte[] bArr = Arrays.copyOfRange(encodedStrings, offset, offset + length);
        for (int index = 0; index < bArr.length; index++) {
            bArr[index] = (byte) (bArr[index] ^ key ^ 0x7f);
        }
        return new String(bArr);
    }

    public static void initStrings() {
        encodedStrings = new byte[0];
    }

    public DeviceIdFetcher(lA appContext, lq deviceInfo, SharedPreferences sharedPreferences, String key) {
        this.context = appContext;
        this.deviceInfo = deviceInfo;
        this.preferences = sharedPreferences;
        this.preferenceKey = key;
    }

    /**
     * Returns true whenever it finishes; any failure instead surfaces as an exception from call,
     * and then the fetch state is not set to 2.
     */
    private final Boolean fetch() throws Exception {
        String alternateId;
        if ((Build.VERSION.SDK_INT >= 31 || decode(0, 1, 52).equals(Build.VERSION.CODENAME)) && mv.A2r(this.context) && decode(6, 19, 13).equals(this.deviceInfo.A0B())) {
            alternateId = q0.A01(this.context, this.context.getPackageName());
        } else {
            alternateId = null;
        }
        if (checkValues[7].length() != 20) {
            throw new RuntimeException();
        }
        checkValues[0] = "";
        checkValues[1] = "";
        // p1.A02 is called only here or for the report below, so it is skipped when q0 supplies an
        // id and mv.A1k is false.
        if (alternateId == null) {
            IdentifierManager.cachedId = p1.A02(this.context, this.context.getPackageName());
        } else {
            // The report puts the q0 id and the p1 id under two keys of one JSONObject inside an
            // lg, and sends it to the context's A08 object via AC0 with code lf.A1I.
            if (mv.A1k(this.context)) {
                String packageId = p1.A02(this.context, this.context.getPackageName());
                lg logEntry = new lg(decode(1, 5, 33));
                logEntry.A05(1);
                logEntry.A06(1);
                logEntry.A0A(false);
                JSONObject jsonObject = new JSONObject();
                jsonObject.put(decode(25, 5, 120), alternateId);
                jsonObject.put(decode(30, 5, 108), packageId);
                logEntry.A07(jsonObject);
                le logger = this.context.A08();
                int code = lf.A1I;
                String label = decode(35, 7, 106);
                logger.AC0(label, code, logEntry);
            }
            IdentifierManager.cachedId = alternateId;
        }
        // apply writes asynchronously, but cachedId is already set in memory, so in-process
        // readers see the new id before it reaches disk.
        this.preferences.edit().putString(this.preferenceKey, IdentifierManager.cachedId).apply();
        // fetchDeviceId only starts from state 0, so after this no further device-id fetch starts
        // in this process.
        IdentifierManager.getFetchState().set(2);
        return true;
    }

    @Override
    public final Boolean call() throws Exception {
        return fetch();
    }

    static {
        initStrings();
    }
}
