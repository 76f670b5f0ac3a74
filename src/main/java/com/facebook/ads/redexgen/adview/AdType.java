/*
 * fromValue scans values() for an exact number match. Any unknown number falls back to DEFAULT, so
 * 0 and 7 both give DEFAULT.
 */
package com.facebook.ads.redexgen.adview;

/**
 * The kind of an ad (AdData), read as a number; the numbers of the SDK's kinds are not in the
 * tree, so only the default is named.
 */
public enum AdType {
    DEFAULT(0);

    private final int value;

    AdType(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    public static AdType fromValue(int value) {
        for (AdType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return DEFAULT;
    }
}
