/*
 * Exposes a fixed String as a CharSequence, forwarding charAt, length and subSequence to it.
 */
package io.privonor.wave;

public abstract class WrappedString implements CharSequence {
    /**
     * A null value is accepted here but makes length, charAt and subSequence throw
     * NullPointerException.
     */
    public final String value;

    public WrappedString(String value) {
        this.value = value;
    }

    public WrappedString(String s, int i) {
        this(s);
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public final char charAt(int i) {
        return this.value.charAt(i);
    }

    @Override
    public final int length() {
        return this.value.length();
    }

    @Override
    public final CharSequence subSequence(int i, int i2) {
        return this.value.subSequence(i, i2);
    }
}
