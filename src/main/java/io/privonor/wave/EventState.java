/*
 * Registry entry named "Event", built once as a shared singleton. Any two EventState instances are
 * equal and share one fixed hash code.
 */
package io.privonor.wave;

public final class EventState extends RegistryEntry {
    public static final EventState INSTANCE = new EventState();

    public EventState() {
        super("Event", 0);
    }

    @Override
    public final String toString() {
        return "Event";
    }

    @Override
    public final int hashCode() {
        return 174555472;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else {
            return o instanceof EventState;
        }
    }
}
