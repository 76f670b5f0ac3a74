package com.mbridge.msdk.video.module;

import android.view.View;
import android.widget.TextView;

import com.mbridge.msdk.widget.BaseClickListener;

final class MBridgeVideoView$12$1 extends BaseClickListener {
   final MBridgeVideoView$12 parent;

   MBridgeVideoView$12$1(final MBridgeVideoView$12 parent) {
      super();
      this.parent = parent;
   }

   // Marks whether the click came from a text view or another view, then reports the play click.
   @Override
   protected final void onViewClick(final View view) {
      // Any TextView subclass counts as source 1.
      if (view instanceof TextView) {
         this.parent.this$0.clickEventReceiver.setTriggerClickSource(1);
      } else {
         this.parent.this$0.clickEventReceiver.setTriggerClickSource(2);
      }

      // Reports only after the trigger source is set, so the source recorded with this play click
      // is the one just chosen for this view.
      MBridgeVideoView.access$37800(this.parent.this$0, "video_play_click");
   }
}
