/*
 * Tests an ET built from a ur whose host listener records every A5C event in a shared list, so a
 * test can check that no event was sent. The first test feeds one page-start URL through an EY
 * wrapper and checks the progress view, a flag, a counter and the URL text. The other two drive a
 * swipe listener with a synthetic down-then-up touch pair, then click a button listener. They
 * expect the view to be gone, oi.A02 on that listener to be false and the event list to stay
 * empty.
 */
package com.facebook.ads.redexgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.ads.redexgen.X.ET;
import com.facebook.ads.redexgen.X._0S;
import com.facebook.ads.redexgen.X._0U;
import com.facebook.ads.redexgen.X._65;
import com.facebook.ads.redexgen.X.EY;
import com.facebook.ads.redexgen.X.Hi;
import com.facebook.ads.redexgen.X.mO;
import com.facebook.ads.redexgen.X.oi;
import com.facebook.ads.redexgen.X.r9;
import com.facebook.ads.redexgen.X.rz;
import com.facebook.ads.redexgen.X.ur;
import com.facebook.ads.redexgen.X.v4;
import com.facebook.ads.redexgen.X.v9;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J16: the in-app browser's callbacks update its title bar and progress, and its swipe. */
@RunWith(RobolectricTestRunner.class)
public class InAppBrowserTest {
    /**
     * JUnit creates a new test instance for each method, so this list starts empty in every test.
     */
    private final List<String> events = new ArrayList<>();

    private ET browser() {
        Application app = RuntimeEnvironment.getApplication();
        Hi context = new Hi(app);
        r9 activity = new r9() {
            @Override
            public void A4V(View view, ViewGroup.LayoutParams params) {}

            @Override
            public void A5C(String event) {
                events.add(event);
            }

            @Override
            public void A5D(String event, mO data) {}

            @Override
            public void AEH(int reason) {}
        };
        // Only the context, its A0A() value and the recording listener are given to ur; the other
        // arguments are null, and ET gets 0 as its second argument.
        return new ET(new ur(context, context.A0A(), null, activity, null, null, null), 0);
    }

    @Test
    public void firstPageStartShowsItsUrlAndTheProgressBar() {
        ET browser = browser();

        // EY wraps the browser, and AGE is called once with a single URL, as the first page start.
        new EY(browser).AGE("https://landing.test/page");

        assertEquals(View.VISIBLE, ET.A0C(browser).getVisibility());
        assertTrue(ET.A0o(browser));
        // After exactly one AGE call, ET.A02 is expected to be 1.
        assertEquals(1, ET.A02(browser));
        // The URL text view is child 1 of A01; reordering A01's children breaks this cast.
        TextView url = (TextView) browser.A01.getChildAt(1);
        assertEquals("https://landing.test/page", url.getText().toString());
    }

    @Test
    public void swipeDownOnTheTitleBarCollapsesTheBrowserAndMutesItsButtons() {
        ET browser = browser();
        v4 swipe = new v4(browser);
        // Both events share one downTime, and the up event's eventTime is 50 ms later.
        long now = SystemClock.uptimeMillis();

        // Down at y=10 and up at y=80 is a 70-pixel downward move with no change in x, which the
        // test expects to count as a swipe down.
        swipe.onTouch(browser.A01, MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0f, 10f, 0));
        swipe.onTouch(browser.A01, MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 0f, 80f, 0));

        // A0D becoming GONE is the collapse this test checks.
        assertEquals(View.GONE, ET.A0D(browser).getVisibility());
        v9 button = new v9(browser);
        button.onClick(browser.A01);
        assertFalse(oi.A02(button));
        // An empty list means the click sent no A5C event to the host.
        assertTrue(events.isEmpty());
    }

    @Test
    public void swipeDownOnTheVideoBrowserCollapsesItAndItsCloseDoesNothing() {
        Hi context = new Hi(RuntimeEnvironment.getApplication());
        // The stub adds "close" only from ADH, so an empty list at the end shows ADH was never
        // called.
        rz video = new rz() {
            @Override public void ADH() { events.add("close"); }
            @Override public void AE6() {}
            @Override public void AEd(int progressSec) {}
            @Override public void AEz(float progressFraction) {}
            @Override public void AH3(boolean isVisible) {}
            @Override public void AHT() {}
            @Override public void AHa(String clickUrl) {}
            @Override public void ALw() {}
            @Override public void ALx(float progressPercent) {}
        };
        // A fresh ET from browser() is wrapped in EY and passed to _65 along with the stub.
        _65 browser = new _65(context, video, new EY(browser()));
        _0S swipe = new _0S(browser);
        long now = SystemClock.uptimeMillis();

        // Down at y=5 and up at y=60 is a 55-pixel downward move, shorter than the 70 pixels in
        // the previous test, and it is still expected to collapse the view.
        swipe.onTouch(browser.A02, MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0f, 5f, 0));
        swipe.onTouch(browser.A02, MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 0f, 60f, 0));

        assertEquals(View.GONE, browser.A03.getVisibility());
        _0U close = new _0U(browser);
        close.onClick(browser.A02);
        assertFalse(oi.A02(close));
        assertTrue(events.isEmpty());
    }
}
