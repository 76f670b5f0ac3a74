/*
 * Lays out the two title-below-media card types and the image card in Robolectric and checks their
 * child order and geometry. The two layout tests share layOut, which fixes the media height, and
 * assertLaidOut, which checks where the title block and the button sit against the media. The
 * image card test binds one item group. It then checks the frame size against a share of the
 * screen's smaller side and checks the image's width and click listener.
 */
package com.facebook.ads.redexgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

import com.facebook.ads.redexgen.X.Cc;
import com.facebook.ads.redexgen.X.El;
import com.facebook.ads.redexgen.X.Hi;
import com.facebook.ads.redexgen.X._3u;
import com.facebook.ads.redexgen.X.fN;
import com.facebook.ads.redexgen.X.iy;
import com.facebook.ads.redexgen.X.px;
import com.facebook.ads.redexgen.X.uP;
import com.facebook.ads.redexgen.adview.AdImageCardView;
import com.facebook.ads.redexgen.adview.AdCardLayout;
import com.facebook.ads.redexgen.adview.CarouselItemGroup;
import com.facebook.ads.redexgen.adview.ServiceRegistry;
import com.facebook.ads.redexgen.adview.TitleBelowMediaCardLayout;
import com.facebook.ads.redexgen.adview.TitleBelowMediaCardView;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J10: a carousel card lays out its media, its title block over the media's foot and the button below. */
@RunWith(RobolectricTestRunner.class)
public class CarouselCardTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final ServiceRegistry card = new ServiceRegistry(new Hi(activity), new fN(null), null);
    private final Cc helper = new Cc(new _3u(new Hi(activity)), 1, 1, null, null, false);

    private static void layOut(AdCardLayout view) {
        // The 300 px media height set here is what assertLaidOut later expects as the media
        // bottom.
        view.getMediaContainer().setLayoutParams(new RelativeLayout.LayoutParams(-1, 300));
        // The width is exactly 600 but the height is unspecified, so the card's height comes from
        // its own children.
        view.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    private static void assertLaidOut(AdCardLayout view) {
        assertEquals(3, view.getChildCount());
        assertSame(view.getMediaContainer(), view.getChildAt(0));
        assertSame(view.getTitleDescContainer(), view.getChildAt(1));
        assertSame(view.getCtaButton(), view.getChildAt(2));
        int mediaBottom = view.getMediaContainer().getBottom();
        assertEquals(300, mediaBottom);
        // Both the title block's bottom and the button's top equal the media bottom of 300, so the
        // title sits inside the media area and the button directly below it.
        assertEquals(mediaBottom, view.getTitleDescContainer().getBottom());
        assertEquals(mediaBottom, view.getCtaButton().getTop());
        assertEquals(TitleBelowMediaCardLayout.PADDING, view.getTitleDescContainer().getPaddingLeft());
        // Only the horizontal gravity bits are compared, so a vertical gravity such as BOTTOM
        // alongside LEFT still passes.
        assertEquals(Gravity.LEFT, view.getTitleDescContainer().getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
    }

    @Test
    public void titleBelowMediaCardLayoutIsLaidOutWithItsChildren() {
        TitleBelowMediaCardLayout view = new TitleBelowMediaCardLayout(card, "placement", helper);
        layOut(view);
        assertLaidOut(view);
    }

    @Test
    public void titleBelowMediaCardViewIsLaidOutWithItsChildren() {
        TitleBelowMediaCardView view = new TitleBelowMediaCardView(card, "placement", helper);
        layOut(view);
        assertLaidOut(view);
    }

    @Test
    public void adImageCardViewIsLaidOutWithItsImage() {
        Hi hi = new Hi(activity);
        AdImageCardView view = new AdImageCardView(card, "placement", helper);
        view.bindContent(hi, new CarouselItemGroup(Collections.singletonList(new iy(0, 1, "", new El(hi), null, null, null))));
        // Both sides are unspecified, so the frame's size is set by the card itself rather than by
        // a parent.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        RelativeLayout frame = (RelativeLayout) view.getChildAt(0);
        // The expected frame width is 0.74 of the smaller of px.A04's widthPixels and
        // heightPixels. With a smaller side of 1000 that is 740 px, and the height check becomes
        // (int)(740 * 2.06f) = 1524.
        int width = (int) (Math.min(px.A04.widthPixels, px.A04.heightPixels) * 0.74f);
        assertEquals(1, view.getChildCount());
        assertEquals(width, frame.getWidth());
        assertEquals((int) (width * 2.06f), frame.getHeight());
        uP image = (uP) frame.getChildAt(0);
        assertEquals(width, image.getWidth());
        assertEquals(true, image.hasOnClickListeners());
    }
}
