/*
 * Builds a map of string request parameters from an application context, a config object and an
 * optional signal input, and can turn a filtered copy of that map into a compact string. A8Z
 * gathers locale, display, package, signal-override and context-derived values, then calls A03 to
 * add optional entries into the same map. A05 takes its map from A06, adds a few more entries,
 * drops keys the filter rejects, and writes the result as JSON through deflate and Base64 streams.
 * All keys come from A01 slices of the static table A04, which the static initializer fills before
 * any use. A00 caches the package lookup in the shared static fields A02 and A03.
 */
package com.facebook.ads.redexgen.X;

import android.content.pm.PackageInfo;
import android.text.TextUtils;
import android.util.Base64OutputStream;

import com.facebook.ads.internal.util.process.ProcessUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.zip.DeflaterOutputStream;

import org.json.JSONObject;

public final class HD implements mI {
    /**
     * Cached result of the package lookup in A00; it may hold null both before the first lookup
     * and after a lookup that returned null, so A03 records whether the lookup ran.
     */
    public static PackageInfo A02 = null;
    public static byte[] A04 = null;
    public static String[] A05 = {"", "",
            "", "", "",
            "", "", ""};
    /**
     * Set to true once A00 has run the lookup; the static initializer starts it at false.
     */
    public static boolean A03;
    /**
     * Ordered list whose A03 values, each raised by 4000, are joined into one entry by A8Z; the
     * order of this array sets the order in that string.
     */
    public static final di[] A06;
    public final lA A01;
    public final kp A00;
    
    /**
     * Stores the context and config, then calls mE.A08 with the caller's flag and no requested
     * package.
     */
    public HD(final lA appContext, final boolean flag, final kp adConfig) {
        this.A01 = appContext;
        this.A00 = adConfig;
        mE.A08(appContext, flag, null);
    }

    /**
     * Synchronized on the class, so the first caller runs q9.A00 and every later caller gets the
     * cached value, even a cached null, without another lookup.
     */
    public static synchronized PackageInfo A00(
            final lA appContext) {
        if (!HD.A03) {
            HD.A02 = q9.A00(appContext);
            HD.A03 = true;
        }
        return HD.A02;
    }
    
    // Decodes a string from the XOR-masked byte table.
    public static String A01(final int offset, final int length, final int key) {
        // Works on a copy of the slice [offset, offset + length), so the shared table is never
        // changed by decoding.
        final byte[] copy = Arrays.copyOfRange(HD.A04, offset, offset + length);
        for (int i = 0; i < copy.length; ++i) {
            if (HD.A05[6].length() == 9) {
                throw new RuntimeException();
            }
            HD.A05[1] = "";
            HD.A05[7] = "";
            // Only the low 8 bits of key count: key 300 acts as (byte)300 = 44, the same as key
            // 44.
            copy[i] = (byte)(copy[i] ^ ((byte)key) ^ 0x49);
        }
        // The bytes are read with the platform default charset.
        return new String(copy);
    }

    /**
     * Must run before any A01 call; the static initializer calls it first.
     */
    public static void A02() {
        HD.A04 = new byte[] {};
    }
    
    /**
     * Adds optional entries into the caller's map in place and returns nothing.
     */
    private void A03(final m5 signalInput,
            final Map<String, String> map) {
        // Both entries need a non-null input with ABO true; the A7y entry is also skipped when A7y
        // is null.
        if (signalInput != null && signalInput.ABO()) {
            map.put(A01(459, 18, 47), Boolean.TRUE.toString());
            if (signalInput.A7y() != null) {
                map.put(A01(414, 21, 123), signalInput.A7y());
            }
        }
        // The m7 entries are only gathered when my.A0F allows it for this context.
        if (my.A0F(this.A01)) {
            final String primaryValue = m7.A03(this.A01.A02());
            if (primaryValue != null) {
                if (HD.A05[4].charAt(13) == HD.A05[3].charAt(13)) {
                    throw new RuntimeException();
                }
                HD.A05[4] = "";
                HD.A05[3] = "";
                map.put(A01(477, 22, 6), primaryValue);
            }
            final String secondaryValue = m7.A02(this.A01.A02());
            if (HD.A05[4].charAt(13) == HD.A05[3].charAt(13)) {
                throw new RuntimeException();
            }
            HD.A05[2] = "";
            
            // This entry is guarded by primaryValue, not by secondaryValue, so a null secondary
            // value is still put whenever the primary value exists; the tertiary entry below works
            // the same way.
            if (primaryValue != null) {
                map.put(A01(450, 9, 101), secondaryValue);
            }
            if (my.A0K(this.A01)) {
                final String tertiaryValue = m7.A01(this.A01.A02());
                if (primaryValue != null) {
                    map.put(A01(435, 15, 37), tertiaryValue);
                }
            }
        }
        if (HD.A05[1].charAt(17) != HD.A05[7].charAt(17)) {
            throw new RuntimeException();
        }
        HD.A05[6] = "";
        // Added only when mv.A0w is on and m9 returns a non-null value.
        if (mv.A0w(this.A01)) {
            final String cachedValue = m9.A01(this.A01.A02());
            if (cachedValue != null) {
                map.put(A01(114, 5, 53), cachedValue);
            }
        }
    }
    
