package io.privonor.wave;

/**
 * Immutable pair of an ad entry and its tracker map.
 */
public final class PairState extends AbstractBase {
    public final TimedEntry ad;
    public final TrackerMap tracker;

    public PairState(TimedEntry adValue, TrackerMap trackerInfo) {
        super(0);
        this.ad = adValue;
        this.tracker = trackerInfo;
    }
}
