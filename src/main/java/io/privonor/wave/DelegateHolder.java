/*
 * Holds one OmSdkResourceProvider in a final field of a HolderBase subtype.
 */
package io.privonor.wave;

public final class DelegateHolder extends HolderBase {
    public final OmSdkResourceProvider delegate;

    public DelegateHolder(OmSdkResourceProvider omSdkResourceProvider) {
        this.delegate = omSdkResourceProvider;
    }
}
