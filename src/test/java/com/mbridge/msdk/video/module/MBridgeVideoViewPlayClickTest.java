/*
 * Checks that both click paths of the video view report the same event with different sources. A
 * click on playButton reports source 1. The nested listener built over the view reports source 2
 * when its onClick runs. The listener joins event and source with a colon, so the list keeps the
 * calls in order.
 */
package com.mbridge.msdk.video.module;

import static org.junit.Assert.assertEquals;

import android.widget.ImageView;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MBridgeVideoViewPlayClickTest {

  @Test
  public void playClickReportsTheClickWithItsSource() {
    MBridgeVideoView view = new MBridgeVideoView(RuntimeEnvironment.getApplication());
    List<String> events = new ArrayList<>();
    view.setOnClickEventListener((event, source) -> events.add(event + ":" + source));

    view.playButton.performClick();
    // The nested listener is built directly and handed a throwaway ImageView, because its onClick
    // is driven by hand rather than by a real click.
    new MBridgeVideoView$12$1(new MBridgeVideoView$12(view))
        .onClick(new ImageView(RuntimeEnvironment.getApplication()));

    assertEquals(List.of("video_play_click:1", "video_play_click:2"), events);
  }
}
