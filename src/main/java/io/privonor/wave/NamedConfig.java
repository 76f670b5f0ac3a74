package io.privonor.wave;

/** Pairs a name with its {@link NamedValue}. */
public final class NamedConfig {

    /**
     * Key paired with its value.
     */
    public final String name;

    public final NamedValue value;

    public NamedConfig(String name, NamedValue value) {
        this.name = name;
        this.value = value;
    }
}
