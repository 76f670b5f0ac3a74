/*
 * Turns the providers' current values into one token string per generateToken call. Nested Wire
 * messages (auction request, header with clock and zone offset, consent and vendor flags, user id
 * pair) are combined into an AdRequest2, encoded, gzipped in memory and Base64-encoded. Timestamps
 * mark each finished stage and are logged on success and on failure. generateToken writes no
 * fields, so calls share only the final collaborators set in the constructor.
 */
package io.privonor.wave;

import com.squareup.wire.Message;

import io.privonor.wave.dsp.ads.BiddingTokenListener;
import io.privonor.wave.internal.WaveLifecycle;

import java.io.ByteArrayOutputStream;
import java.util.Calendar;
import java.util.UUID;
import java.util.zip.GZIPOutputStream;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.io.CloseableKt;

import okio.ByteString;

/**
 * Responsible for generating bid tokens.
 *
 * <p>The token payload is built from device, app, session, user id, consent and device feature
 * data, serialized as a protobuf message, gzipped and encoded with {@link MiscUtils#encodeBase64}.
 *
 * <p>The generated token is then sent to the {@link BiddingTokenListener}; on failure the listener
 * receives an empty string.
 */
public final class BidTokenGenerator {
  public final SdkInfoProvider deviceContext;
  public final WrapperInfo tokenParams;
  public final TcfConsentStore clientInfo;
  public final ConsentState configReader;
  public final ConnectivityChecker deviceFeatures;
  public final DeviceCollectorHub featureCollector;
  public final WaveLifecycle lifecycle;
  public final PrefsCache featureStore;
  public final FeatureGate experimentFlags;
  public TrackingConfigMessage featureConfig;
  public boolean tokenInFlight;

  public BidTokenGenerator(
    final SdkInfoProvider deviceContext,
    final WrapperInfo tokenParams,
    final TcfConsentStore clientInfo,
    final ConsentState configReader,
    final ConnectivityChecker deviceFeatures,
    final DeviceCollectorHub featureCollector,
    final WaveLifecycle lifecycle,
    final PrefsCache featureStore,
    final FeatureGate experimentFlags) {
    this.deviceContext = deviceContext;
    this.tokenParams = tokenParams;
    this.clientInfo = clientInfo;
    this.configReader = configReader;
    this.deviceFeatures = deviceFeatures;
    this.featureCollector = featureCollector;
    this.lifecycle = lifecycle;
    this.featureStore = featureStore;
    this.experimentFlags = experimentFlags;
    // The feature-collection config is read from PrefsCache under the FEATURE_COLLECTION_CONFIG
    // key at construction, with a fresh TrackingConfigMessage passed as the fallback value.
    final TrackingConfigMessage defaultValue = new TrackingConfigMessage();
    this.featureConfig =
      (TrackingConfigMessage) PrefsCache.loadObjectOr(
        this.featureStore,
        "FEATURE_COLLECTION_CONFIG",
        TrackingConfigMessage.class,
        defaultValue
      );
  }

