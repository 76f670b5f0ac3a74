/*
 * An AdEvent fixed to MediaEventType.IMPRESSION. It passes the other three values to AdEvent and
 * keeps fwInfo and awInfo as final fields.
 */
package io.privonor.wave;

public final class ImpressionEvent extends AdEvent {

    public final FrameworkData fwInfo;
    public final BaseOption awInfo;

    public ImpressionEvent(
            AdData adType,
            AdPosition gameProvider,
            PlayerState sdkUnit,
            FrameworkData fwInfo,
            BaseOption awInfo) {
        super(adType, MediaEventType.IMPRESSION, gameProvider, sdkUnit);
        this.fwInfo = fwInfo;
        this.awInfo = awInfo;
    }
}
