/*
 * Lays out a RoundedTextLayout labelled Sponsored at exactly 400 by 200, then checks that it holds
 * one TextView whose gaps on opposite sides match, which means it is centred both ways.
 */
package com.facebook.ads.redexgen;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.facebook.ads.redexgen.X.Hi;
import com.facebook.ads.redexgen.adview.RoundedTextLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The rounded label view laid out with its text centred in it. */
@RunWith(RobolectricTestRunner.class)
public class RoundedTextLayoutTest {
    @Test
    public void labelIsCentredInTheLayout() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RoundedTextLayout layout = new RoundedTextLayout(new Hi(activity), "Sponsored");
        layout.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 400, 200);

        TextView label = (TextView) layout.getChildAt(0);
        assertEquals(1, layout.getChildCount());
        assertEquals("Sponsored", label.getText().toString());
        // The gap below the label (200 minus its bottom) must equal its top within 1 pixel; the
        // tolerance allows odd leftover space to split unevenly, such as 51 above and 50 below.
        assertEquals(200 - label.getBottom(), label.getTop(), 1);
        // The same check horizontally: the gap right of the label is compared with its left
        // offset, within 1 pixel.
        assertEquals(400 - label.getRight(), label.getLeft(), 1);
    }
}
