/*
 * Holds one native ad definition (an LK) and drives its load, validity check, impression, click
 * and teardown. A0L takes the server response and builds the LK through f4.A00. A05 adopts that
 * LK, wrapping each child LK in a nested Lh inside a GT. Unless ej.A06 rejects the ad, A0L then
 * tells the listener and starts an f3. A0R is true only after adoption and a passing A07 check,
 * and it gates the child list, the click path and the impression path. Impressions and clicks are
 * reported to the object returned by the context's A0A(); impressions go out once per instance,
 * with an optional delayed follow-up posted as an Lj.
 */
package com.facebook.ads.redexgen.X;

import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.facebook.ads.internal.protocol.AdErrorType;
import com.facebook.ads.internal.protocol.AdPlacementType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

public class Lh implements ei, en {
    public static byte[] A0C;
    public static String[] A0D = {"", "", "", "", "", "", "", ""};
    public static final String A0E;
    /**
     * Listener that receives the load, no-fill, impression and click callbacks; A0L sets it and
     * A0K can replace it.
     */
    public f2 A02;
    /**
     * Set at the end of A0O so the impression path runs only once per instance.
     */
    public boolean A08;
    /**
     * Random id created per instance; it is sent with click parameters and given to the f3.
     */
    public final String A0B = UUID.randomUUID().toString();
    public final Hi A0A;
    /**
     * GT wrappers for the child ads, built in A05 only when the LK has children; otherwise it
     * stays null.
     */
    public List<GT> A05;
    /**
     * Marks that A0I has already run, whether or not it had a value to pass on.
     */
    public boolean A09;
    public LK A01;
    public f3 A03;
    public nh A04;
    /**
     * True once A05 has adopted an LK; a second adoption throws.
     */
    public boolean A06;
    /**
     * Cached result of A07(), computed once at adoption and not refreshed afterwards.
     */
    public boolean A07;
    /**
     * Defaults to 200; A0L replaces it with the definition's A06() when the response has a
     * definition.
     */
    public int A00 = 200;

    static {
        A04();
        A0E = Lh.class.getSimpleName();
    }

    public Lh(Hi adContext) {
        this(adContext, new LK());
    }

    public Lh(Hi adContext, LK lk) {
        this.A01 = lk;
        this.A0A = adContext;
    }

    /**
     * Static accessor that Lj uses to reach the current LK.
     */
    public static LK A00(Lh nativeAdContainer) {
        return nativeAdContainer.A01;
    }

    /**
     * Static accessor that Lj uses to reach the ad context.
     */
    public static Hi A01(Lh nativeAdContainer) {
        return nativeAdContainer.A0A;
    }

    /**
     * Returns a string built from the A0C bytes at offset through offset+length-1, each XORed with
     * key and with 106.
     */
    public static String A02(int offset, int length, int key) {
        byte[] copyOfRange = Arrays.copyOfRange(A0C, offset, length + offset);
        for (int i = 0; i < copyOfRange.length; i++) {
            copyOfRange[i] = (byte) (copyOfRange[i] ^ key ^ 106);
        }
        return new String(copyOfRange);
    }

    // Copies only the two selected keys, when present, into a new map.
    private Map<String, String> A03(Map<String, String> map) {
        HashMap hashMap = new HashMap();
        String firstKey = A02(138, 4, 8);
        if (map.containsKey(firstKey)) {
            hashMap.put(firstKey, map.get(firstKey));
        }
        String secondKey = A02(122, 8, 8);
        if (map.containsKey(secondKey)) {
            hashMap.put(secondKey, map.get(secondKey));
        }
        return hashMap;
    }

    public static void A04() {
        A0C = new byte[]{};
    }

