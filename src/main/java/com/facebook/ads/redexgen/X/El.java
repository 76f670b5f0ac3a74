package com.facebook.ads.redexgen.X;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Button;

/**
 * The call-to-action button of an ad. A0G gives it the ad unit's app info fP (its label and
 * landing url); A0E performs the call to action for the named origin of the tap: it is logged in
 * the context's event log and the landing url is opened.
 */
public class El extends Button {
    public final Hi A00;
    public fP A01;
    public boolean A02;

    public El(Hi context) {
        super(context);
        this.A00 = context;
        setAllCaps(false);
    }

    // Resets the button's text to the label of its app info.
    public final void A0D() {
        if (this.A01 != null && !TextUtils.isEmpty(this.A01.A06())) {
            setText(this.A01.A06());
        }
    }

    public final void A0E(String origin) {
        this.A00.A0F().A0E(origin);
        String url = this.A01 == null ? null : this.A01.A04();
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            this.A00.A08().ABz(El.class.getSimpleName(), lf.A2a, new lg(e));
        }
    }

    public final void A0G(fP appInfo) {
        this.A01 = appInfo;
        A0D();
    }

    public void setV2Design(boolean v2Design) {
        this.A02 = v2Design;
    }
}
