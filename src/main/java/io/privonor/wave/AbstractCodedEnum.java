/*
 * getName always returns toString, so subclasses name themselves through toString; the constructor
 * ignores its int argument.
 */
package io.privonor.wave;

/**
 * Base of the device feature categories (AUDIO, BATTERY, CLOCK, ...). Each subclass is one
 * category; its toString is the category name.
 */
public abstract class AbstractCodedEnum {
    public AbstractCodedEnum(int unused) {
    }

    public final String getName() {
        return toString();
    }
}
