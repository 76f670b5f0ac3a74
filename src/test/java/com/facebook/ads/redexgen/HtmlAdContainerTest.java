/*
 * Builds a one-unit ad model, a host listener that installs any view it is handed as the
 * activity's content, and a session stub with fixed event names, then constructs the screen and
 * lays it out at 720 by 1280. The host's A4V is the only route by which the screen can reach the
 * activity, so the first assertion depends on it. After an exact measure and layout pass, the test
 * expects the page to take the whole area, with A0d as the second child, placed below the top
 * edge.
 */
package com.facebook.ads.redexgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.facebook.ads.redexgen.X.FM;
import com.facebook.ads.redexgen.X.Fl;
import com.facebook.ads.redexgen.X.Hi;
import com.facebook.ads.redexgen.X.LA;
import com.facebook.ads.redexgen.X._7g;
import com.facebook.ads.redexgen.X.fA;
import com.facebook.ads.redexgen.X.fE;
import com.facebook.ads.redexgen.X.fG;
import com.facebook.ads.redexgen.X.fL;
import com.facebook.ads.redexgen.X.fN;
import com.facebook.ads.redexgen.X.fP;
import com.facebook.ads.redexgen.X.fb;
import com.facebook.ads.redexgen.X.hX;
import com.facebook.ads.redexgen.X.mO;
import com.facebook.ads.redexgen.X.r9;
import com.facebook.ads.redexgen.X.s3;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J06: the HTML/playable container FM adds itself to the activity: its page fills it, the toolbar on top. */
@RunWith(RobolectricTestRunner.class)
public class HtmlAdContainerTest {
    /**
     * setup() drives the activity through create, start and resume, so it has a content view for
     * the screen to be attached to.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void pageFillsTheScreenUnderTheToolbar() {
        Hi context = new Hi(activity);
        fE unit = new fE();
        unit.A02 = new fG().A0Q();
        // The array is sized by fL.A00 and left full of nulls, so this test needs no text entries.
        unit.A03 = new fL(new String[fL.A00]);
        unit.A04 = new fP("Install", "Acme", null, null, "https://landing.test/app");
        LA adData = new _7g(Collections.singletonList(unit));
        // A07 is assigned before the screen is built, since the screen receives adData in its
        // constructor.
        adData.A07 = new fA(new fN(null), new fN(null));
        r9 activityListener = new r9() {
            // Forwards the view and its params to setContentView, which is how the lookup of
            // android.R.id.content below can find the screen.
            @Override public void A4V(View view, ViewGroup.LayoutParams params) { activity.setContentView(view, params); }
            @Override public void A5C(String event) { }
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
        // No add call follows, so construction alone is expected to attach the screen to the
        // activity.
        FM screen = new FM(context, context.A0A(), activityListener, adData, new fb(null), "key", session);
        assertSame(screen, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        // Exact 720 by 1280 specs make the expected page size independent of the activity's window
        // size.
        screen.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 720, 1280);

        hX page = (hX) screen.getChildAt(0);
        // Child order matters: index 0 is the page and index 1 is A0d, which draws over it because
        // later children of a ViewGroup draw on top.
        assertSame(screen.A0d, screen.getChildAt(1));
        assertTrue(screen.A0d instanceof Fl);
        assertEquals(View.VISIBLE, page.getVisibility());
        assertEquals(1280, page.getHeight());
        assertEquals(720, page.getWidth());
        assertTrue(page.getChildAt(0) instanceof WebView);
        assertEquals(View.VISIBLE, screen.A0d.getVisibility());
        // A positive top means A0d is offset from the screen's upper edge rather than laid out at
        // 0.
        assertTrue(screen.A0d.getTop() > 0);
        assertTrue(screen.A0d.getWidth() > 0);
        // The literal must match exactly; any change to how this entry is written breaks the
        // assertion.
        assertTrue(context.A0F().A01().contains("A3s=null"));
    }
}
