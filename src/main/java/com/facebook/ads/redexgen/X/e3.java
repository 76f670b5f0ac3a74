package com.facebook.ads.redexgen.X;

/**
 * A plugin of the video player Be (Be.A0g): a view the player lays over its video, such as the
 * timer bar Am.
 */
public interface e3 {
}
