/*
 * Builds FullscreenAdView3 with listeners that record what it sends, starts it through ABc and
 * measures it at 720x1280. The r9 listener hands content views to the activity and records A5C
 * events in closes. The s3 session returns fixed event names, and the jY host keeps registered
 * back-key listeners in backKeys. The test checks the end card and toolbar layout. It then calls
 * the first registered back-key listener and expects the close event and one logged entry.
 */
package com.facebook.ads.redexgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.facebook.ads.redexgen.X.Hi;
import com.facebook.ads.redexgen.X.LA;
import com.facebook.ads.redexgen.X._7g;
import com.facebook.ads.redexgen.X.fA;
import com.facebook.ads.redexgen.X.fE;
import com.facebook.ads.redexgen.X.fG;
import com.facebook.ads.redexgen.X.fL;
import com.facebook.ads.redexgen.X.fN;
import com.facebook.ads.redexgen.X.fP;
import com.facebook.ads.redexgen.X.jY;
import com.facebook.ads.redexgen.X.je;
import com.facebook.ads.redexgen.X.kz;
import com.facebook.ads.redexgen.X.mO;
import com.facebook.ads.redexgen.X.r9;
import com.facebook.ads.redexgen.X.s3;
import com.facebook.ads.redexgen.adview.EndCardAdView;
import com.facebook.ads.redexgen.adview.FullscreenAdView3;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J03: the end-card-only screen FullscreenAdView3 shown by the activity: its end card under the toolbar; the back key closes it. */
@RunWith(RobolectricTestRunner.class)
public class FullScreenAdViewTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<String> closes = new ArrayList<>();
    private final List<je> backKeys = new ArrayList<>();

    @Test
    public void endCardFillsTheScreenUnderTheToolbarAndTheBackKeyClosesIt() {
        Hi context = new Hi(activity);
        fE unit = new fE();
        unit.A02 = new fG().A0Q();
        unit.A03 = new fL(new String[fL.A00]);
        unit.A04 = new fP("Install", "Acme", null, null, "https://landing.test/app");
        LA adData = new _7g(Collections.singletonList(unit));
        adData.A07 = new fA(new fN(null), new fN(null));
        r9 activityListener = new r9() {
            @Override public void A4V(View view, ViewGroup.LayoutParams params) { activity.setContentView(view, params); }
            @Override public void A5C(String event) { closes.add(event); }
            @Override public void A5D(String event, mO data) { }
            @Override public void AEH(int reason) { }
        };
        s3 session = new s3() {
            @Override public String A7L() { return "reward"; }
            @Override public String A7x() { return "click"; }
            @Override public String A8s() { return "impression"; }
            @Override public String A8X() { return "close"; }
            @Override public String A9O() { return "session"; }
        };
        jY host = new jY() {
            @Override public Activity A05() { return activity; }
            // A0A adds and A0B removes, so backKeys holds only listeners that are still
            // registered.
            @Override public void A0A(je listener) { backKeys.add(listener); }
            @Override public void A0B(je listener) { backKeys.remove(listener); }
        };
        FullscreenAdView3 screen = new FullscreenAdView3(context, session, context.A0A(), adData, new kz(context), activityListener);
        // ABc is expected to register a back-key listener through host.A0A; backKeys.get(0) below
        // depends on it.
        screen.ABc(null, null, host);
        screen.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 720, 1280);

        // The toolbar comes after the end card, so it is drawn on top of it.
        assertEquals(2, screen.getChildCount());
        EndCardAdView card = (EndCardAdView) screen.getChildAt(0);
        View toolbar = screen.getChildAt(1);
        assertSame(screen.toolbar, toolbar);
        // The card takes the full 1280 height while the toolbar spans the full 720 width from the
        // top, so the two overlap.
        assertEquals(1280, card.getHeight());
        assertEquals(720, toolbar.getWidth());
        assertEquals(0, toolbar.getTop());
        Button cta = (Button) ((ViewGroup) card.getChildAt(0)).getChildAt(0);
        assertEquals("Install", cta.getText().toString());
        // Top plus bottom near 1280 puts the button's middle at 640 in its parent's coordinates,
        // for example 600 to 680; the delta of 1 allows for an odd pixel.
        assertEquals(1280, cta.getTop() + cta.getBottom(), 1);
        assertEquals(Color.WHITE, ((ColorDrawable) screen.getBackground()).getColor());

        // The "close" expected in closes matches what the s3 session's A8X returns, so the back
        // key's close reaches A5C with that event name, and onBackPressed reports false.
        assertFalse(backKeys.get(0).onBackPressed());
        assertEquals(Collections.singletonList("close"), closes);
        assertEquals(Collections.singletonList("ABl=null"), context.A0F().A01());
    }
}
