/*
 * Feeds _0d frames by hand: each frame has a time and one 100×100 screen, and may carry one item
 * with its bounds, before it closes with A6y. The listener records every shown and hidden call as
 * a string, so a test compares the whole history at once. The first test runs two frames with the
 * item half on screen, then one frame without it. The second test runs a single frame with empty
 * bounds.
 */
package com.facebook.ads.redexgen;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

import com.facebook.ads.redexgen.X._0d;
import com.facebook.ads.redexgen.X._2h;
import com.facebook.ads.redexgen.X._2l;
import com.facebook.ads.redexgen.adview.ItemSource;
import com.facebook.ads.redexgen.adview.ItemState;
import com.facebook.ads.redexgen.adview.ViewVisibilityHelper;
import com.facebook.ads.redexgen.adview.VisibilityStateHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** J29: the viewability tracker tells a tracked item's listener once it is seen, and only then. */
@RunWith(RobolectricTestRunner.class)
public class ViewabilityTrackerTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<String> events = new ArrayList<>();
    private final ItemSource.Listener listener = new ItemSource.Listener() {
        @Override
        public void onShown(int code, String value) {
            // With the code 7 and value impression set in item(), a shown call records the string
            // "shown 7 impression".
            events.add("shown " + code + " " + value);
        }

        @Override
        public void onHidden(int code, String value) {
            events.add("hidden " + code + " " + value);
        }
    };

    private _2l<ItemSource, ItemState> item(View view) {
        ItemSource source = new ItemSource(view, true, listener, 7, "impression", "https://127.0.0.1/hide");
        // Each call builds a fresh _2l with its own ItemSource and ItemState, around the given
        // view and the shared recording listener.
        return new _2l<>("ad", true, _2l.A0C, new VisibilityStateHandler(new ViewVisibilityHelper()), source, new ItemState(true, false));
    }

    /**
     * Per frame the calls keep a fixed order: A58 with the time and screen list, then A4W for the
     * item when there is one, then A6y(null); a null item gives a frame in which the item is
     * absent.
     */
    private static void frame(_0d tracker, long time, _2l<ItemSource, ItemState> item, Rect rect) {
        Rect screen = new Rect(0, 0, 100, 100);
        tracker.A58(time, Collections.singletonList(screen), Collections.emptyMap());
        if (item != null) {
            tracker.A4W(item, rect, screen, false);
        }
        tracker.A6y(null);
    }

    @Test
    public void itemSeenInAFrameIsReportedShownOnce() {
        _0d tracker = new _0d(new _2h(), false, false, false, false, false);
        _2l<ItemSource, ItemState> item = item(new View(activity));
        frame(tracker, 1000L, item, new Rect(0, 0, 100, 50));
        // The expected 0.5 is the 100×50 bounds (5000 pixels) over the 100×100 screen (10000
        // pixels).
        assertEquals(0.5f, tracker.AAB(item), 0.001f);
        frame(tracker, 2000L, item, new Rect(0, 0, 100, 50));
        frame(tracker, 3000L, null, null);
        // After two frames with the item and one without it, the history holds a single shown
        // entry and no hidden entry.
        assertEquals(Collections.singletonList("shown 7 impression"), events);
    }

    @Test
    public void itemWithNothingOnScreenIsNotReportedShown() {
        _0d tracker = new _0d(new _2h(), false, false, false, false, false);
        // The view is in no window, and the only bounds reported for the item are empty.
        _2l<ItemSource, ItemState> item = item(new View(activity));
        frame(tracker, 1000L, item, new Rect());
        // Empty bounds give a ratio of 0, and the listener gets no call of either kind.
        assertEquals(0f, tracker.AAB(item), 0.001f);
        assertEquals(Collections.emptyList(), events);
    }
}
