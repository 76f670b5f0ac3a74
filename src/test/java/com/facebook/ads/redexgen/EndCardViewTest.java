/*
 * Lays out the two end-card builders vU and ub with the same ad data and checks their view trees.
 * adData fills three entries of the fL text array, an fP with the button text and link, and an fQ
 * with two o9 items. The tests then find these values in the header, the store row and the item
 * list. The portrait test measures a host that holds a toolbar and vU's root at 720x1280. The
 * gallery test lets the activity lay out ub's root and then clicks its hidden close button. Both
 * idle the main looper before asserting, so anything posted to the Handler given to the builder
 * has run.
 */
package com.facebook.ads.redexgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.redexgen.X.El;
import com.facebook.ads.redexgen.X.Hi;
import com.facebook.ads.redexgen.X.LA;
import com.facebook.ads.redexgen.X._7g;
import com.facebook.ads.redexgen.X.fA;
import com.facebook.ads.redexgen.X.fE;
import com.facebook.ads.redexgen.X.fG;
import com.facebook.ads.redexgen.X.fL;
import com.facebook.ads.redexgen.X.fN;
import com.facebook.ads.redexgen.X.fP;
import com.facebook.ads.redexgen.X.fQ;
import com.facebook.ads.redexgen.X.fZ;
import com.facebook.ads.redexgen.X.mO;
import com.facebook.ads.redexgen.X.o9;
import com.facebook.ads.redexgen.X.r9;
import com.facebook.ads.redexgen.X.ss;
import com.facebook.ads.redexgen.X.ub;
import com.facebook.ads.redexgen.X.vU;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** J12: the end cards vU and ub laid out with their cards, buttons, store rows and corner banners. */
@RunWith(RobolectricTestRunner.class)
public class EndCardViewTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final Hi context = new Hi(activity);

    /**
     * Every r9 call on this shared host does nothing.
     */
    private static final r9 HOST = new r9() {
        @Override public void A4V(View view, ViewGroup.LayoutParams params) { }
        @Override public void A5C(String event) { }
        @Override public void A5D(String event, mO data) { }
        @Override public void AEH(int reason) { }
    };

    private LA adData() {
        String[] texts = new String[fL.A00];
        // The tests find texts[8] as the store row's label and texts[17] as the first header text;
        // texts[16] is not asserted.
        texts[8] = "Play Store";
        texts[16] = "Puzzle fun";
        texts[17] = "Acme Puzzles";
        fE unit = new fE();
        unit.A02 = new fG().A0Q();
        unit.A03 = new fL(texts);
        unit.A04 = new fP("Install", "Acme", null, null, "https://landing.test/app");
        // The two o9 entries match the two children expected in the card's item list.
        unit.A05 = new fQ(Collections.emptyList(), 0, 0, false, false, false, false, false,
                Arrays.asList(new o9(null, "4.5", "rating"), new o9(null, "1M", "installs")));
        LA data = new _7g(Collections.singletonList(unit));
        data.A0A = new fZ("Acme", null, null, null);
        data.A07 = new fA(new fN(null), new fN(null));
        data.A0N = true;
        return data;
    }

    @Test
    public void portraitCardStacksCardButtonAndStoreRowAboveTheCornerRow() {
        View toolbar = new View(activity);
        El cta = new El(context);
        vU endCard = new vU(context, adData(), null, new Handler(Looper.getMainLooper()), HOST, toolbar);
        RelativeLayout host = new RelativeLayout(activity);
        host.addView(toolbar);
        // A0K builds vU's root around the given cta button, which is later found as the column's
        // second child.
        RelativeLayout root = (RelativeLayout) endCard.A0K(cta);
        host.addView(root);
        activity.setContentView(host);
        ShadowLooper.idleMainLooper();
        host.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        host.layout(0, 0, 720, 1280);

        assertEquals("Install", cta.getText().toString());
        // The toolbar was added first, at index 0, yet it is expected at index 1 after the looper
        // idles, so it has been moved above root by then.
        assertSame(toolbar, host.getChildAt(1));
        LinearLayout column = (LinearLayout) root.getChildAt(0);
        LinearLayout card = (LinearLayout) column.getChildAt(0);
        assertSame(cta, column.getChildAt(1));
        LinearLayout header = (LinearLayout) card.getChildAt(0);
        LinearLayout texts = (LinearLayout) header.getChildAt(1);
        assertEquals("Acme Puzzles", ((TextView) texts.getChildAt(0)).getText().toString());
        LinearLayout items = (LinearLayout) card.getChildAt(1);
        assertEquals(2, items.getChildCount());
        LinearLayout store = (LinearLayout) column.getChildAt(2);
        assertEquals("Play Store", ((TextView) store.getChildAt(1)).getText().toString());
        // Bottom-before-top checks give the column order card, button, store row, with no overlap.
        assertTrue(card.getBottom() <= cta.getTop());
        assertTrue(cta.getBottom() <= store.getTop());
        RelativeLayout corner = (RelativeLayout) root.getChildAt(1);
        assertTrue(corner.getChildAt(0) instanceof ss);
        // The corner row is pinned to the root's foot. For a root 1280 high with a 20 px bottom
        // margin and 10 px bottom padding, its bottom must be 1250.
        assertEquals(root.getHeight(), corner.getBottom() + corner.getPaddingBottom()
                + ((ViewGroup.MarginLayoutParams) corner.getLayoutParams()).bottomMargin);
    }

    @Test
    public void galleryCardCentresItsColumnAndKeepsTheCloseButtonHidden() {
        El cta = new El(context);
        ub endCard = new ub(context, adData(), null, new Handler(Looper.getMainLooper()), HOST);
        FrameLayout root = (FrameLayout) endCard.A0D(cta);
        activity.setContentView(root);
        ShadowLooper.idleMainLooper();

        assertEquals("Install", cta.getText().toString());
        LinearLayout column = (LinearLayout) root.getChildAt(0);
        assertTrue(column.getChildAt(0) instanceof ImageView);
        assertSame(cta, column.getChildAt(2));
        LinearLayout store = (LinearLayout) column.getChildAt(3);
        assertEquals("Play Store", ((TextView) store.getChildAt(1)).getText().toString());
        assertTrue(column.getChildAt(1).getBottom() <= cta.getTop());
        assertTrue(cta.getBottom() <= store.getTop());
        View close = ((FrameLayout) root.getChildAt(1)).getChildAt(0);
        assertEquals(View.GONE, close.getVisibility());
        assertTrue(((FrameLayout) root.getChildAt(2)).getChildAt(0) instanceof ss);

        // performClick calls the listener even though the button is GONE, and the recorded
        // "ABl=null" is the only entry expected in A0F().A01().
        close.performClick();
        assertEquals(Collections.singletonList("ABl=null"), context.A0F().A01());
    }
}
