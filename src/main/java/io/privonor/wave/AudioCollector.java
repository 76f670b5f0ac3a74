package io.privonor.wave;

/**
 * Provides one shared AUDIO value with code 0. Any two AudioCollector objects are equal, and they
 * share a fixed hash code to match.
 */
public final class AudioCollector extends AbstractCodedEnum {
    public static final AudioCollector INSTANCE = new AudioCollector();

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof AudioCollector);
    }

    @Override
    public int hashCode() {
        return 761408611;
    }

    @Override
    public String toString() {
        return "AUDIO";
    }

    public AudioCollector() {
        super(0);
    }
}
