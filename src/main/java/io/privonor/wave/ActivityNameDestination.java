/*
 * Singleton string wrapper whose text is ActivityName. Any two instances of the class are equal,
 * and all of them share one fixed hash code.
 */
package io.privonor.wave;

public final class ActivityNameDestination extends WrappedString {
    public static final ActivityNameDestination INSTANCE = new ActivityNameDestination();
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActivityNameDestination)) {
            return false;
        }
        ActivityNameDestination activityNameDestination = (ActivityNameDestination) other;
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash stays consistent with equals, which treats every instance of this class
        // alike.
        return 1071372996;
    }

    @Override
    public final String toString() {
        return "ActivityName";
    }

    /**
     * Passes the text and 0 to WrappedString. toString returns that same text as a literal.
     */
    public ActivityNameDestination() {
        super("ActivityName", 0);
    }
}
