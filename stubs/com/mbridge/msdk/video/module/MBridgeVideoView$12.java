// Stand-in for the anonymous class MBridgeVideoView$12 of the Mintegral SDK (not served by a
// registry): it only holds the view it belongs to, which MBridgeVideoView$12$1 reads.
package com.mbridge.msdk.video.module;

final class MBridgeVideoView$12 {
   final MBridgeVideoView this$0;

   MBridgeVideoView$12(final MBridgeVideoView view) {
      this.this$0 = view;
   }
}
