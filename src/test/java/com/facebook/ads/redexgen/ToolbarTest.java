/*
 * Builds the toolbar over an empty ad-data list with action mode 4, lays it out 720 wide by r2.A00
 * tall, and checks the countdown view that getActionBarOf returns. A0H is driven with (0, 2), (1,
 * 2) and (2, 2). The expected state counts down: the text reads 2 at step 0 and 1 at step 1. At
 * step 2 the text is gone and the action button is visible. Taps are collected in a list, so the
 * single click can be checked by count and by identity.
 */
package com.facebook.ads.redexgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;

import com.facebook.ads.redexgen.X.Fl;
import com.facebook.ads.redexgen.X.Hi;
import com.facebook.ads.redexgen.X.LA;
import com.facebook.ads.redexgen.X._7g;
import com.facebook.ads.redexgen.X.r2;
import com.facebook.ads.redexgen.adview.NtdCountdownView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J06: the full-screen toolbar Fl holds its close button behind the host's count, then reports the tap. */
@RunWith(RobolectricTestRunner.class)
public class ToolbarTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void closeButtonShowsAfterTheCountAndReportsTheTap() {
        LA adData = new _7g(Collections.emptyList());
        Fl toolbar = new Fl(new Hi(activity), adData, 4);
        List<r2> taps = new ArrayList<>();
        // The listener is taps::add, so each report appends its argument; the test expects exactly
        // one entry, the toolbar itself.
        toolbar.setToolbarListener(taps::add);
        toolbar.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(r2.A00, View.MeasureSpec.EXACTLY));
        toolbar.layout(0, 0, 720, r2.A00);
        NtdCountdownView countdown = Fl.getActionBarOf(toolbar);

        toolbar.A0H(0, 2);
        assertEquals(View.GONE, countdown.actionButton.getVisibility());
        assertEquals("2", countdown.countdownText.getText().toString());
        toolbar.A0F();
        toolbar.A0G();
        toolbar.A0H(1, 2);
        assertEquals("1", countdown.countdownText.getText().toString());
        toolbar.A0H(2, 2);
        assertEquals(View.VISIBLE, countdown.actionButton.getVisibility());
        assertEquals(View.GONE, countdown.countdownText.getVisibility());

        countdown.actionButton.performClick();
        assertEquals(1, taps.size());
        assertSame(toolbar, taps.get(0));
        // The mode given to the constructor, 4, is still what getToolbarActionMode returns after
        // the tap.
        assertEquals(4, toolbar.getToolbarActionMode());
    }
}
