/*
 * Subclasses supply execute(), and A0G forwards to it, dropping the extra map. isEnabled and
 * trackOnly are fixed in the constructor, so one action gives the same answers for its whole
 * lifetime.
 */
package com.facebook.ads.redexgen.adview;

import com.facebook.ads.redexgen.X.Hi;
import com.facebook.ads.redexgen.X.ec;
import com.facebook.ads.redexgen.X.ef;
import com.facebook.ads.redexgen.X.mv;
import com.facebook.ads.redexgen.X.nG;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of the click actions that track their click (ClickDeepLinkAction, ClickRedirectAction,
 * ClickUrlLoadAction), on the click action ef: performing one (A0G) runs execute(). A click
 * that comes without interaction data is dropped (isEnabled false) where the remote switch
 * mv.A26 says so; trackClick reports the click with its parameters to the ad's event manager
 * and tells the listener; handleDeepLink opens the uri in the app that handles it, if any.
 */
public abstract class ClickAction extends ef {
    public final Hi context;
    public final nG eventManager;
    public final String placementId;
    public final ClickActionListener listener;
    public final boolean isEnabled;
    // The action only tracks its click (ClickUrlLoadAction): it opens nothing itself.
    public final boolean trackOnly;

    public ClickAction(Hi adContext, nG adEventManager, String placementId,
            ClickActionListener listener, boolean isTouchEvent) {
        // In the short form, trackOnly is always false.
        this(adContext, adEventManager, placementId, listener, isTouchEvent, false);
    }

    public ClickAction(Hi adContext, nG adEventManager, String placementId,
            ClickActionListener listener, boolean isTouchEvent, boolean trackOnly) {
        super(adContext, adEventManager, placementId);
        this.context = adContext;
        this.eventManager = adEventManager;
        this.placementId = placementId;
        this.listener = listener;
        // A touch click is always enabled. A non-touch click is enabled only when mv.A26 returns
        // false, so with the switch on it is dropped.
        this.isEnabled = isTouchEvent || !mv.A26(adContext);
        this.trackOnly = trackOnly;
    }

    public abstract ec execute();

    @Override
    public final ec A0G(Map<String, String> extra) {
        return execute();
    }

    public final void trackClick(Map<String, String> headers, ec result) {
        this.eventManager.ABr(this.placementId,
                headers == null ? new HashMap<>() : new HashMap<>(headers));
        if (this.listener != null) {
            this.listener.onClick(null);
        }
    }

    public final boolean handleDeepLink(Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // A null from resolveActivity means no app takes the uri, so the method returns false
        // without trying to start anything.
        if (this.context.getPackageManager().resolveActivity(intent, 0) == null) {
            return false;
        }
        try {
            this.context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
