package io.privonor.wave;

/**
 * Immutable pair of an ad entry and the request data its adapter prepares it from.
 */
public final class PairState extends AbstractBase {
    public final TimedEntry ad;
    public final MapHolder2 tracker;

    public PairState(TimedEntry adValue, MapHolder2 trackerInfo) {
        super(0);
        this.ad = adValue;
        this.tracker = trackerInfo;
    }
}
