/*
 * Has no fields beyond the serial version, so every instance holds the same data.
 */
package com.facebook.ads.redexgen.X;

import java.io.Serializable;

/**
 * Native-style settings of an ad (LA.A34()), built by fa.A00.
 */
public final class fW implements Serializable {
    public static final long serialVersionUID = 1L;
}
