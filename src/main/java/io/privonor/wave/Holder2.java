package io.privonor.wave;

/**
 * Holds one OrderedRegistry.
 */
public final class Holder2 {
    public final OrderedRegistry entries;

    public Holder2(OrderedRegistry consentSettingsEntry) {
        this.entries = consentSettingsEntry;
    }
}
