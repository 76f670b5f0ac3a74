/*
 * Shared singleton SourceState, built by passing 0 to its superclass.
 */
package io.privonor.wave;

public final class AssetSource extends SourceState {
    public static final AssetSource instance = new AssetSource();

    public AssetSource() {
        super(0);
    }
}
