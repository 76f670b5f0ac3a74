/*
 * Abstract base with no state; its constructor takes an int and keeps nothing.
 */
package io.privonor.wave;

/**
 * Where the OM SDK script comes from: the bundled asset (AssetSource) or a downloaded file
 * (MessageError, which holds its path).
 */
public abstract class SourceState {
    public SourceState(int i) {
    }
}
