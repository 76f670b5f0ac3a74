// Stand-in for com.mbridge.msdk.video.module.MBridgeVideoView (Mintegral SDK, not served by a
// registry): a view with a play button whose clicks go, with their source, to the click event
// receiver; only the members that MBridgeVideoView$12$1 uses, and what wires it.
package com.mbridge.msdk.video.module;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

public class MBridgeVideoView extends FrameLayout {

   final ClickEventReceiver clickEventReceiver = new ClickEventReceiver();
   final TextView playButton;

   public MBridgeVideoView(final Context context) {
      super(context);
      playButton = new TextView(context);
      playButton.setText("Play");
      addView(playButton);
      playButton.setOnClickListener(new MBridgeVideoView$12$1(new MBridgeVideoView$12(this)));
   }

   public void setOnClickEventListener(final OnClickEventListener listener) {
      clickEventReceiver.listener = listener;
   }

   // The accessor through which the play-click handler reports an event.
   static void access$37800(final MBridgeVideoView view, final String event) {
      view.clickEventReceiver.report(event);
   }

   public interface OnClickEventListener {
      void onClickEvent(String event, int triggerClickSource);
   }

   // Keeps what was clicked (1 a text, 2 another view) and reports each event with it.
   static final class ClickEventReceiver {
      private int triggerClickSource;
      private OnClickEventListener listener;

      void setTriggerClickSource(final int source) {
         triggerClickSource = source;
      }

      void report(final String event) {
         if (listener != null) {
            listener.onClickEvent(event, triggerClickSource);
         }
      }
   }
}
