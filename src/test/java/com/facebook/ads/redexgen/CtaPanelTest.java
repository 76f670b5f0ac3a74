/*
 * Builds the least ad data a _6p panel needs: one fE unit whose fP holds the button text, the
 * title and the landing link. The panel is laid out at 720x1280, and the r9 host does nothing on
 * any call. The assertions check the view tree, the text taken from fP, and the top-to-bottom
 * order of A09, A0R, A0Q and the button.
 */
package com.facebook.ads.redexgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.ads.redexgen.X.Am;
import com.facebook.ads.redexgen.X.Hi;
import com.facebook.ads.redexgen.X.LA;
import com.facebook.ads.redexgen.X._6p;
import com.facebook.ads.redexgen.X._7g;
import com.facebook.ads.redexgen.X.c2;
import com.facebook.ads.redexgen.X.fA;
import com.facebook.ads.redexgen.X.fE;
import com.facebook.ads.redexgen.X.fG;
import com.facebook.ads.redexgen.X.fL;
import com.facebook.ads.redexgen.X.fN;
import com.facebook.ads.redexgen.X.fP;
import com.facebook.ads.redexgen.X.mO;
import com.facebook.ads.redexgen.X.nO;
import com.facebook.ads.redexgen.X.qT;
import com.facebook.ads.redexgen.X.r9;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J04: the video ad's call-to-action panel _6p (on Es) laid out in portrait with its children. */
@RunWith(RobolectricTestRunner.class)
public class CtaPanelTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final Hi context = new Hi(activity);

    @Test
    public void portraitPanelStacksIconTitleBodyAndButtonAtTheBottom() {
        fE unit = new fE();
        unit.A02 = new fG().A0Q();
        // fL gets an array of fL.A00 nulls, so none of its entries carries text.
        unit.A03 = new fL(new String[fL.A00]);
        unit.A04 = new fP("Play now", "Acme", null, null, "https://landing.test/app");
        LA adData = new _7g(Collections.singletonList(unit));
        adData.A07 = new fA(new fN(null), new fN(null));
        r9 host = new r9() {
            @Override public void A4V(View view, ViewGroup.LayoutParams params) { }
            @Override public void A5C(String event) { }
            @Override public void A5D(String event, mO data) { }
            @Override public void AEH(int reason) { }
        };
        Am timer = new Am(context, 5000);
        c2 viewability = new c2(activity.getWindow().getDecorView(), 1, null, context);
        _6p panel = new _6p(context, null, 0, false, new fN(null), "panel", context.A0A(), host, viewability,
                new qT(), adData, timer, new nO("token", context.A0A()), false);
        // setInfo binds the same fL and fP given to the unit; the title and button text asserted
        // below match fP's second and first arguments.
        panel.setInfo(unit.A03, unit.A04, "token", null, null, null);
        panel.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        panel.layout(0, 0, 720, 1280);

        assertSame(panel.A0P, panel.getChildAt(0));
        assertSame(panel.A0N, panel.A0P.getChildAt(0));
        assertSame(panel.A0N, panel.A0R.getParent());
        assertSame(panel.A0N, panel.getCTAButton().getParent());
        assertSame(panel.A0N, timer.getParent());
        assertEquals("Acme", panel.A0Q.getText().toString());
        assertEquals("Play now", panel.getCTAButton().getText().toString());
        // Each bottom at or above the next top means A09, A0R, A0Q and the button are stacked
        // downward without overlap.
        assertTrue(panel.A09.getBottom() <= panel.A0R.getTop());
        assertTrue(panel.A0R.getBottom() <= panel.A0Q.getTop());
        assertTrue(panel.A0Q.getBottom() <= panel.getCTAButton().getTop());
        assertEquals(1280, panel.A0P.getBottom());
        // A0N's bottom is in A0P's coordinates. With, say, a height of 500 and a bottom padding of
        // 40 it must be 460, so A0N rests on A0P's padded bottom edge.
        assertEquals(panel.A0P.getHeight() - panel.A0P.getPaddingBottom(), panel.A0N.getBottom());
    }
}
