package io.privonor.wave;

public final class ImpressionEvent extends AdEvent {

    public final FrameworkData fwInfo;
    public final BaseOption awInfo;

    public ImpressionEvent(
            AdContext adType,
            CoroutineScope2 gameProvider,
            PlayerState sdkUnit,
            FrameworkData fwInfo,
            BaseOption awInfo) {
        super(adType, AdEventType.IMPRESSION, gameProvider, sdkUnit);
        this.fwInfo = fwInfo;
        this.awInfo = awInfo;
    }
}
