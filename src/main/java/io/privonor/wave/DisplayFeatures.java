/*
 * Immutable holder of twelve display and accessibility readings: the constructor copies each
 * argument into a public final field and does nothing else.
 */
package io.privonor.wave;

/**
 * Display state read by DisplayFeatureCollector; null means the feature could not be read.
 */
public final class DisplayFeatures extends AbstractBase2 {
    public final Boolean hdrSupported;
    public final Float refreshRate;
    public final Boolean arrSupported;
    public final Integer rotation;
    /**
     * shape, displayState and brightnessMode are free text, so they hold whatever strings the
     * collector writes, not constants from a fixed set.
     */
    public final String shape;
    public final String displayState;
    public final Float fontScale;
    public final String brightnessMode;
    public final Integer densityForced;
    public final Boolean screensaverEnabled;
    public final Integer touchAndHoldDelay;
    public final Boolean colorInversionEnabled;

    /**
     * Twelve positional parameters sit beside others of the same type, as hdrSupported and
     * arrSupported do around refreshRate. Swapping two still compiles, so keep call sites in this
     * order.
     */
    public DisplayFeatures(Boolean hdrSupported, Float refreshRate, Boolean arrSupported, Integer rotation, String shape, String displayState, Float fontScale, String brightnessMode, Integer densityForced, Boolean screensaverEnabled, Integer touchAndHoldDelay, Boolean colorInversionEnabled) {
        super(0);
        this.hdrSupported = hdrSupported;
        this.refreshRate = refreshRate;
        this.arrSupported = arrSupported;
        this.rotation = rotation;
        this.shape = shape;
        this.displayState = displayState;
        this.fontScale = fontScale;
        this.brightnessMode = brightnessMode;
        this.densityForced = densityForced;
        this.screensaverEnabled = screensaverEnabled;
        this.touchAndHoldDelay = touchAndHoldDelay;
        this.colorInversionEnabled = colorInversionEnabled;
    }
}
