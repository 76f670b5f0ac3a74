/*
 * Named type "Loading", built once as a shared singleton. Every LoadingState instance equals every
 * other and shares one fixed hash code, matching equals.
 */
package io.privonor.wave;

public final class LoadingState extends NamedType {
    public static final LoadingState INSTANCE = new LoadingState();

    public LoadingState() {
        super("Loading", 0);
    }

    @Override
    public final String toString() {
        return "Loading";
    }

    @Override
    public final int hashCode() {
        return -1147832512;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else {
            return o instanceof LoadingState;
        }
    }
}