    /**
     * Adopts lk and recursively builds a fresh Lh for every child LK, so grandchildren get their
     * own GT lists; each GT shares this context and the A04 config, which A0L must set before
     * calling here.
     */
    private void A05(LK lk) {
        if (!this.A06) {
            this.A01 = lk;
            List<LK> children = this.A01.A0f();
            // A null or empty child list leaves A05 null, so A0J does nothing and A0H returns
            // null.
            if (children != null && children.size() > 0) {
                ArrayList arrayList = new ArrayList(children.size());
                for (int i = 0; i < children.size(); i++) {
                    Hi adContext = this.A0A;
                    Lh child = new Lh(adContext);
                    child.A05(children.get(i));
                    arrayList.add(new GT(this.A0A, child, null, this.A04));
                }
                this.A05 = arrayList;
            }
            this.A06 = true;
            // A06 is set before A07() runs, so the later A0R check sees both flags from this
            // single adoption.
            this.A07 = A07();
            return;
        }
        throw new IllegalStateException(A02(0, 27, 87));
    }

    /**
     * Posts an Lj on a new Handler after A01.A09() seconds; for example, A09() returning 3 posts
     * it after 3000 ms. Any exception, including one from creating a Handler on a thread without a
     * Looper, is swallowed, so A0O still completes.
     */
    private void A06(Map<String, String> map, Map<String, String> params) {
        try {
            Map<String, String> filtered = A03(map);
            new Handler().postDelayed(new Lj(this, params, filtered), this.A01.A09() * 1000);
        } catch (Exception unused) {
        }
    }

    /**
     * The ad is valid when it either has a non-empty A0Y (not A0j) or a non-empty A0V (A0j). It
     * also needs A0I non-null unless A0j is set, and ad data from A0H unless A9N() reports
     * NATIVE_BANNER.
     */
    private boolean A07() {
        if (((!this.A01.A0j() && !TextUtils.isEmpty(this.A01.A0Y())) || (!TextUtils.isEmpty(this.A01.A0V()) && this.A01.A0j()))
                && (this.A01.A0I() != null || this.A01.A0j())) {
            ni adData = this.A01.A0H();
            if (A0D[2].length() != 10) {
                throw new RuntimeException();
            }
            A0D[6] = "";
            if (adData != null || A9N() == AdPlacementType.NATIVE_BANNER) {
                return true;
            }
        }
        return false;
    }

    public final int A08() {
        return this.A01.A02();
    }

    public final int A09() {
        return this.A01.A05();
    }

    /**
     * Keeps the value only in the range 0 to 100; for example, 40 stays 40, while 150 or -1
     * becomes 0.
     */
    public final int A0A() {
        int percent = this.A01.A08();
        if (percent < 0 || percent > 100) {
            return 0;
        }
        return percent;
    }

    public final int A0B() {
        return this.A00;
    }

    public final int A0C() {
        return this.A01.A0B();
    }

    public final int A0D() {
        return this.A01.A0C();
    }

    public final LK A0E() {
        return this.A01;
    }

    public final f2 A0F() {
        return this.A02;
    }

    public final String A0G() {
        return this.A01.A0b();
    }

    /**
     * Exposes the children only for a loaded, valid ad; it returns null otherwise, and also when
     * the ad has no children.
     */
    public final List<GT> A0H() {
        if (A0R()) {
            return this.A05;
        }
        return null;
    }

    /**
     * Runs once per instance and passes A0c() to AIC only when it is non-null; the flag is set
     * either way, so a null value is never retried.
     */
    public final void A0I() {
        if (!this.A09) {
            String value = this.A01.A0c();
            if (A0D[2].length() != 10) {
                throw new RuntimeException();
            }
            A0D[5] = "";
            if (value != null) {
                this.A0A.A0A().AIC(value);
            }
            this.A09 = true;
        }
    }

