/*
 * Marker value built on WrappedString with the name NewValue and 0; every NewValueState equals
 * every other, all share one constant hash code and print as NewValue, with INSTANCE as the shared
 * copy.
 */
package io.privonor.wave;

public final class NewValueState extends WrappedString {

    public NewValueState() {
        super("NewValue", 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if ((other instanceof NewValueState) == false) {
            return false;
        }
        NewValueState localNewValue = (NewValueState) other;
        return true;
    }

    @Override
    public int hashCode() {
        return 67103035;
    }

    @Override
    public String toString() {
        return "NewValue";
    }

    public static final NewValueState INSTANCE = new NewValueState();
}
