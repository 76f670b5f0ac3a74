package io.privonor.wave;

/**
 * A singleton state: use INSTANCE rather than new instances.
 */
public final class PreparingState extends AbstractBase {
    public static final PreparingState INSTANCE;

    static {
        PreparingState preparingState = new PreparingState();
        INSTANCE = preparingState;
    }

    public PreparingState() {
        super(0);
    }
}
