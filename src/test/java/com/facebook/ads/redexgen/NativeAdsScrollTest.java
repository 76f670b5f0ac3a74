/*
 * Builds LB adapters over lists of GT items, with A0F overridden to return holders around plain
 * views, and checks two behaviours. Binding through A0M is expected to give the holder's view
 * margin params, using the spacing passed to _3U (8) on inner edges and double that (16) on the
 * list's outer edges, with full height. A0Q is expected to fetch a cover image from a
 * MockWebServer only for the item that has one, put it in the given ImageView and pass the
 * position to the A0R listener.
 */
package com.facebook.ads.redexgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.facebook.ads.redexgen.X.Fr;
import com.facebook.ads.redexgen.X.GT;
import com.facebook.ads.redexgen.X.Hi;
import com.facebook.ads.redexgen.X.LB;
import com.facebook.ads.redexgen.X.LK;
import com.facebook.ads.redexgen.X.Lh;
import com.facebook.ads.redexgen.X._3U;
import com.facebook.ads.redexgen.X.nh;
import com.facebook.ads.redexgen.X.ni;

import java.io.ByteArrayOutputStream;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J14: the native ads' horizontal scroll spaces its items and loads their cover images. */
@RunWith(RobolectricTestRunner.class)
public class NativeAdsScrollTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Hi context = new Hi(app);

    private LB adapter(int count) {
        List<GT> ads = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            ads.add(new GT(context, new Lh(context), null, new nh()));
        }
        return adapter(ads);
    }

    private LB adapter(List<GT> ads) {
        // A0F is overridden in this anonymous subclass so holders wrap a bare View, which keeps
        // these tests free of real item layouts.
        return new LB(new _3U(8), ads, context) {
            @Override
            public Fr A0F(ViewGroup parent, int viewType) {
                return new Fr(new View(parent.getContext()));
            }
        };
    }

    /**
     * A fresh holder is created and bound on each call, so the params returned reflect one
     * position only.
     */
    private static ViewGroup.MarginLayoutParams bound(LB adapter, int position) {
        Fr holder = new Fr(new View(RuntimeEnvironment.getApplication()));
        adapter.A0M(holder, position);
        return (ViewGroup.MarginLayoutParams) holder.A0w().getLayoutParams();
    }

    @Test
    public void outerItemsGetDoubleSpacing() {
        LB adapter = adapter(3);
        assertEquals(3, adapter.A0B());
        ViewGroup.MarginLayoutParams first = bound(adapter, 0);
        ViewGroup.MarginLayoutParams middle = bound(adapter, 1);
        ViewGroup.MarginLayoutParams last = bound(adapter, 2);
        // With spacing 8 and three items: position 0 gets 16 left and 8 right, position 1 gets 8
        // on both sides, and position 2 gets 8 left and 16 right.
        assertEquals(16, first.leftMargin);
        assertEquals(8, first.rightMargin);
        assertEquals(8, middle.leftMargin);
        assertEquals(8, middle.rightMargin);
        assertEquals(8, last.leftMargin);
        assertEquals(16, last.rightMargin);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, middle.height);
    }

    @Test
    public void aLoneItemGetsDoubleSpacingOnBothSides() {
        // A single item is both first and last, so it gets 16 on both sides.
        ViewGroup.MarginLayoutParams only = bound(adapter(1), 0);
        assertEquals(16, only.leftMargin);
        assertEquals(16, only.rightMargin);
    }

    @Test
    public void coverImageLoadsIntoItsViewAndTheListenerIsTold() throws Exception {
        // This 4 by 4 red bitmap is compressed to PNG, and its bytes become the server's only
        // response.
        Bitmap red = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        red.eraseColor(0xFFFF0000);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        red.compress(Bitmap.CompressFormat.PNG, 100, png);
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setBody(new Buffer().write(png.toByteArray())));
            server.start();
            LK withCover = new LK();
            // The ni gets the server URL and 4, 4, matching the bitmap's size.
            withCover.A0Q = new ni(server.url("/cover.png").toString(), 4, 4);
            List<GT> ads = new ArrayList<>();
            // Position 0 has no cover; position 1 uses the Lh built with withCover.
            ads.add(new GT(context, new Lh(context), null, new nh()));
            ads.add(new GT(context, new Lh(context, withCover), null, new nh()));
            LB adapter = adapter(ads);
            // -1 means the listener has not been called yet, and the loop below keeps waiting
            // while the value is negative.
            AtomicInteger told = new AtomicInteger(-1);
            adapter.A0R((position, ad) -> told.set(position));

            ImageView noCover = new ImageView(app);
            adapter.A0Q(noCover, 0);
            ImageView cover = new ImageView(app);
            adapter.A0Q(cover, 1);
            // The loop alternates real sleeps, which let other threads make progress, with idling
            // the paused main looper so posted results get delivered. It stops once told is set or
            // after 100 rounds of 50 ms, about five seconds.
            for (int i = 0; i < 100 && told.get() < 0; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }

            assertEquals(1, told.get());
            // A single request in total shows that binding position 0 made no request.
            assertEquals(1, server.getRequestCount());
            assertNotNull(((BitmapDrawable) cover.getDrawable()).getBitmap());
            // The view bound to the item without a cover gets no drawable.
            assertEquals(null, noCover.getDrawable());
        }
    }
}
