/*
 * Assembles ConfigMessage3 request contexts: device supplies the auction context, SDK pair,
 * session and tracking info, identity supplies the tracking payload, and client supplies the
 * wrapper string pair. buildRequest fills the identity and placement parts from caller strings.
 * buildEmptyRequest calls it with every argument null. buildAdRequest instead copies those parts
 * from a received MediationAdConfig.
 */
package io.privonor.wave;

import kotlin.Lazy;
import kotlin.LazyKt;

import okio.ByteString;

public final class AdRequestBuilder {
	public final ConnectivityChecker identity;
	public final WrapperInfo client;
	public final SdkInfoProvider device;
	public final Lazy state$delegate;

	public AdRequestBuilder(SdkInfoProvider device, ConnectivityChecker identity, WrapperInfo provider) {
		this.device = device;
		this.identity = identity;
		this.client = provider;
		// The Lazy builds its value through RequestInfoFactory only when it is first read.
		this.state$delegate = LazyKt.lazy(new RequestInfoFactory(this));
	}

	public static ConfigMessage3 buildEmptyRequest(AdRequestBuilder builder) {
		return builder.buildRequest(null, null, null, null, null);
	}

	// Builds the request context from a received ad response (the RequestAd answer): the
	// placement, experiment, extras and experiments it carries go back with the ad's events.
	public static ConfigMessage3 buildAdRequest(AdRequestBuilder builder, MediationAdConfig response) {
		AdUnitMessage data = response.getSource();
		// The response's request id fills the fourth identity slot; the last three slots stay
		// null.
		IdentityMessage identityMessage = new IdentityMessage(data.adUnitName, data.label, data.locale, response.getRequestId(), null, null, null, ByteString.EMPTY);
		AuctionContext auctionContext = (AuctionContext) builder.device.auctionContext.getValue();
		PairWithTimestamp pairWithTimestamp = builder.device.pairWithTimestamp();
		SessionInfo sessionInfo = builder.device.sessionInfo();
		TrackingInfo trackingInfo = builder.device.trackingInfo();
		TrackingPayload query = builder.identity.buildTrackingPayload();
		StringFieldsMessage2 stringFields = new StringFieldsMessage2(null, null, null, null, ByteString.EMPTY);
		TitledMessage placement = response.getNetwork();
		Boolean flag = response.getEnabled();
		StatusMessage settings = response.getPlacement();
		ExtraMapMessage options = response.getFormat();
		Boolean secondaryFlag = response.getVerified();
		PartitionedListMessage extensions = response.getCreative();
		ByteString empty;
		// The inline assignment lets the same ByteString.EMPTY serve as the unknown fields of the
		// whole message on the next line.
		StringPairMessage wrapper = new StringPairMessage((String) builder.client.getWrapper2().getFirst(), (String) builder.client.getWrapper2().getSecond(), empty = ByteString.EMPTY);
		return new ConfigMessage3(identityMessage, pairWithTimestamp, sessionInfo, trackingInfo, query, stringFields, auctionContext, placement, flag, settings, options, secondaryFlag, wrapper, null, extensions, null, null, empty);
	}

	public final ConfigMessage3 buildRequest(String appId, String subtitle, String label, AdFormat2 format, String storeId) {
		// A null appId or storeId becomes an empty string, and the middle two fields are always
		// empty, so buildEmptyRequest yields four empty strings.
		IdentityMessage identityMessage = new IdentityMessage(appId == null ? "" : appId, "", "", storeId == null ? "" : storeId, null, null, null, ByteString.EMPTY);
		AuctionContext auctionContext = (AuctionContext) this.device.auctionContext.getValue();
		PairWithTimestamp pairWithTimestamp = this.device.pairWithTimestamp();
		SessionInfo sessionInfo = this.device.sessionInfo();
		TrackingInfo trackingInfo = this.device.trackingInfo();
		// A placement is built only for a non-null format, so a label without a format is dropped,
		// and a null label with a format becomes an empty title. The slots that buildAdRequest
		// fills for flags, settings, options and extensions stay null here.
		return new ConfigMessage3(identityMessage, pairWithTimestamp, sessionInfo, trackingInfo, this.identity.buildTrackingPayload(), new StringFieldsMessage2(null, subtitle, null, null, ByteString.EMPTY), auctionContext, format != null ? new TitledMessage(label == null ? "" : label, format, null, null, ByteString.EMPTY) : null, null, null, null, null, new StringPairMessage((String) this.client.getWrapper2().getFirst(), (String) this.client.getWrapper2().getSecond(), ByteString.EMPTY), null, null, null, null, ByteString.EMPTY);
	}
}
