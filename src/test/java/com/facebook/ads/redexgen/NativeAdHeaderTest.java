/*
 * Builds header views from a fixed style set and NativeBannerAd or NativeAd objects, lays them out
 * 720 wide with unbounded height, and checks the child structure. The banner header gP is expected
 * to put a row with the name and the given AdOptionsView first and the body second. The body's max
 * lines follow the nl value passed in: 2 for nl.A07 and 1 for nl.A05. AdvertiserHeaderView is
 * expected to hold the icon first and a column with the name and the sponsored text second.
 */
package com.facebook.ads.redexgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.redexgen.X.Hi;
import com.facebook.ads.redexgen.X.gP;
import com.facebook.ads.redexgen.X.nk;
import com.facebook.ads.redexgen.X.nl;
import com.facebook.ads.redexgen.X.uP;
import com.facebook.ads.redexgen.adview.AdvertiserHeaderView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J13: the native ad header rows, built and laid out with their advertiser name and body. */
@RunWith(RobolectricTestRunner.class)
public class NativeAdHeaderTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final Hi context = new Hi(activity);
    /**
     * The nk arguments are a typeface, two ARGB colours and two numbers; the first colour, opaque
     * black, is what the name-colour assertion in the first test compares against.
     */
    private final nk styles = new nk(Typeface.DEFAULT, 0xFF000000, 0xFF555555, 16, 13);

    /**
     * Width is fixed at 720 and height is UNSPECIFIED, so each view picks its own height, and
     * layout then uses the measured sizes.
     */
    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    @Test
    public void bannerHeaderShowsNameOptionsAndTwoBodyLinesWhenTall() {
        AdOptionsView options = new AdOptionsView(activity);
        gP header = new gP(context, new NativeBannerAd("Acme", "Try the new game", "Sponsored"),
                nl.A07, styles, options);
        layOut(header);

        LinearLayout nameRow = (LinearLayout) header.getChildAt(0);
        TextView name = (TextView) nameRow.getChildAt(0);
        TextView body = (TextView) header.getChildAt(1);
        assertEquals("Acme", name.getText().toString());
        // assertSame checks identity, so the header must add the very AdOptionsView it was given.
        assertSame(options, nameRow.getChildAt(1));
        assertEquals("Try the new game", body.getText().toString());
        assertEquals(2, body.getMaxLines());
        assertEquals(0xFF000000, name.getCurrentTextColor());
        assertEquals(720, header.getWidth());
    }

    @Test
    public void bannerHeaderShowsOneBodyLineWhenShort() {
        // There is no layout pass here; maxLines is read straight after construction, so the
        // constructor must set it.
        gP header = new gP(context, new NativeBannerAd("Acme", "Body", "Sponsored"),
                nl.A05, styles, new AdOptionsView(activity));
        assertEquals(1, ((TextView) header.getChildAt(1)).getMaxLines());
    }

    @Test
    public void advertiserHeaderShowsIconNameAndSponsoredLine() {
        uP icon = new uP(activity);
        AdvertiserHeaderView header = new AdvertiserHeaderView(context,
                new NativeAd("Acme", "Body", "Sponsored"), styles, icon, new AdOptionsView(activity));
        layOut(header);

        assertSame(icon, header.getChildAt(0));
        LinearLayout texts = (LinearLayout) header.getChildAt(1);
        assertEquals("Acme", ((TextView) texts.getChildAt(0)).getText().toString());
        assertEquals("Sponsored", ((TextView) texts.getChildAt(1)).getText().toString());
        // The icon's laid-out width must equal ICON_SIZE exactly, so layout has to size it from
        // that constant.
        assertEquals(AdvertiserHeaderView.ICON_SIZE, icon.getWidth());
    }
}
