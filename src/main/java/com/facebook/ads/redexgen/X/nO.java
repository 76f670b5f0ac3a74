/*
 * A04 is synchronized and appends the event name, a colon, the client token and the params'
 * toString to A02, so entries from several threads keep one order. Entries are keyed by the token
 * rather than an ad id.
 */
package com.facebook.ads.redexgen.X;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The ad events of one ad's views (an event and its parameters) for its client token A00: each is
 * kept in A02 with its parameters, oldest first. The event manager A01 is held; nothing in the
 * tree says which of its calls would send an event, so none is sent.
 */
public class nO {
    public final String A00;
    public final nG A01;
    public final List<String> A02 = new ArrayList<>();

    public nO(String clientToken, nG eventManager) {
        this.A00 = clientToken;
        this.A01 = eventManager;
    }

    public synchronized void A04(nN event, Map<String, String> params) {
        // The same format as nG's entries, with A00 in place of the ad id: for example,
        // A04(nN.A07, null) with token "t" stores "A07:t".
        this.A02.add(event.A00() + ':' + this.A00 + (params == null ? "" : new HashMap<>(params).toString()));
    }
}
