/*
 * A collector created under the MAC collector type that keeps an application context passed in
 * alongside the flag repository.
 */
package io.privonor.wave;

public final class MacRequestSigner extends BaseCollector {
    public final ApplicationContext signingKey;

    public MacRequestSigner(ApplicationContext requestSigningKey, InstanceUidRepository flagRepository) {
        super(flagRepository, CollectorType.MAC);
        this.signingKey = requestSigningKey;
    }
}
