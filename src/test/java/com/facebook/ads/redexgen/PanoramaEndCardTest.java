/*
 * Builds a one-unit ad model whose texts are all empty except index 17, with a fQ holding empty
 * lists and all flags false, and an fZ named Acme. It then creates an hI with a given El button
 * and a main-looper Handler. After laying out the frame from A0W at 720 by 1280, the test expects
 * that frame to be the same object as A0X and the button to be a child of contentLayout. It also
 * expects the panel to reach the bottom edge, the button to sit below titleView and closeButton to
 * be in the root.
 */
package com.facebook.ads.redexgen;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import com.facebook.ads.redexgen.X.El;
import com.facebook.ads.redexgen.X.Hi;
import com.facebook.ads.redexgen.X.LA;
import com.facebook.ads.redexgen.X._7g;
import com.facebook.ads.redexgen.X.fA;
import com.facebook.ads.redexgen.X.fE;
import com.facebook.ads.redexgen.X.fL;
import com.facebook.ads.redexgen.X.fN;
import com.facebook.ads.redexgen.X.fP;
import com.facebook.ads.redexgen.X.fQ;
import com.facebook.ads.redexgen.X.fZ;
import com.facebook.ads.redexgen.X.hI;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J12: the panorama end card hI laid out in portrait: its panel at the foot, the button under the title. */
@RunWith(RobolectricTestRunner.class)
public class PanoramaEndCardTest {
    @Test
    public void panoramaEndCardPutsTheButtonInItsPanelUnderTheTitle() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Hi context = new Hi(activity);
        fE unit = new fE();
        String[] texts = new String[fL.A00];
        // Filling the array with empty strings instead of leaving nulls means every text lookup
        // gets a non-null value.
        Arrays.fill(texts, "");
        // Index 17 is the only entry with text.
        texts[17] = "Acme";
        unit.A03 = new fL(texts);
        unit.A04 = new fP("Play now", "Acme", null, null, "https://landing.test/app");
        unit.A05 = new fQ(Collections.emptyList(), 0, 0, false, false, false, false, false, Collections.emptyList());
        LA adData = new _7g(Collections.singletonList(unit));
        adData.A07 = new fA(new fN(null), new fN(null));
        adData.A0A = new fZ("Acme", "", "", "");
        El button = new El(context);
        // The Handler is tied to the main looper, whose posted work runs only when the looper is
        // idled, and this test never idles it.
        hI card = new hI(context, adData, null, button, new Handler(Looper.getMainLooper()), null);

        FrameLayout root = card.A0W();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);

        assertSame(root, card.A0X());
        assertSame(card.contentLayout, button.getParent());
        // A bottom of 1280 pins contentLayout to the foot of the 1280-high root.
        assertTrue(card.contentLayout.getBottom() == 1280);
        // The comparison is strict, so the button must start below the title's bottom edge, not
        // just touch it.
        assertTrue(button.getTop() > card.titleView.getBottom());
        assertTrue(card.A0X().indexOfChild(card.closeButton) >= 0);
    }
}
