package io.privonor.wave;

/** Pairs a name with its {@link CompanionType}. */
public final class NamedConfig {

    /**
     * Key paired with its value.
     */
    public final String name;

    public final CompanionType value;

    public NamedConfig(String name, CompanionType value) {
        this.name = name;
        this.value = value;
    }
}