  /**
   * creationStartTime is a caller-supplied millisecond clock value used only to log elapsed time;
   * sdkConfig goes into the request unchanged, and deviceFeaturesCollectedTime is only logged.
   */
  public final void generateToken(final BiddingTokenListener listener, final long creationStartTime, SdkConfigMessage sdkConfig, Long deviceFeaturesCollectedTime) {
    // These stay null until their stage finishes, so a failure log shows how far it got: for
    // example, PayloadCreationTime set but SerializationTime null means encode() failed.
    Long payloadCreationTime = null;
    Long serializationTime = null;
    Long compressionTime = null;
    String base64EncodedString = "";
    try {
      final AuctionRequest auctionContext = new AuctionRequest(
              deviceContext.sdkInfo.getValue(),
              this.deviceFeatures.buildTrackingPayload(),
              null,
              deviceContext.requestContext(),
              null, null, null, null, null,
              ByteString.EMPTY);
      final String requestId = UUID.randomUUID().toString();
      final PairWithTimestamp appInfo = this.deviceContext.appInfo();
      final SessionInfo sessionInfo = this.deviceContext.sessionInfo();
      final TrackingPayload2 trackingPayload = this.deviceContext.trackingPayload();
      final StringPairMessage usedUserIds = new StringPairMessage(tokenParams.getWrapper2().getFirst(), tokenParams.getWrapper2().getSecond(), ByteString.EMPTY);
      // One reading feeds both the header timestamp and the offset lookup, so both describe the
      // same instant. getOffset returns milliseconds, so UTC+2 gives 7200000, divided to 7200; a
      // non-positive clock reading gives 0.
      final long currentTimeMillis = System.currentTimeMillis();
      // time zone offset in seconds
      RequestHeader requestHeader = new RequestHeader(
          currentTimeMillis,
          currentTimeMillis > 0L ? Calendar.getInstance().getTimeZone().getOffset(currentTimeMillis) / 1000 : 0,
          ByteString.EMPTY);
      final TcfInfo tcfInfo = this.clientInfo.consent;
      // Consent comes from the TCF store plus configReader's analytics, advertising and marketing
      // values and the experiment flag; the vendor map is always empty.
      AdVendorConfig adVendorConfig = new AdVendorConfig(
          tcfInfo.getTcString(),
          tcfInfo.getGdprApplies(),
          MapsKt.emptyMap(),
          configReader.analytics,
          configReader.advertising,
          configReader.marketing,
          experimentFlags.getEnabled(),
          ByteString.EMPTY);
      Message generatedMessage = new AdRequest2(
          auctionContext,
          appInfo,
          sessionInfo,
          "",
          requestId,
          null,
          trackingPayload,
          usedUserIds,
          adVendorConfig,
          requestHeader,
          sdkConfig,
          ByteString.EMPTY);
      payloadCreationTime = System.currentTimeMillis();
      final byte[] binaryData = generatedMessage.encode();
      serializationTime = System.currentTimeMillis();
      final ByteArrayOutputStream output = new ByteArrayOutputStream();

      compressionTime = null;
      try {
        GZIPOutputStream gzipOS = new GZIPOutputStream(output);
        try {
          gzipOS.write(binaryData);
        } catch (final Throwable thr) {
          try {
            throw thr;
          } finally {
            compressionTime = null;
            CloseableKt.closeFinally(gzipOS, thr);
          }
        }
        // The gzip stream must be closed before toByteArray, because closing writes the remaining
        // deflate data and the gzip trailer; reading earlier would give truncated output.
        CloseableKt.closeFinally(gzipOS, null);
        byte[] outputData = output.toByteArray();

        compressionTime = System.currentTimeMillis();
        base64EncodedString = MiscUtils.encodeBase64(outputData);
      } catch (Throwable thrown) {
        try {
          throw thrown;
        } finally {
          CloseableKt.closeFinally(output, thrown);
        }
      }
      CloseableKt.closeFinally(output, null);
      Logger2.instance.debug(
          LogCategory.BidTokenGeneration,
          "Successfully generated a bid token",
          TuplesKt.to(BidTokenType.INSTANCE, base64EncodedString),
          TuplesKt.to("CreationStartTime", creationStartTime),
          TuplesKt.to("PayloadCreationTime", payloadCreationTime),
          TuplesKt.to("SerializationTime", serializationTime),
          TuplesKt.to("CompressionTime", compressionTime),
          TuplesKt.to("DeviceFeaturesCollectedTime", deviceFeaturesCollectedTime),
          TuplesKt.to(TotalTimeOption.INSTANCE, System.currentTimeMillis() - creationStartTime)
      );
      listener.onTokenReady(base64EncodedString);
    } catch (Exception exception) {
      Logger2.instance.error(LogCategory.BidTokenGeneration,
              "Failed to generate bid token",
              exception,
              TuplesKt.to("CreationStartTime", creationStartTime),
              TuplesKt.to("PayloadCreationTime", payloadCreationTime),
              TuplesKt.to("SerializationTime", serializationTime),
              TuplesKt.to("CompressionTime", compressionTime),
              TuplesKt.to("DeviceFeaturesCollectedTime", deviceFeaturesCollectedTime),
              TuplesKt.to(TotalTimeOption.INSTANCE, System.currentTimeMillis() - creationStartTime));
      listener.onTokenReady("");
    }
  }
}
