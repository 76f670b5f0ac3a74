/*
 * Base adapter for a horizontal row of GT items. The item count is the list size, and A0M gives
 * each holder's view margins based on its position. A0Q loads an item's cover image into a view
 * and reports through an LD built with that position and item. The listener set by A0R and the c3
 * field are exposed through static accessors.
 */
package com.facebook.ads.redexgen.X;

import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

public abstract class LB extends ik<Fr> {
   public static final int A05 = (int)(px.A02 * 4.0F);
   public f9 A00;
   public final c3 A04 = new LF(this);
   public final Hi A03;
   public final int A02;
   public final List<GT> A01;

   public LB(_3U config, List<GT> items, Hi adContext) {
      this.A03 = adContext;
      this.A02 = config.getChildSpacing();
      this.A01 = items;
   }

   /**
    * Width wraps content and height matches the parent. The first item's start margin and the last
    * item's end margin are doubled. Example with spacing 8 and three items: index 0 gets 16 and 8,
    * index 1 gets 8 and 8, index 2 gets 8 and 16. A single item gets 16 on both sides.
    */
   private ViewGroup.MarginLayoutParams A01(int index) {
      ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(-2, -1);
      int spacing = this.A02;
      int startMargin;
      if (index == 0) {
         startMargin = spacing * 2;
      } else {
         startMargin = spacing;
      }

      int endMargin;
      if (index >= this.A01.size() - 1) {
         endMargin = this.A02 * 2;
      } else {
         endMargin = this.A02;
      }

      params.setMargins(startMargin, 0, endMargin, 0);
      return params;
   }

   public static f9 A02(LB adapter) {
      return adapter.A00;
   }

   public static c3 A03(LB adapter) {
      return adapter.A04;
   }

   @Override
   public final int A0B() {
      return this.A01.size();
   }

   public final void A0Q(ImageView imageView, int position) {
      GT item = this.A01.get(position);
      ni image = item.getAdCoverImage();
      // Items without a cover image are skipped, so the view keeps whatever it showed before.
      if (image != null) {
         Et loader = new Et(imageView, this.A03).A04();
         loader.A06(new LD(this, position, item));
         loader.A07(image.getUrl());
      }

   }

   public final void A0R(f9 listener) {
      this.A00 = listener;
   }

   public void A0M(Fr holder, int position) {
      // Margins are set again on every bind, because a recycled view may move between edge and
      // middle positions.
      holder.A0w().setLayoutParams(this.A01(position));
   }
}
