/*
 * Builds a full-screen ad view that shows the entries of the ad config as items in a scrolling
 * list (_3u) fed by the CX adapter, laid out differently in portrait and landscape. ABc is the
 * entry point: it reads the config into A09, A00, A01 and A0A through A0O, then builds the layout
 * through A0N, so A0O must run first or A0N returns without building anything. A rotation saves
 * the Cc state into a Bundle, tears the views down with A0M and rebuilds them for the new
 * orientation. onDestroy reports the c2 and qT state to the event manager before clearing the
 * fields. The many static accessors let helper classes such as CT, CU, CV and CW reach the private
 * and inherited state.
 */
package com.facebook.ads.redexgen.X;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.facebook.ads.internal.view.FullScreenAdToolbar;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class _5o extends Fg {
    public static String[] A0D = new String[]{"", "", "", "", "", "", "", ""};
    /**
     * Equals px.A02 times 8, truncated to an int; A0P uses it as the height of the indicator row.
     */
    public static final int A0H = (int) (px.A02 * 8.0f);
    /**
     * Added to the reserved height in A00 only when the config's A3F is true.
     */
    public static final int A0E = (int) (px.A02 * 48.0f);
    /**
     * Top margin of the indicator row built in A0P.
     */
    public static final int A0I = (int) (px.A02 * 12.0f);
    public static final int A0G;
    public static final int A0J;
    public static final int A0F;
    public static byte[] A0C;
    /**
     * A00 and A01 come from the config's A1J and A1K and are passed to c2 through A0W and A0X each
     * time A0N builds it.
     */
    public int A00;
    public int A01;
    public Cc A06;
    public c2 A08;
    public uO A05;
    public kz A03;
    public _3u A04;
    public LinearLayout A02;
    public String A09;
    /**
     * Holds one ol per config entry, built by A0O and set to null in onDestroy; A0N builds nothing
     * while it is null.
     */
    public List<ol> A0A;
    public c3 A07;
    /**
     * Receives every touch event intercepted by this view and is included in the report sent from
     * onDestroy.
     */
    public final qT A0B = new qT();

    /**
     * A _7g config sets the inherited A09 flag, which makes ABc pick the alternate delay, and
     * installs a gV. The constructor also logs the current orientation through A0F().AM1.
     */
    public _5o(Hi adContext, nG eventManager, kz adAspectRatioParser, r9 adEventLogger, LA adConfig2) {
        super(adContext, eventManager, adEventLogger, adConfig2);
        if (adConfig2 instanceof _7g) {
            super.A09 = true;
            super.A08 = new gV(adContext, new FG(), super.A0D.A1u(), adEventLogger);
        }
        this.A03 = adAspectRatioParser;
        if (Build.VERSION.SDK_INT >= 35) {
            setFitsSystemWindows(true);
        }
        super.A0E.A0F().AM1(A0J(0, 0, 93), getResources().getConfiguration().orientation, false, false, A0J(0, 8, 77));
    }

    /**
     * Height kept free of items in landscape. With px.A02 = 2 and A0G = 8, this gives 96 + 112 +
     * 32 = 240, or 336 when A3F adds A0E's 96.
     */
    private int A00() {
        return A0F + A0J + (A0G * 4) + (super.A0D.A3F() ? A0E : 0);
    }

    public static ec A01(_5o fullScreenCarouselView, String str) {
        return fullScreenCarouselView.A02(str);
    }

    /**
     * Returns ec.A08 when no list exists or no holder sits at the layout manager's A38 position.
     * Otherwise it asks that holder's A0w for the state of key str, and installs a CV callback on
     * its cta helper only if none is set yet.
     */
    private ec A02(String str) {
        ec state = ec.A08;
        _3u carousel = this.A04;
        if (carousel == null) {
            return state;
        }
        CQ holder = (CQ) carousel.A1I(this.A04.getLayoutManager().A38());
        if (holder != null && holder.A0w() != null) {
            state = holder.A0w().A0E(str);
            if (holder.A0w().getCtaActionHelper().A07() == null) {
                holder.A0w().getCtaActionHelper().A09(new CV(this));
            }
        }
        return state;
    }

    public static LA A03(_5o fullScreenCarouselView) {
        return ((Fg) fullScreenCarouselView).A0D;
    }

    public static LA A04(_5o fullScreenCarouselView) {
        return ((Fg) fullScreenCarouselView).A0D;
    }

    public static LA A05(_5o fullScreenCarouselView) {
        return ((Fg) fullScreenCarouselView).A0D;
    }

    public static LA A06(_5o fullScreenCarouselView) {
        return ((Fg) fullScreenCarouselView).A0D;
    }

    public static LA A07(_5o fullScreenCarouselView) {
        return ((Fg) fullScreenCarouselView).A0D;
    }

    public static LA A08(_5o fullScreenCarouselView) {
        return ((Fg) fullScreenCarouselView).A0D;
    }

    public static LA A09(_5o fullScreenCarouselView) {
        return ((Fg) fullScreenCarouselView).A0D;
    }

    public static LA A0A(_5o fullScreenCarouselView) {
        return ((Fg) fullScreenCarouselView).A0D;
    }

    public static Hi A0B(_5o fullScreenCarouselView) {
        return ((Fg) fullScreenCarouselView).A0E;
    }

    public static Hi A0C(_5o fullScreenCarouselView) {
        return ((Fg) fullScreenCarouselView).A0E;
    }

    public static Hi A0D(_5o fullScreenCarouselView) {
        return ((Fg) fullScreenCarouselView).A0E;
    }

    public static Hi A0E(_5o fullScreenCarouselView) {
        return ((Fg) fullScreenCarouselView).A0E;
    }

    public static nG A0F(_5o fullScreenCarouselView) {
        return ((Fg) fullScreenCarouselView).A0F;
    }

    public static qT A0G(_5o fullScreenCarouselView) {
        return fullScreenCarouselView.A0B;
    }

    public static uO A0H(_5o fullScreenCarouselView) {
        return fullScreenCarouselView.A05;
    }

    public static c2 A0I(_5o fullScreenCarouselView) {
        return fullScreenCarouselView.A08;
    }

    // Decodes an XOR-masked slice of A0C into a string.
    public static String A0J(int i, int i2, int i3) {
        // Copies bytes i to i + i2, so A0C itself is never changed.
        byte[] copyOfRange = Arrays.copyOfRange(A0C, i, i2 + i);
        int i4 = 0;
        while (true) {
            if (A0D[0].charAt(22) != A0D[6].charAt(22)) {
                throw new RuntimeException();
            }
            A0D[5] = "";
            A0D[4] = "";
            if (i4 >= copyOfRange.length) {
                return new String(copyOfRange);
            }
            copyOfRange[i4] = (byte) (copyOfRange[i4] ^ i3 ^ 0x4a);
            i4++;
        }
    }

    public static String A0K(_5o fullScreenCarouselView) {
        return fullScreenCarouselView.A09;
    }

    /**
     * Fills A0C; the static block calls it before anything else, so the constructor's A0J calls
     * find the table ready.
     */
    public static void A0L() {
        A0C = new byte[]{};
    }

    /**
     * Builds the container for orientation i, where 1 is portrait, and does nothing if the items,
     * the config or the key is missing.
     */
    private final void A0N(int i, Bundle bundle) {
        int itemMargin;
        int itemSize;
        int sidePadding;
        if (this.A0A == null || super.A0D == null || this.A09 == null) {
            return;
        }
        Context context = getContext();
        this.A02 = new LinearLayout(context);
        if (i == 1) {
            // Gravity 17 centres the list vertically in portrait; 48 pins it to the top in
            // landscape.
            this.A02.setGravity(17);
        } else {
            this.A02.setGravity(48);
        }
        this.A02.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
        this.A02.setOrientation(1);
        int width = px.A04.widthPixels;
        int height = px.A04.heightPixels;
        if (i == 1) {
            // In portrait the item size is the smaller of the width minus 4 * A0G and half the
            // height. Example with width 1080, height 1920 and A0G 32: min(952, 960) = 952, margin
            // (1080 - 952) / 8 = 16, side padding 64.
            int min = Math.min(width - (A0G * 4), height / 2);
            itemMargin = (width - min) / 8;
            sidePadding = itemMargin * 4;
            itemSize = min;
        } else {
            // In landscape the item fills the height left after A00, with a margin of A0G and side
            // padding of 2 * A0G.
            itemSize = height - A00();
            itemMargin = A0G;
            sidePadding = itemMargin * 2;
            if (A0D[3].charAt(7) != 'c') {
                throw new RuntimeException();
            }
            A0D[3] = "";
        }
        // The CW listener is stored in a field because c2 only holds it through a WeakReference;
        // without the field it could be collected.
        this.A07 = new CW(this);
        this.A08 = new c2(this, 1, new WeakReference(this.A07), super.A0E);
        this.A08.A0W(this.A00);
        this.A08.A0X(this.A01);
        this.A04 = new _3u(super.A0E);
        this.A04.setLayoutParams(new RelativeLayout.LayoutParams(-1, -2));
        // Passing the bundle lets Cc restore the state that AKD saved before a rotation.
        this.A06 = new Cc(this.A04, i, this.A0A.size(), this.A08, bundle, false);
        this.A06.A0k(this.A0A);
        this.A04.setAdapter(new CX(super.A0E, this.A0A, super.A0D, super.A0F, this.A03, this.A08, this.A0B, getAudienceNetworkListener(), this.A09, itemSize, itemMargin, sidePadding, i, this.A06, super.A0H));
        this.A04.A1o(this.A04.getOnScrollListener());
        // The snap helper and the indicator row are set up only in portrait; A05 is added below
        // the list only if A0P created it.
        if (i == 1) {
            A0P(this.A06);
        }
        this.A02.addView(this.A04);
        if (this.A05 != null) {
            this.A02.addView(this.A05);
        }
        boolean enabled = mv.A1z(super.A0E);
        if (A0D[0].charAt(22) != A0D[6].charAt(22)) {
            throw new RuntimeException();
        }
        A0D[2] = "";
        A0D[1] = "";
        // The list is registered through A0B().AM7 under the key only when mv.A1z holds; onDestroy
        // makes the matching ALo call under the same check.
        if (enabled) {
            super.A0E.A0B().AM7(this.A04, super.A0D.A37(), false);
        }
        A0k(this.A02, false, i);
    }

    public static void A0Q(_5o fullScreenCarouselView, qT qTVar) {
        fullScreenCarouselView.setImpressionRecordingFlag(qTVar);
    }

    /**
     * Wraps each config entry with its index and the total count; three entries give ol(0,3,…),
     * ol(1,3,…) and ol(2,3,…).
     */
    private void A0O(LA adConfig2) {
        this.A09 = adConfig2.A37();
        this.A00 = adConfig2.A1J();
        this.A01 = adConfig2.A1K();
        List<fE> data = adConfig2.A39();
        this.A0A = new ArrayList(data.size());
        int i = 0;
        while (true) {
            if (A0D[5].charAt(16) == A0D[4].charAt(16)) {
                throw new RuntimeException();
            }
            A0D[3] = "";
            if (i >= data.size()) {
                break;
            }
            this.A0A.add(new ol(i, data.size(), data.get(i)));
            i++;
        }
    }

    private void A0P(Cc cc) {
        IY snapHelper = new _7P();
        if (this.A04 != null) {
            // The existing fling listener is cleared before _7P is attached to the list.
            this.A04.setOnFlingListener(null);
        }
        snapHelper.A0G(this.A04);
        cc.A0i(new CU(this));
        // When there are no items or no inherited A07, no indicator is created, and A0N then adds
        // only the list.
        if (this.A0A == null || super.A07 == null) {
            return;
        }
        this.A05 = new uO(super.A0E, super.A07.A01(), this.A0A.size());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, A0H);
        layoutParams.setMargins(0, A0I, 0, 0);
        this.A05.setLayoutParams(layoutParams);
    }

    public static boolean A0R(_5o fullScreenCarouselView) {
        return fullScreenCarouselView.A0o();
    }

    public static boolean A0S(_5o fullScreenCarouselView) {
        return fullScreenCarouselView.A0p();
    }

    @Override
    public final FullScreenAdToolbar A0g() {
        return new FullScreenAdToolbar(super.A0E, getAudienceNetworkListener(), super.A0G, 0, super.A0D.A2u(), false);
    }

    @Override
    public final void A0i() {
        // Calls A0r unless the config's A3H is set or the current item reports ec.A08 or ec.A05.
        // ec.A08 is also the result when no holder is found.
        ec actionState = A02(A0J(8, 4, 57));
        if (!super.A0D.A3H() && actionState != ec.A08 && actionState != ec.A05) {
            A0r();
        }
    }

    @Override
    public final boolean A0q() {
        return false;
    }

    public final void A0r() {
        int mode = super.A0H.getToolbarActionMode();
        // Mode 8 is the one ABc sets when A0I().A02() is at least 0; only that mode switches to 2,
        // and other modes are left as they are.
        if (mode == 8) {
            super.A0H.setToolbarActionMode(2);
        }
        super.A0D.A3D(false);
        super.A0D.A32().A0N(-1);
    }

    @Override
    public final void ABc(Intent intent, Bundle bundle, jY host) {
        // Calls A0l(host) first and A0O before A0N, so that the data A0N needs is in place.
        A0l(host);
        if (super.A0D != null) {
            A0O(super.A0D);
        }
        A0N(host.A05().getResources().getConfiguration().orientation, bundle);
        host.A0A(new CT(this, host));
        if (super.A0D != null) {
            int delay = super.A0D.A32().A0I().A04();
            // The delay is A0I().A04() normally and A0I().A03() when the constructor set the A09
            // flag; only a positive delay is passed to A0j.
            if (super.A09) {
                delay = super.A0D.A32().A0I().A03();
            }
            if (delay > 0) {
                A0j(delay);
            }
            if (super.A0D.A32().A0I().A02() >= 0) {
                super.A0H.setToolbarActionMode(8);
            }
            if (super.A0D.A3R()) {
                super.A0H.setOnClickListener(new of(this));
            }
        }
    }

    @Override
    public final void AGF(boolean z) {
        super.AGF(z);
        // A06 exists only after A0N has built the layout, hence the null check.
        if (this.A06 != null) {
            this.A06.A0U();
        }
    }

    @Override
    public final void AGp(boolean z) {
        super.AGp(z);
        if (this.A06 != null) {
            Cc cc = this.A06;
            if (A0D[3].charAt(7) != 'c') {
                throw new RuntimeException();
            }
            A0D[3] = "";
            cc.A0W();
        }
    }

    @Override
    public final void AKD(Bundle bundle) {
        // Saves the Cc state into the bundle; onConfigurationChanged relies on this to carry the
        // state across the rebuild.
        if (this.A06 != null) {
            this.A06.A0f(bundle);
        }
    }

    @Override
    public int getCloseButtonStyle() {
        return 0;
    }

    @Override // android.view.View
    public final void onConfigurationChanged(Configuration configuration) {
        Bundle bundle = new Bundle();
        // The state is saved before A0M discards the views, then A0N rebuilds the layout for the
        // new orientation from that bundle.
        AKD(bundle);
        A0M();
        A0N(configuration.orientation, bundle);
        super.onConfigurationChanged(configuration);
        if (Build.VERSION.SDK_INT >= 35) {
            setFitsSystemWindows(true);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (mv.A1z(super.A0E)) {
            super.A0E.A0B().ALo(this.A04);
        }
        // The report is built from A08 and A0B before A08 is cleared below, and is skipped when
        // the key is empty.
        if (!TextUtils.isEmpty(this.A09)) {
            super.A0F.ABt(this.A09, new ti().A05(this.A08).A04(this.A0B).A07());
        }
        A0M();
        if (this.A08 != null) {
            this.A08.A0V();
        }
        this.A08 = null;
        this.A07 = null;
        this.A0A = null;
    }

    @Override // android.view.ViewGroup
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // Records the event in A0B and then returns the normal interception result unchanged.
        this.A0B.A06(super.A0E, motionEvent, this, this);
        return super.onInterceptTouchEvent(motionEvent);
    }

    /**
     * Each view is checked before it is emptied and dropped, so a call made when nothing was built
     * does nothing. The list view also gets A1U before it is released.
     */
    private final void A0M() {
        if (this.A02 != null) {
            this.A02.removeAllViews();
            this.A02 = null;
        }
        if (this.A04 != null) {
            this.A04.removeAllViews();
            this.A04.A1U();
            this.A04 = null;
        }
        if (this.A05 != null) {
            this.A05.removeAllViews();
            this.A05 = null;
        }
    }

    static {
        // Runs first so that A0C is filled before any A0J call.
        A0L();
        A0G = pv.A0y;
        // A0J and A0F are px.A02 times 56 and 48, truncated; A00 uses both together with A0G from
        // pv.A0y.
        A0J = (int) (px.A02 * 56.0f);
        A0F = (int) (px.A02 * 48.0f);
    }
}
