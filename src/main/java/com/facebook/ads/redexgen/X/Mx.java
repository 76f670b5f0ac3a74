/*
 * Implements every df callback by appending one text entry to A00: the callback's name, then a
 * colon and its arguments joined by commas, or the bare name when it takes none. For example,
 * AJb(3, true, 2) stores "AJb:3,true,2". Every append goes through the synchronized A00(String),
 * which serializes entries arriving from different threads.
 */
package com.facebook.ads.redexgen.X;

import java.util.ArrayList;
import java.util.List;

/**
 * The remote service connection's log when the context gives none (gI): it keeps the entries,
 * oldest first.
 */
public final class Mx implements df {
    public final List<String> A00 = new ArrayList<>();

    private synchronized void A00(String entry) {
        this.A00.add(entry);
    }

    @Override
    public final void AJb(int result, boolean updatedBindFlags, int attempt) {
        A00("AJb:" + result + ',' + updatedBindFlags + ',' + attempt);
    }

    @Override
    public final void AJY(int attempt) {
        A00("AJY:" + attempt);
    }

    @Override
    public final void AJa(int attempt) {
        A00("AJa:" + attempt);
    }

    @Override
    public final void AJg() {
        A00("AJg");
    }

    @Override
    public final void AJe(int what) {
        A00("AJe:" + what);
    }

    @Override
    public final void AJf(String error) {
        A00("AJf:" + error);
    }

    @Override
    public final void AJX(int attempt) {
        A00("AJX:" + attempt);
    }

    @Override
    public final void AJc(int what, int attempt) {
        A00("AJc:" + what + ',' + attempt);
    }

    @Override
    public final void AJd() {
        A00("AJd");
    }
}
