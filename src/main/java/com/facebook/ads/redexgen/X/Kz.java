/*
 * A00 reads the units with LA.A07 and a per-unit callback that does nothing. Any RuntimeException
 * becomes a JSONException, after which Kz is built and A3B reads the rest of the response; A1L and
 * A1M always return 0.
 */
package com.facebook.ads.redexgen.X;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * The ad data of a response that carries extras (fD.A0H tries it first): built like _7g, but a
 * response whose units cannot be read fails with a JSONException so that fD.A0H falls back.
 */
public final class Kz extends LA {
    public static final long serialVersionUID = 1L;

    public Kz(List<fE> units) {
        super(units);
    }

    public static fD A00(JSONObject response, Hi adContext) throws JSONException {
        List<fE> units;
        try {
            units = LA.A07(response, adContext, (unit, json) -> { });
        } catch (RuntimeException e) {
            // String.valueOf keeps the exception's class name and message, but the cause itself is
            // not attached.
            throw new JSONException(String.valueOf(e));
        }
        Kz data = new Kz(units);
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
