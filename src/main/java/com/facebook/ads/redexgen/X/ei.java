/*
 * Gives impression reporting what it needs without knowing the ad's concrete class.
 */
package com.facebook.ads.redexgen.X;

import java.util.Collection;

/**
 * An ad that reports itself: its id (A7z), its impression urls (A8Q) and its tracking kind (A8w).
 */
public interface ei {
    String A7z();

    Collection<String> A8Q();

    eh A8w();
}
