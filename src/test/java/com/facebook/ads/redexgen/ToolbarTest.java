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

import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** J06: the full-screen toolbar Fl holds its close button behind a countdown, then reports the tap. */
@RunWith(RobolectricTestRunner.class)
public class ToolbarTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void closeButtonShowsAfterTheCountdownAndReportsTheTap() {
        LA adData = new _7g(Collections.emptyList());
        Fl toolbar = new Fl(new Hi(activity), adData, 4);
        List<r2> taps = new ArrayList<>();
        toolbar.setToolbarListener(taps::add);
        toolbar.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(r2.A00, View.MeasureSpec.EXACTLY));
        toolbar.layout(0, 0, 720, r2.A00);

        toolbar.A0H(2, 2);
        assertEquals(View.GONE, toolbar.A07.getVisibility());
        assertEquals("2", toolbar.A06.getText().toString());
        toolbar.A0F();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals("2", toolbar.A06.getText().toString());
        toolbar.A0G();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("1", toolbar.A06.getText().toString());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, toolbar.A07.getVisibility());
        assertEquals(View.GONE, toolbar.A06.getVisibility());

        toolbar.A07.performClick();
        assertEquals(1, taps.size());
        assertSame(toolbar, taps.get(0));
        assertEquals(4, toolbar.getToolbarActionMode());
    }
}
