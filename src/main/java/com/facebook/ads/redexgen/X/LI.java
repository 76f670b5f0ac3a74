/*
 * Reads window 0 into a new UK only when A07 reports exactly one.
 */
package com.facebook.ads.redexgen.X;

import com.facebook.ads.androidx.media3.common.Timeline;

public abstract class LI {
   public static void A00(LJ target, Timeline timeline, int windowIndex) {
      if (timeline.A07() == 1) {
         timeline.A0K(0, new UK());
      }
   }
}
