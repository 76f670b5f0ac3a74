/*
 * Builds the end card from ng with every other collaborator null and hands it the El button
 * through A0H. It lays the returned view out at 1080×1920. The button's opposite margins are
 * compared in pairs. The view with id 1002 is checked for its place at the top-right corner and
 * for a click listener.
 */
package com.facebook.ads.redexgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.facebook.ads.redexgen.X.El;
import com.facebook.ads.redexgen.X.Hi;
import com.facebook.ads.redexgen.X.ng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J04: the plain end card of a full-screen video ad lays out its CTA button and close button. */
@RunWith(RobolectricTestRunner.class)
public class VideoEndCardTest {
    @Test
    public void cardHoldsTheButtonCentredAndTheCloseButtonInTheCorner() {
        Application app = RuntimeEnvironment.getApplication();
        Hi context = new Hi(app);
        El cta = new El(context);
        ng endCard = new ng(context, null, null, null, null, null, null);

        View card = endCard.A0H(cta);
        card.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        card.layout(0, 0, 1080, 1920);

        assertSame(card, cta.getParent());
        assertSame(cta, endCard.A0I());
        // Left margin equals right margin within one pixel, so the button is centred; a 400-wide
        // button would sit 340 in from each side, and the delta of 1 allows for an odd leftover
        // pixel.
        assertEquals(1080 - cta.getRight(), cta.getLeft(), 1);
        assertEquals(1920 - cta.getBottom(), cta.getTop(), 1);
        assertTrue(cta.getTop() > 0);
        ImageView close = card.findViewById(1002);
        assertNotNull(close);
        assertEquals(1080, close.getRight());
        assertEquals(0, close.getTop());
        assertTrue(close.hasOnClickListeners());
        // Exactly two children, the button and the close view, so the card adds nothing else.
        assertEquals(2, ((ViewGroup) card).getChildCount());
    }
}
