/*
 * Singleton UiOptionsInputVisibility value that passes 0 to its parent. Every InputState equals
 * every other, hashCode is a fixed constant, and toString gives "INPUT".
 */
package io.privonor.wave;

public final class InputState extends UiOptionsInputVisibility {
    public static final InputState INSTANCE = new InputState();

    public InputState() {
        super(0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof InputState;
    }

    @Override
    public final int hashCode() {
        return 768600151;
    }

    @Override
    public final String toString() {
        return "INPUT";
    }
}