    /**
     * Uses the filter from mH.A00 as the default.
     */
    public final String A04() {
        return this.A05(mH.A00());
    }

    // Serializes the filtered parameters as deflated, Base64-encoded JSON.
    public final String A05(final mG requestFilter)
    {
        String result = null;
        ByteArrayOutputStream byteArrayOutputStream = null;
        DeflaterOutputStream deflaterOutputStream = null;
        Base64OutputStream base64OutputStream = null;
        // Called with the flag set to true before any data is gathered.
        mE.A08(this.A01, true, null);
        try {
            byteArrayOutputStream = new ByteArrayOutputStream();
            base64OutputStream = new Base64OutputStream(byteArrayOutputStream, 0);
            // Chain order: bytes are deflated first, then Base64-encoded, then collected in
            // memory.
            deflaterOutputStream = new DeflaterOutputStream(base64OutputStream);
            Map<String, String> map = this.A06();
            // An empty kb value is refreshed through kb.A07 before it is read, so the entry gets
            // the refreshed value.
            if (TextUtils.isEmpty(kb.A00().A03())) {
                kb.A07(this.A01);
            }
            map.put(A01(319, 4, 48), kb.A00().A03());
            map.put(A01(610, 10, 126), mM.A06(new lq(this.A01), this.A01, false));
            // Same key that A8Z fills unconditionally; here it is written again only when mv.A21
            // allows it.
            if (mv.A21(this.A01)) {
                map.put(A01(119, 10, 69), eu.A01(this.A01).A0K());
            }
            // Entries are removed through the iterator because removing from the map inside this
            // loop would throw ConcurrentModificationException; filtering runs after all
            // additions, so added keys are filtered too.
            Iterator<Map.Entry<String, String>> iterator = map.entrySet().iterator();
            while (iterator.hasNext()) {
                final String key = ((Map.Entry<String, String>)iterator.next()).getKey();
                if (!requestFilter.A3W(key)) {
                    iterator.remove();
                }
            }
            // The JSON text is turned into bytes with the platform default charset.
            deflaterOutputStream.write(new JSONObject(map).toString().getBytes());
            // Closing here flushes the deflater's final block and the Base64 padding; reading the
            // buffer before this would give truncated output.
            deflaterOutputStream.close();
            // The replacement is a zero-length decode, so every match of the one-byte pattern is
            // deleted from the encoded text.
            result = byteArrayOutputStream.toString().replaceAll(A01(0, 1, 107), A01(0, 0, 37));
        } catch (IOException ex) {
            // An IOException is rethrown unchecked, so callers never see a null result from a
            // failed write.
            throw new RuntimeException(A01(280, 26, 94), ex);
        }
        finally {
            // Closes the streams again; a second close does nothing and any IOException here is
            // ignored.
            try {
                if (deflaterOutputStream != null) {
                    deflaterOutputStream.close();
                }
                if (base64OutputStream != null) {
                    base64OutputStream.close();
                }
                if (byteArrayOutputStream != null) {
                    byteArrayOutputStream.close();
                }
            }
            catch (IOException ex2) {}
        }
        return result;
    }
    
    /**
     * Returns the map built by mF.A00 for this instance; A05 changes that returned map directly.
     */
    public final Map<String, String> A06()
    {
        return mF.A00(this);
    }
    
