// Stand-in for com.mbridge.msdk.widget.BaseClickListener (Mintegral SDK, not served by a
// registry): a click listener that hands each click to onViewClick.
package com.mbridge.msdk.widget;

import android.view.View;

public abstract class BaseClickListener implements View.OnClickListener {

   @Override
   public final void onClick(final View view) {
      onViewClick(view);
   }

   protected abstract void onViewClick(View view);
}
