/*
 * Holds one native ad in public fields that are set directly; every getter returns its field
 * unchanged, and nothing here validates or reads A0J. Strings, images, the Uri and LA default to
 * null, ints to 0 and booleans to false.
 */
package com.facebook.ads.redexgen.X;

import android.net.Uri;

import org.json.JSONObject;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * The data of one native ad. The response keys it is read from are hidden by the SDK, so f4 keeps
 * the raw JSON here (A0J) and every value stays at its default until set.
 */
public final class LK implements ei {
    public JSONObject A0J;
    public String A0K;
    public String A0L;
    public String A0M;
    public String A0N;
    public String A0O;
    public String A0P;
    public ni A0Q;
    public ni A0R;
    public Uri A0S;
    public LA A0T;
    public List<LK> A0U;
    /**
     * Collections.emptyList() is immutable, so A0V has to be replaced rather than added to.
     */
    public Collection<String> A0V = Collections.emptyList();
    public boolean A0W;
    public boolean A0X;
    public boolean A0Y;
    public boolean A0Z;
    public int A00;
    public int A01;
    public int A02;
    public int A03;
    public int A04;
    public int A05;
    public int A06;
    public int A07;

    /**
     * This form leaves A0J null.
     */
    public LK() {
    }

    public LK(JSONObject json) {
        this.A0J = json;
    }

    /**
     * Getter names don't match field indices: A02 returns A00, A08 returns A04 and A0H returns
     * A0Q, so check the body before changing either side.
     */
    public final int A02() {
        return this.A00;
    }

    public final int A03() {
        return this.A01;
    }

    public final int A04() {
        return this.A02;
    }

    public final int A05() {
        return this.A03;
    }

    public final int A08() {
        return this.A04;
    }

    public final int A09() {
        return this.A05;
    }

    public final int A0B() {
        return this.A06;
    }

    public final int A0C() {
        return this.A07;
    }

    public final Uri A0E() {
        return this.A0S;
    }

    public final LA A0F() {
        return this.A0T;
    }

    public final ni A0H() {
        return this.A0Q;
    }

    public final ni A0I() {
        return this.A0R;
    }

    public final String A0V() {
        return this.A0L;
    }

    public final String A0Y() {
        return this.A0M;
    }

    public final String A0a() {
        return this.A0N;
    }

    public final String A0b() {
        return this.A0O;
    }

    public final String A0c() {
        return this.A0P;
    }

    public final List<LK> A0f() {
        return this.A0U;
    }

    public final boolean A0i() {
        return this.A0W;
    }

    /**
     * Tests presence, not size, so an empty child list still returns true.
     */
    public final boolean A0j() {
        return this.A0U != null;
    }

    public final boolean A0k() {
        return this.A0X;
    }

    public final boolean A0l() {
        return this.A0Y;
    }

    @Override
    public final String A7z() {
        return this.A0K;
    }

    @Override
    public final Collection<String> A8Q() {
        return this.A0V;
    }

    @Override
    public final eh A8w() {
        // A0Z maps true to eh.A01 and false, including the default, to eh.A00.
        return this.A0Z ? eh.A01 : eh.A00;
    }
}
