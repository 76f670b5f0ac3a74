package com.facebook.ads.redexgen.X;

/**
 * The item decoration the web-page carousel (lu) gives its thumbnail row; what it draws or
 * spaces is not in the tree.
 */
public final class CD extends it {
}
