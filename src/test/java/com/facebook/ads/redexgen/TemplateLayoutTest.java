/*
 * Builds layouts from a ur render context assembled around a shared content view, lays each out at
 * 720 by 1280 and checks child order and positions. The renderContext overloads fill in a one-unit
 * ad model, a no-op host and default collaborators, with an optional image URL and an optional
 * replacement content view. _6g is tested inline and full screen, _6h with a local PNG as its
 * image, _6f with a Be player as content, and OverlayCtaAdView with a page name set. Each test
 * expects the details panel or CTA button at the bottom, with the content placed above it or under
 * it.
 */
package com.facebook.ads.redexgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.facebook.ads.redexgen.X.Am;
import com.facebook.ads.redexgen.X.Be;
import com.facebook.ads.redexgen.X.Ef;
import com.facebook.ads.redexgen.X.c2;
import com.facebook.ads.redexgen.X.Hi;
import com.facebook.ads.redexgen.X.LA;
import com.facebook.ads.redexgen.X._6f;
import com.facebook.ads.redexgen.X._6g;
import com.facebook.ads.redexgen.X._6h;
import com.facebook.ads.redexgen.X._6p;
import com.facebook.ads.redexgen.X._7g;
import com.facebook.ads.redexgen.X.fA;
import com.facebook.ads.redexgen.X.fE;
import com.facebook.ads.redexgen.X.fG;
import com.facebook.ads.redexgen.X.fL;
import com.facebook.ads.redexgen.X.fN;
import com.facebook.ads.redexgen.X.fP;
import com.facebook.ads.redexgen.X.fZ;
import com.facebook.ads.redexgen.X.mO;
import com.facebook.ads.redexgen.X.nO;
import com.facebook.ads.redexgen.X.qT;
import com.facebook.ads.redexgen.X.r9;
import com.facebook.ads.redexgen.X.un;
import com.facebook.ads.redexgen.X.ur;
import com.facebook.ads.redexgen.adview.OverlayCtaAdView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J05: the media template layouts _6g, _6h, adview/OverlayCtaAdView and the video layout _6f laid out with their content and their details panels. */
@RunWith(RobolectricTestRunner.class)
public class TemplateLayoutTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final Hi context = new Hi(activity);
    /**
     * JUnit makes a new instance for each test, so layout params and minimum heights set on this
     * view in one test never reach another.
     */
    private final View content = new FrameLayout(activity);

    private ur renderContext() {
        return renderContext(null);
    }

    private ur renderContext(String imageUrl) {
        return renderContext(imageUrl, content);
    }

    /**
     * The content view is passed directly and also inside c2 with 1 and the context; tests pass a
     * different view here to change what the layout shows.
     */
    private ur renderContext(String imageUrl, View content) {
        fE unit = new fE();
        fG media = new fG();
        // A null imageUrl leaves A06 null; the _6h test passes a file URI instead.
        media.A06 = imageUrl;
        unit.A02 = media.A0Q();
        unit.A03 = new fL(new String[fL.A00]);
        unit.A04 = new fP("Play now", "Acme", null, null, "https://landing.test/app");
        LA adData = new _7g(Collections.singletonList(unit));
        adData.A07 = new fA(new fN(null), new fN(null));
        r9 host = new r9() {
            @Override public void A4V(View view, ViewGroup.LayoutParams params) { }
            @Override public void A5C(String event) { }
            @Override public void A5D(String event, mO data) { }
            @Override public void AEH(int reason) { }
        };
        // Am is built with 5000, and the video test reads it back through A0E.
        return new ur(context, context.A0A(), adData, host, content, new c2(content, 1, null, context), new qT(),
                null, new Am(context, 5000), new nO("token", context.A0A()), null);
    }

    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 720, 1280);
    }

    @Test
    public void inlineLayoutPutsTheFramedContentAboveTheDetailsPanel() {
        // Width -1 is MATCH_PARENT and height is 400; the inline layout is expected to keep this
        // content in a frame above the details.
        content.setLayoutParams(new FrameLayout.LayoutParams(-1, 400));
        _6g layout = new _6g(renderContext(), false);
        layOut(layout);

        View details = layout.getAdDetailsView();
        assertEquals(2, layout.getChildCount());
        FrameLayout frame = (FrameLayout) layout.getChildAt(0);
        assertSame(details, layout.getChildAt(1));
        assertSame(content, frame.getChildAt(0));
        assertSame(layout.getCtaButton(), ((ViewGroup) details).getChildAt(0));
        assertEquals(1280, details.getBottom());
        // The frame's bottom must meet the panel's top exactly, with no gap or overlap.
        assertEquals(details.getTop(), frame.getBottom());
        // The content is expected to be inset by un.A09 on each side; for example, if un.A09 were
        // 16, the width would be 720 - 32 = 688.
        assertEquals(720 - 2 * un.A09, content.getWidth());
    }

    @Test
    public void fullScreenLayoutLetsTheContentFillIt() {
        _6g layout = new _6g(renderContext(), true);
        layOut(layout);

        // In full-screen mode the content is a direct child at index 0 with no frame around it,
        // and the details panel is child 1, drawn over it.
        assertSame(content, layout.getChildAt(0));
        assertEquals(1280, content.getHeight());
        assertEquals(720, content.getWidth());
        assertSame(layout.getAdDetailsView(), layout.getChildAt(1));
    }

    @Test
    public void mediaLayoutPutsTheContentAtTheTopOverItsBackdropUnderTheCtaPanel() throws Exception {
        // A real 32 by 16 PNG is written to disk and passed as a file URI, so the image loads
        // without any network.
        File image = File.createTempFile("media", ".png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(32, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        content.setMinimumHeight(400);
        _6h layout = new _6h(renderContext(image.toURI().toString()));
        layOut(layout);

        ViewGroup root = (ViewGroup) layout.getChildAt(0);
        // The content sits inside a wrapper that is child 2 of root, the last of three, so it
        // draws above the other two.
        assertSame(root, content.getParent().getParent());
        assertEquals(3, root.getChildCount());
        assertSame(content.getParent(), root.getChildAt(2));
        // The content is at top 0 within its wrapper, 720 wide, and 400 high from the minimum
        // height set above.
        assertEquals(0, content.getTop());
        assertEquals(720, content.getWidth());
        assertEquals(400, content.getHeight());
        _6p panel = (_6p) layout.getAdDetailsView();
        assertSame(layout, panel.getParent());
        assertSame(layout.getCtaButton(), panel.getCTAButton());
        assertEquals(1280, panel.getBottom());
    }

    @Test
    public void videoLayoutLetsThePlayerFillItUnderItsTimerBarAndDetailsPanel() {
        // The player replaces the shared content through the three-argument overload.
        Be player = new Be(activity);
        ur renderContext = renderContext(null, player);
        _6f layout = new _6f(renderContext);
        layOut(layout);

        assertSame(layout, player.getParent());
        assertEquals(720, player.getWidth());
        assertEquals(1280, player.getHeight());
        Am timer = renderContext.A0E();
        assertSame(layout, timer.getParent());
        // The timer bar's height must equal Ef.A0N, and its bottom must be the layout's bottom.
        assertEquals(Ef.A0N, timer.getHeight());
        assertEquals(1280, timer.getBottom());
        View details = layout.getAdDetailsView();
        // The details panel is expected to be the last child, drawn over both the player and the
        // timer.
        assertSame(details, layout.getChildAt(layout.getChildCount() - 1));
        assertSame(layout.getCtaButton(), ((ViewGroup) details).getChildAt(0));
        assertEquals(1280, details.getBottom());
    }

    @Test
    public void overlayLayoutCentresContentAndTitleAbovePageDetailsAndButton() {
        ur renderContext = renderContext();
        // A0A is set on the ad model from A05 before the layout is constructed.
        renderContext.A05().A0A = new fZ("Acme", null, null, null);
        content.setMinimumHeight(300);
        OverlayCtaAdView layout = new OverlayCtaAdView(renderContext, false);
        layOut(layout);

        View cta = layout.getCtaButton();
        assertSame(layout, cta.getParent());
        // The CTA button is expected to be inset from the bottom edge by un.A09.
        assertEquals(1280 - un.A09, cta.getBottom());
        ViewGroup block = (ViewGroup) content.getParent();
        assertSame(layout.getTitleDescContainer(), block.getChildAt(1));
        assertEquals(300, content.getHeight());
        assertEquals(content.getBottom(), layout.getTitleDescContainer().getTop());
        View details = layout.pageDetailsView;
        assertSame(layout, details.getParent());
        // From top to bottom the order is the block holding content and title, then the page
        // details, then the CTA button, with each bottom at or above the next one's top.
        assertTrue(details.getBottom() <= cta.getTop());
        assertTrue(((View) block.getParent()).getBottom() <= details.getTop());
    }
}
