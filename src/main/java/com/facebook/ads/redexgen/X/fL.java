/*
 * Keeps the array fK built without copying it again, and each getter returns one slot by index.
 * Example: A0H reads slot 17, written by fK.A0a, and A0F reads slot 15, written by fK.A0Y. Unset
 * slots come back null. The label getters return empty strings without reading the array, so views
 * that show them display nothing.
 */
package com.facebook.ads.redexgen.X;

import java.io.Serializable;

/**
 * The texts and links of an ad unit: getter n reads what fK's n-th setter wrote (A0H the title,
 * A0F the name in small letters, A09 the subtitle...).
 */
public final class fL implements Serializable {
    public static final long serialVersionUID = 1L;
    /**
     * Slot count: fK sizes its array from it, so the getters index 0 to 18.
     */
    public static final int A00 = 19;
    public final String[] A01;

    /**
     * Stores the given array itself; fK.A0c passes a fresh clone, so no builder shares it.
     */
    public fL(String[] values) {
        this.A01 = values;
    }

    // The unit's kind is read under a hidden key that nothing here reads, so it stays unknown.
    public final fJ A00() {
        // Always null, whatever the slots hold.
        return null;
    }

    public final String A01() {
        return this.A01[1];
    }

    public final String A04() {
        return this.A01[4];
    }

    public final String A05() {
        return this.A01[5];
    }

    public final String A08() {
        return this.A01[8];
    }

    public final String A09() {
        return this.A01[9];
    }

    public final String A0A() {
        return this.A01[10];
    }

    public final String A0D() {
        return this.A01[13];
    }

    public final String A0F() {
        return this.A01[15];
    }

    public final String A0G() {
        return this.A01[16];
    }

    public final String A0H() {
        return this.A01[17];
    }

    // The labels hI shows beside the rating and downloads. The unit's slots they would read are
    // filled under hidden keys, and which slot is which is not known: they stay empty.
    public final String getRatingDescription() {
        return "";
    }

    public final String getUserCountLabel() {
        return "";
    }

    public final String getUserCount() {
        return "";
    }

    public final String getUserCountDescription() {
        return "";
    }

    public final String getDownloadDescription() {
        return "";
    }

    public final String getDurationText() {
        return "";
    }

    public final String getDurationDescription() {
        return "";
    }

    public final String getCategoryText() {
        return "";
    }

    public final String getCategoryDescription() {
        return "";
    }
}
