/*
 * Provides a shared singleton wrapped-string value built with the label Url. All instances are
 * equal and share one hash code, and toString returns the upper-case URL.
 */
package io.privonor.wave;

public final class UrlValue extends WrappedString {
    public static final UrlValue INSTANCE = new UrlValue();

    public UrlValue() {
        super("Url", 0);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UrlValue)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 2011366821;
    }

    public final String toString() {
        return "URL";
    }
}
