/*
 * Adds an Am plugin built with 10000 to a full-screen Be player and lays the player out at
 * 720×1280. It checks where the video and the plugin end up, then removes the plugin again. A0g
 * adds the plugin to getPlugins and as a child view, and A0h takes it out, leaving it with no
 * parent.
 */
package com.facebook.ads.redexgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;

import com.facebook.ads.redexgen.X.Am;
import com.facebook.ads.redexgen.X.Be;
import com.facebook.ads.redexgen.X.Hi;
import com.facebook.ads.redexgen.X.px;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J04/J07: the video player Be lays its video out and its timer-bar plugin along its foot. */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayerViewTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void videoFillsThePlayerAndTheTimerBarSitsAtItsFoot() {
        Hi context = new Hi(activity);
        Be player = new Be(context);
        Am timer = new Am(context, 10000);
        // Gives the plugin a non-zero minimum height of four times px.A02, so that its bottom edge
        // can be checked after layout.
        timer.setMinimumHeight((int) (px.A02 * 4.0f));
        player.A0g(timer);
        player.setIsFullScreen(true);
        player.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        player.layout(0, 0, 720, 1280);

        assertSame(player.getVideoView(), player.getVideoImplView().getParent());
        assertEquals(1280, player.getVideoView().getHeight());
        assertSame(timer, player.getPlugins().get(0));
        assertSame(player, timer.getParent());
        // A bottom at 1280 and a width of 720 place the plugin flush along the player's foot,
        // across its full width.
        assertEquals(1280, timer.getBottom());
        assertEquals(720, timer.getWidth());

        player.A0h(timer);
        assertEquals(null, timer.getParent());
    }
}
