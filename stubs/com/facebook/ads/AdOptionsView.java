// Stand-in for com.facebook.ads.AdOptionsView of the Audience Network SDK (not served by any
// registry): the small AdChoices row shown beside a native ad's header.
package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;

public class AdOptionsView extends LinearLayout {
    public AdOptionsView(Context context) {
        super(context);
    }
}