    /**
     * Calls unregisterView on every child GT; there is nothing to do when the ad has no children.
     */
    public final void A0J() {
        if (this.A05 != null) {
            boolean isEmpty = this.A05.isEmpty();
            if (A0D[6].charAt(13) != 'D') {
                throw new RuntimeException();
            }
            A0D[6] = "";
            if (!isEmpty) {
                if (A0D[2].length() == 10) {
                    A0D[2] = "";
                }
                Iterator<GT> iterator = this.A05.iterator();
                while (true) {
                    boolean hasNext = iterator.hasNext();
                    if (A0D[2].length() != 10) {
                        A0D[6] = "";
                    } else {
                        A0D[5] = "";
                    }
                    if (!hasNext) {
                        return;
                    }
                    iterator.next().unregisterView();
                }
            }
        }
    }

    public final void A0K(f2 listener) {
        this.A02 = listener;
    }

    /**
     * The listener and config are stored before A05 runs, because A05 hands A04 to every child GT.
     */
    public final void A0L(Hi adContext, f2 listener, nG requestInfo, fz responseData, nh config) {
        this.A02 = listener;
        this.A04 = config;
        JSONObject json = responseData.A03();
        lz definition = responseData.A01();
        // With no definition in the response, for example, the value stays 200.
        this.A00 = definition != null ? definition.A06() : 200;
        A05(f4.A00(adContext, json, q4.A02(json, A02(114, 2, 94))));
        // When ej.A06 rejects the ad, it is reported as NO_FILL and returns before AG0 and before
        // any f3 is created.
        if (ej.A06(adContext, this, requestInfo)) {
            adContext.A0F().A5b();
            listener.AG3(this, nt.A00(AdErrorType.NO_FILL));
            return;
        }
        if (listener != null) {
            listener.AG0(this);
        }
        // The f3 gets this instance's id; onDestroy later stops it through A03().
        this.A03 = new f3(adContext, this.A0B, this, listener);
        this.A03.A02();
    }

    /**
     * Handles a click. It returns silently unless the ad is loaded and valid, and drops the click
     * with an error log when both mv.A26 and qd.A03 are true. Otherwise it copies the caller's
     * map, which may be null, adds the placement, the id, and the optional A0j and A0F values, and
     * runs the action built by eg.A00.
     */
    public final void A0M(Map<String, String> map) {
        if (!A0R()) {
            return;
        }
        if (mv.A26(this.A0A) && qd.A03(map)) {
            String tag = A0E;
            if (A0D[4].charAt(15) != 'f') {
                throw new RuntimeException();
            }
            A0D[6] = "";
            Log.e(tag, A02(27, 31, 116));
            return;
        }
        HashMap hashMap = new HashMap();
        if (map != null) {
            hashMap.putAll(map);
        }
        if (this.A01.A0j()) {
            String valueOf = String.valueOf(A0E().A04());
            hashMap.put(A02(99, 7, 85), valueOf);
            String secondValueOf = String.valueOf(A0E().A03());
            hashMap.put(A02(92, 7, 63), secondValueOf);
        }
        String name = AdPlacementType.NATIVE.name();
        hashMap.put(A02(82, 10, 73), name);
        hashMap.put(A02(130, 8, 66), this.A0B);
        String firstValue = this.A01.A0F() != null ? this.A01.A0F().A1V() : null;
        if (firstValue != null) {
            hashMap.put(A02(70, 12, 2), firstValue);
        }
        String secondValue = this.A01.A0F() != null ? this.A01.A0F().A1W() : null;
        if (A0D[0].length() == A0D[7].length()) {
            A0D[2] = "";
        }
        if (secondValue != null) {
            hashMap.put(A02(106, 8, 41), secondValue);
        }
        ef action = eg.A00(this.A0A, this.A0A.A0A(), this.A01.A7z(), this.A01.A0E(), hashMap,
                this.A01.A0F() != null ? this.A01.A0F().A33() : null);
        // A null action counts as ec.A08, so only an ec.A05 outcome stops pW.A04 and the AFz
        // callback.
        if ((action != null ? action.A0G(null) : ec.A08) == ec.A05) {
            return;
        }
        pW.A04(this.A0A, A02(58, 12, 65));
        if (this.A02 == null) {
            return;
        }
        if (A0D[2].length() != 10) {
            throw new RuntimeException();
        }
        A0D[5] = "";
        this.A02.AFz(this);
    }

