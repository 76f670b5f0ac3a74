/*
 * Attaches an Aq button to a Be player through A0g and clicks it twice. The test expects the
 * player's A06 to go to 0 and then back to 1, Aq.A08 to be true after the first click, and the nO
 * recorder to hold two entries, one per click.
 */
package com.facebook.ads.redexgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.facebook.ads.redexgen.X.Aq;
import com.facebook.ads.redexgen.X.Be;
import com.facebook.ads.redexgen.X.Hi;
import com.facebook.ads.redexgen.X.nO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J04: the video's sound button, laid over the player, turns the sound off and on again. */
@RunWith(RobolectricTestRunner.class)
public class SoundButtonTest {
    @Test
    public void tapsTurnTheSoundOffAndOn() {
        Hi context = new Hi(Robolectric.buildActivity(Activity.class).setup().get());
        nO events = new nO("token", context.A0A());
        Be player = new Be(context);
        Aq button = new Aq(context, events);
        player.A0g(button);

        button.performClick();
        // A delta of zero means the value must be exactly 0.0f, not just close to it.
        assertEquals(0.0f, player.A06, 0.0f);
        assertTrue(Aq.A08(button));
        button.performClick();
        assertEquals(1.0f, player.A06, 0.0f);
        assertEquals(2, events.A02.size());
        // The substring must match exactly for this assertion to pass.
        assertTrue(context.A0F().A01().contains("A4C=null"));
    }
}
