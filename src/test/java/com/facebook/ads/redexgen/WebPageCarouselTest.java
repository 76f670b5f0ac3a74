/*
 * Builds the carousel over a RelativeLayout with three pages and lays the container out at
 * 600×1000. It reads the carousel's root back by child index: 0 is the thumbnail row, 1 the dots
 * and 2 the page area. It then taps the third thumbnail and checks the current position. Last, it
 * starts the page timer and advances the main looper in two steps, one just before the timer
 * should run out and one just after. The timer callback appends to a list, so firing is checked by
 * count.
 */
package com.facebook.ads.redexgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.facebook.ads.redexgen.X.El;
import com.facebook.ads.redexgen.X.F4;
import com.facebook.ads.redexgen.X.Hi;
import com.facebook.ads.redexgen.X._7O;
import com.facebook.ads.redexgen.X._7g;
import com.facebook.ads.redexgen.X.c2;
import com.facebook.ads.redexgen.X.iy;
import com.facebook.ads.redexgen.X.lu;
import com.facebook.ads.redexgen.X.mO;
import com.facebook.ads.redexgen.X.nO;
import com.facebook.ads.redexgen.X.pv;
import com.facebook.ads.redexgen.X.qT;
import com.facebook.ads.redexgen.X.r9;
import com.facebook.ads.redexgen.X.uC;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * J11: the web-page carousel lu laid out (thumbnail row, dots, web page area), a thumbnail tap
 * moving it to that page, and its page timer running out. Pages here carry no ad unit: with one,
 * navigateTo stops at the thumbnail adapter's marker check (C8.A0Q) before the web view loads.
 * Thumbnail impressions are off: with them, binding a thumbnail reads iy's empty table.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPageCarouselTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final Hi context = new Hi(activity);

    /**
     * A shared r9 stub whose callbacks do nothing; it can be static because it holds no per-test
     * state.
     */
    private static final r9 HOST = new r9() {
        @Override public void A4V(View view, ViewGroup.LayoutParams params) { }
        @Override public void A5C(String event) { }
        @Override public void A5D(String event, mO data) { }
        @Override public void AEH(int reason) { }
    };

    @Test
    public void thumbnailsDotsAndWebPageAreLaidOutAndATapMovesToThatPage() {
        RelativeLayout container = new RelativeLayout(activity);
        _7g data = new _7g(Collections.emptyList());
        data.A0C = "ad-1";
        data.A0j = false; // else binding a thumbnail reads iy's empty table (its impression params)
        lu carousel = new lu(context, container, data, context.A0A(),
                new qT(), HOST, new nO("token", context.A0A()), new c2(container, 10, null, context),
                null, new SparseBooleanArray());
        List<iy> pages = new ArrayList<>();
        // Three pages with positions 0, 1 and 2 out of 3, each with its own El button; the row
        // below is expected to hold one thumbnail per page.
        for (int i = 0; i < 3; i++) {
            pages.add(new iy(i, 3, "", new El(context), null, null, null));
        }
        carousel.setPages(pages);
        // initialize(0) runs after setPages, so the carousel starts on the first of the three
        // pages.
        carousel.initialize(0);
        // Attaching the container to the activity puts it in a window before the explicit measure
        // and layout.
        activity.setContentView(container);
        container.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        container.layout(0, 0, 600, 1000);

        RelativeLayout root = (RelativeLayout) container.getChildAt(0);
        _7O row = (_7O) root.getChildAt(0);
        uC dots = (uC) root.getChildAt(1);
        LinearLayout page = (LinearLayout) root.getChildAt(2);
        assertEquals(3, row.getChildCount());
        // Only the first thumbnail is expected to have pv.A0K as its left padding; the second has
        // 0.
        assertEquals(pv.A0K, row.getChildAt(0).getPaddingLeft());
        assertEquals(0, row.getChildAt(1).getPaddingLeft());
        assertTrue(dots.getTop() >= row.getBottom());
        assertTrue(page.getTop() >= dots.getBottom());
        // The page area's third child is expected to be the F4 view, and the area reaches the
        // container's bottom at 1000.
        assertTrue(page.getChildAt(2) instanceof F4);
        assertEquals(1000, page.getBottom());

        row.getChildAt(2).performClick();
        // Tapping the thumbnail at index 2 moves the carousel to position 2, read back through the
        // static accessor.
        assertEquals(2, lu.getCurrentPosition(carousel));

        List<String> ended = new ArrayList<>();
        // The callback is a Kotlin function returning Unit, so the Java lambda must return
        // Unit.INSTANCE.
        carousel.startTimer(5000L, 2000L, () -> {
            ended.add("end");
            return kotlin.Unit.INSTANCE;
        });
        // At 2900 ms the callback has not run, and the timer view's A01 reads 4900, which is the
        // 2000 passed in plus the 2900 elapsed.
        ShadowLooper.idleMainLooper(2900, TimeUnit.MILLISECONDS);
        assertTrue(ended.isEmpty());
        assertEquals(4900, lu.getTimerView(carousel).A01);
        // 200 ms more makes 3100 ms, past the 3000 left between 2000 and 5000, and the callback
        // has now run exactly once.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertEquals(Collections.singletonList("end"), ended);
    }
}