    /**
     * Forwards the map unchanged, keyed by this ad's A7z id, to ABr.
     */
    public final void A0N(Map<String, String> map) {
        this.A0A.A0A().ABr(this.A01.A7z(), map);
    }

    // Reports the impression once; later calls do nothing.
    public final void A0O(Map<String, String> map) {
        if (!A0R()) {
            return;
        }
        // AG1 fires before any reporting, and A08 is set only after the delayed task has been
        // scheduled.
        if (!this.A08) {
            if (this.A02 != null) {
                this.A02.AG1(this);
            }
            // The copy, with the A0j values added, becomes the base parameters; the caller's
            // original map goes to A06 only for selecting keys.
            HashMap hashMap = new HashMap();
            if (map != null) {
                hashMap.putAll(map);
            }
            if (this.A01.A0j()) {
                String valueOf = String.valueOf(A0E().A04());
                hashMap.put(A02(99, 7, 85), valueOf);
                String secondValueOf = String.valueOf(A0E().A03());
                hashMap.put(A02(92, 7, 63), secondValueOf);
            }
            // Reporting happens only when the ad has an id, and gU.A02 is called only for ads
            // without A0j.
            if (!TextUtils.isEmpty(A7z())) {
                if (!this.A01.A0j()) {
                    this.A0A.A0F().A3h();
                    gU.A02(this.A01.A0a(), qD.A00(A02(116, 6, 86)));
                }
                this.A0A.A0A().AC7(A7z(), hashMap);
                oz.A00(this.A0A).A0E(AdPlacementType.NATIVE.toString(), A7z());
            }
            // Schedules the delayed Lj when either A0T or A0U holds.
            if (A0T() || A0U()) {
                A06(map, hashMap);
            }
            this.A08 = true;
        }
    }

    /**
     * Requires a loaded, valid ad whose A0E() value is non-null.
     */
    public final boolean A0Q() {
        return A0R() && this.A01.A0E() != null;
    }

    /**
     * False until A05 has run and A07 has passed.
     */
    public final boolean A0R() {
        return this.A06 && this.A07;
    }

    public final boolean A0S() {
        return this.A01.A0i();
    }

    /**
     * True only when mv.A1b allows it for this context, the ad is loaded and valid, and the LK's
     * A0k flag is set.
     */
    public final boolean A0T() {
        if (mv.A1b(this.A0A) && A0R()) {
            boolean enabled = this.A01.A0k();
            if (A0D[4].charAt(15) != 'f') {
                throw new RuntimeException();
            }
            A0D[6] = "";
            if (enabled) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same as A0T, but reads the LK's A0l flag.
     */
    public final boolean A0U() {
        if (mv.A1b(this.A0A) && A0R()) {
            boolean enabled = this.A01.A0l();
            if (A0D[0].length() != A0D[7].length()) {
                throw new RuntimeException();
            }
            A0D[2] = "";
            if (enabled) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final String A7z() {
        return this.A01.A7z();
    }

    @Override
    public final Collection<String> A8Q() {
        return A0E().A8Q();
    }

    @Override
    public final eh A8w() {
        return A0E().A8w();
    }

    /**
     * Not final; A07 consults this value, so an override returning NATIVE_BANNER passes validation
     * without ad data.
     */
    @Override
    public AdPlacementType A9N() {
        return AdPlacementType.NATIVE;
    }

    @Override
    public final boolean ALe() {
        return false;
    }

    public final boolean A0P() {
        return true;
    }

    /**
     * Does nothing when A0L never created an f3.
     */
    @Override
    public final void onDestroy() {
        if (this.A03 != null) {
            this.A03.A03();
        }
    }
}
