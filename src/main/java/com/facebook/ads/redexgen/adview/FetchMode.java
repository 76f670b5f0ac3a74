/*
 * fromName matches the exact constant name, case-sensitively.
 */
package com.facebook.ads.redexgen.adview;

/**
 * How an ad's content is fetched (AdData), read by name; only the default is named in the tree.
 */
public enum FetchMode {
    DEFAULT;

    public static FetchMode fromName(String name) {
        // A null, empty, unknown or differently cased name, such as "default", falls back to
        // DEFAULT; it never throws.
        for (FetchMode mode : values()) {
            if (mode.name().equals(name)) {
                return mode;
            }
        }
        return DEFAULT;
    }
}
