/*
 * Holds an immutable pair of an enabled flag and a text string.
 */
package io.privonor.wave;

public final class BooleanStringPair {
    public final boolean enabled;
    public final String text;

    public BooleanStringPair(boolean z, String str) {
        this.enabled = z;
        this.text = str;
    }
}