    @Override
    public final Map<String, String> A8Z(final m5 signalInput) {
        String requestedPackage = null;
        if (signalInput != null) {
            requestedPackage = signalInput.A7j();
        }
        String packageName;
        // A package named by the signal input takes the place of the context's own package name;
        // the raw requestedPackage, which may be null, still goes to mE.A08, mB.A03 and lq.
        if (requestedPackage != null) {
            packageName = requestedPackage;
        }
        else {
            packageName = this.A01.getPackageName();
        }
        // True in a remote rendering process or when mv.A0l is on for this context.
        final boolean enabled = ProcessUtils.isRemoteRenderingProcess() || mv.A0l(this.A01);
        mE.A08(this.A01, enabled, requestedPackage);
        lp.A0B(this.A01);
        lp.A08(this.A01);
        final Map<String, String> hashMap = new HashMap<String, String>();
        mB.A03(this.A01, hashMap, requestedPackage);
        hashMap.put(A01(355, 6, 105), Locale.getDefault().toString());
        final float density = px.A02;
        final int widthPixels = this.A01.getResources().getDisplayMetrics().widthPixels;
        final int heightPixels = this.A01.getResources().getDisplayMetrics().heightPixels;
        hashMap.put(A01(242, 7, 2), String.valueOf(density));
        // Pixels are divided by density and truncated: 1080 px at density 2.75 gives 392.7, stored
        // as 392; a density of 0 gives Infinity, which the cast turns into Integer.MAX_VALUE.
        hashMap.put(A01(550, 12, 81), String.valueOf((int)(widthPixels / density)));
        hashMap.put(A01(537, 13, 93), String.valueOf((int)(heightPixels / density)));
        hashMap.put(A01(57, 14, 70), kb.A03());
        hashMap.put(A01(337, 9, 47), kb.A00().A02().name());
        hashMap.put(A01(323, 14, 37), String.valueOf(kb.A00().A01()));
        final lq requestData = new lq(this.A01, requestedPackage);
        hashMap.put(A01(108, 6, 97), mM.A03(this.A01, requestData));
        hashMap.put(A01(129, 7, 31), requestData.A08());
        hashMap.put(A01(361, 4, 1), requestData.A09());
        hashMap.put(A01(408, 6, 123), String.valueOf(mE.A00(this.A01).A00));
        hashMap.put(A01(346, 9, 78), requestData.A0B());
        hashMap.put(A01(562, 14, 18), pT.A01());
        hashMap.put(A01(382, 12, 70), String.valueOf(qQ.A00(this.A01).A00));
        hashMap.put(A01(593, 12, 26), qS.A03(this.A01.A09().A01()));
        mE.A06(this.A01, packageName, hashMap);
        final String packageParam = pu.A03(this.A01, packageName);
        if (packageParam != null) {
            hashMap.put(A01(48, 5, 106), packageParam);
        }
        // An ABS value from the signal input wins; otherwise py.A05 supplies it, and both branches
        // below store that same value.
        final String paramKey = A01(605, 5, 2);
        if (signalInput != null && signalInput.ABS() != null) {
            hashMap.put(paramKey, String.valueOf(signalInput.ABS()));
        }
        else {
            final String valueOf = String.valueOf(py.A05(this.A01));
            if (HD.A05[4].charAt(13) != HD.A05[3].charAt(13)) {
                HD.A05[6] = "";
                hashMap.put(paramKey, valueOf);
            }
            else {
                HD.A05[1] = "";
                HD.A05[7] = "";
                hashMap.put(paramKey, valueOf);
            }
        }
        String optionalValue;
        // Uses A99 from the signal input, else A98 from the context; the entry is left out when
        // both are null.
        if (signalInput != null && signalInput.A99() != null) {
            optionalValue = signalInput.A99();
        }
        else {
            if (HD.A05[0].length() != HD.A05[5].length()) {
                throw new RuntimeException();
            }
            HD.A05[6] = "";
            optionalValue = this.A01.A05().A98();
        }
        if (optionalValue != null) {
            hashMap.put(A01(365, 17, 79), optionalValue);
        }
        hashMap.put(A01(2, 21, 29), String.valueOf(requestData.A0C()));
        // -1 from A03 means absent, so the entry is left out.
        if (requestData.A03() != -1) {
            hashMap.put(A01(29, 19, 37), String.valueOf(requestData.A03()));
        }
        hashMap.put(A01(620, 9, 60), m6.A05(this.A01, packageName));
        hashMap.put(A01(23, 6, 33), q4.A01(lp.A02()));
        if (mt.A05(this.A01)) {
            final String extraValue = this.A01.A05().A8i();
            if (extraValue != null) {
                hashMap.put(A01(53, 4, 93), extraValue);
            }
        }
        final lF contextInfo = this.A01.A05();
        if (HD.A05[2].charAt(4) == '1') {
            throw new RuntimeException();
        }
        HD.A05[2] = "";
        final String infoValue = contextInfo.A9F();
        if (!TextUtils.isEmpty(infoValue)) {
            hashMap.put(A01(394, 14, 20), infoValue);
        }
        lO info = null;
        if (signalInput != null) {
            if (HD.A05[2].charAt(4) == '1') {
                throw new RuntimeException();
            }
            HD.A05[2] = "";
            info = signalInput.A8N(this.A01);
        }
        // Falls back to the context's A8L when there is no signal input or it returns null.
        if (info == null) {
            info = this.A01.A07().A8L();
        }
        final String infoSecondValueKey = A01(213, 29, 17);
        final String infoFirstValueKey = A01(182, 31, 98);
        final String infoStringKey = A01(159, 23, 81);
        if (info != null) {
            hashMap.put(infoStringKey, info.A08());
            hashMap.put(infoFirstValueKey, String.valueOf(info.A05()));
            hashMap.put(infoSecondValueKey, String.valueOf(info.A06()));
        }
        else {
            if (HD.A05[6].length() == 9) {
                throw new RuntimeException();
            }
            HD.A05[2] = "";
            // With no info object, all three keys get the same decoded fallback string.
            final String fallbackValue = A01(629, 4, 110);
            hashMap.put(infoStringKey, fallbackValue);
            hashMap.put(infoFirstValueKey, fallbackValue);
            hashMap.put(infoSecondValueKey, fallbackValue);
        }
        hashMap.put(A01(119, 10, 69), eu.A01(this.A01).A0K());
        final String configValue = this.A00.A03(this.A01);
        if (configValue != null && !TextUtils.isEmpty(configValue)) {
            hashMap.put(A01(71, 19, 36), configValue);
        }
        if (my.A0K(this.A01)) {
            hashMap.put(A01(90, 18, 94), qS.A07(qS.A00()));
        }
        hashMap.put(A01(306, 13, 52), String.valueOf(this.A01.A04().AAQ()));
        hashMap.put(A01(136, 23, 78), String.valueOf(IO.A00(this.A01)));
        hashMap.put(A01(267, 13, 17), String.valueOf(lZ.A0H(this.A01)));
        final StringBuilder sb = new StringBuilder();
        // Joins each raised value with a one-byte separator, none after the last: A03 values 10
        // and 20 give "4010", the separator, then "4020".
        for (int i = 0; i < HD.A06.length; ++i) {
            if (HD.A05[2].charAt(4) == '1') {
                throw new RuntimeException();
            }
            HD.A05[4] = "";
            HD.A05[3] = "";
            sb.append(HD.A06[i].A03() + 4000);
            if (i != HD.A06.length - 1) {
                sb.append(A01(1, 1, 104));
            }
        }
        hashMap.put(A01(249, 18, 63), sb.toString());
        // The presence flag is always added; the version code is added only when package info
        // exists.
        final PackageInfo packageInfo = A00(this.A01);
        hashMap.put(A01(499, 20, 90), String.valueOf(packageInfo != null));
        if (packageInfo != null) {
            if (HD.A05[0].length() != HD.A05[5].length()) {
                throw new RuntimeException();
            }
            HD.A05[2] = "";
            hashMap.put(A01(519, 18, 62), String.valueOf(packageInfo.versionCode));
        }
        // A03 runs last among the required steps, so its entries can overwrite keys set above.
        this.A03(signalInput, hashMap);
        if (mv.A0x(this.A01)) {
            // The whole extra map is encoded by q4.A01 into a single entry.
            final Map<String, String> extraMap = m9.A02(this.A01.A02());
            if (extraMap != null) {
                final String extraMapKey = A01(576, 17, 88);
                if (HD.A05[2].charAt(4) != '1') {
                    HD.A05[1] = "";
                    HD.A05[7] = "";
                    hashMap.put(extraMapKey, q4.A01(extraMap));
                }
                else {
                    hashMap.put(extraMapKey, q4.A01(extraMap));
                }
            }
        }
        return hashMap;
    }
    
    static {
        // Fills the byte table before A06 or any A01 call can need it.
        HD.A02();
        HD.A03 = false;
        A06 = new di[] { di.A1S, di.A14, di.A1T, di.A1e, di.A1N, di.A19, di.A0x, di.A1c, di.A1P, di.A34, di.A35, di.A36 };
    }
    
}
