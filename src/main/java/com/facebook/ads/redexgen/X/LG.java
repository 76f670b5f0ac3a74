/*
 * Base for rewarded-video ads: the placement type is fixed, setters store a reward amount, a time
 * and RewardData for subclasses, and subclasses supply the three abstract members.
 */
package com.facebook.ads.redexgen.X;

import com.facebook.ads.RewardData;
import com.facebook.ads.internal.protocol.AdPlacementType;

public abstract class LG implements en {
   public int A00;
   public long A01;
   public RewardData A02;

   public final void A00(int rewardAmount) {
      this.A00 = rewardAmount;
   }

   public final void A01(long rewardTime) {
      this.A01 = rewardTime;
   }

   public final void A02(RewardData rewardData) {
      this.A02 = rewardData;
   }

   public abstract int A0I();

   public abstract fD A0J();

   public abstract boolean A0K();

   @Override
   public final AdPlacementType A9N() {
      return AdPlacementType.REWARDED_VIDEO;
   }
}
