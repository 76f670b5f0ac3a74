/*
 * Holds an ad placement, its consent metadata and a nullable Boolean skippable flag, all stored as
 * given.
 */
package io.privonor.wave;

public final class AdResult {
    public final AdPlacement adData;
    public final ConsentState2 metadata;
    public final Boolean skippable;

    public AdResult(AdPlacement adData, ConsentState2 metadata, Boolean bool) {
        this.adData = adData;
        this.metadata = metadata;
        this.skippable = bool;
    }
}
