/*
 * Thin holder giving the adapters one ConsentPreferences instance, kept by reference in the final
 * source field.
 */
package io.privonor.wave;

/**
 * The consent settings the mediation adapters follow: the adapters' state listeners are kept in
 * the source's entries.
 */
public final class ConsentHelper {
    public final ConsentPreferences source;

    public ConsentHelper(ConsentPreferences source) {
        this.source = source;
    }
}
