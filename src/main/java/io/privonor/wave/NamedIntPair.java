/*
 * Holds a name with a nullable Integer count, both stored as given.
 */
package io.privonor.wave;

public final class NamedIntPair {
    public final String name;
    public final Integer count;

    public NamedIntPair(String name, Integer count) {
        this.name = name;
        this.count = count;
    }
}
