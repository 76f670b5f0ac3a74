/*
 * A00 first parses the units through LA.A07 with a per-unit callback that does nothing. It then
 * has A3B read the rest of the response into the new object before returning it, and both int
 * getters answer 0.
 */
package com.facebook.ads.redexgen.X;

import org.json.JSONObject;

import java.util.List;

/**
 * The ad data of a response without extras (fD.A0H): its units, then its settings (LA.A3B).
 */
public final class _7g extends LA {
    public static final long serialVersionUID = 1L;

    public _7g(List<fE> units) {
        super(units);
    }

    public static fD A00(JSONObject response, Hi adContext) {
        _7g data = new _7g(LA.A07(response, adContext, (unit, json) -> { }));
        data.A3B(response);
        return data;
    }

    // No in-tree reader; the response carries no value for it.
    @Override
    public final int A1L() {
        return 0;
    }

    @Override
    public final int A1M() {
        return 0;
    }
}
