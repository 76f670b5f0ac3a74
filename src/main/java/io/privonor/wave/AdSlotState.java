package io.privonor.wave;

/**
 * The slot of an adapter and ad type whose initialization stage has ended: the adapter left no
 * entry of its own there (it is not bundled, or did not answer in time).
 */
public final class AdSlotState extends BaseHolder {
}
