/*
 * Builds a player inside the EE host, starts it with e4.A03 at 0, and wraps the host in EL to
 * drive AEM, AEL and AG5 in that order. The player state is read after each call: cC.A04 after
 * AEM, then cC.A03 after AEL with the start reason unchanged. After AG5 the host's progress view
 * is expected hidden at 100, and the player is expected back at child index 0.
 */
package com.facebook.ads.redexgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.facebook.ads.redexgen.X.Be;
import com.facebook.ads.redexgen.X.EE;
import com.facebook.ads.redexgen.X.EL;
import com.facebook.ads.redexgen.X.Hi;
import com.facebook.ads.redexgen.X.cC;
import com.facebook.ads.redexgen.X.e4;
import com.facebook.ads.redexgen.X.mO;
import com.facebook.ads.redexgen.X.r9;
import com.facebook.ads.redexgen.X.ur;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J16: a page of a video ad opened over it pauses its video, and the video resumes after. */
@RunWith(RobolectricTestRunner.class)
public class VideoBrowserTest {
    @Test
    public void customTabOverTheAdPausesItsVideoAndResumesItAfter() {
        Hi context = new Hi(RuntimeEnvironment.getApplication());
        // Every r9 callback is a no-op, so nothing the host reports back can affect the
        // assertions.
        r9 activity = new r9() {
            @Override public void A4V(View view, ViewGroup.LayoutParams params) {}
            @Override public void A5C(String event) {}
            @Override public void A5D(String event, mO data) {}
            @Override public void AEH(int reason) {}
        };
        Be player = new Be(context);
        EE host = new EE(new ur(context, context.A0A(), null, activity, null, null, null), player);
        // The start reason set here is the one checked after AEL, so a resume has to keep it
        // rather than replace it.
        player.A0f(e4.A03, 0);
        EL tab = new EL(host);

        tab.AEM();
        assertEquals(cC.A04, player.getState());
        tab.AEL();
        assertEquals(cC.A03, player.getState());
        assertEquals(e4.A03, player.getVideoStartReason());

        tab.AG5();
        assertFalse(EE.A1C(host));
        assertEquals(View.GONE, EE.A0D(host).getVisibility());
        assertEquals(100, EE.A0D(host).getProgress());
        assertTrue(host.indexOfChild(player) == 0);
    }
}
