package io.privonor.wave;

import kotlin.Lazy;
import kotlin.LazyKt;

import okio.ByteString;

/**
 * Assembles ConfigMessage3 request contexts from device, connectivity and wrapper info.
 */
public final class AdRequestBuilder {
	public final ConnectivityChecker identity;
	public final WrapperInfo client;
	public final SdkInfoProvider device;
	public final Lazy state$delegate;

	public AdRequestBuilder(SdkInfoProvider device, ConnectivityChecker identity, WrapperInfo provider) {
		this.device = device;
		this.identity = identity;
		this.client = provider;
		// The request-info state is created lazily on first access, not during construction.
		this.state$delegate = LazyKt.lazy(new RequestInfoFactory(this));
	}

	/**
	 * Builds a context with no app identity, subtitle or placement. Missing ids become empty
	 * strings.
	 */
	public static ConfigMessage3 buildEmptyRequest(AdRequestBuilder builder) {
		return builder.buildRequest(null, null, null, null, null);
	}

	// Builds the request context from a received ad response
	public static ConfigMessage3 buildAdRequest(AdRequestBuilder builder, AdResponse response) {
		AdData data = response.bid.data;
		AppDetails app = data.app;
		// The trailing int is a bit mask passed through to IdentityMessage as given.
		IdentityMessage identityMessage = new IdentityMessage(app.appId, app.appName, app.appVersion, app.store.id, data.token, 208);
		AuctionContext auctionContext = (AuctionContext) builder.device.auctionContext.getValue();
		PairWithTimestamp pairWithTimestamp = builder.device.pairWithTimestamp();
		SessionInfo sessionInfo = builder.device.sessionInfo();
		TrackingInfo trackingInfo = builder.device.trackingInfo();
		// This query call's trailing mask differs from the one in buildRequest.
		ConnectivityQuery query = ConnectivityChecker.buildQuery$default(builder.identity, false, null, 1);
		AppDetails details = data.app;
		StringFieldsMessage2 stringFields = new StringFieldsMessage2(details.title, details.subtitle, details.tag, details.category, 16);
		TitledMessage placement = data.placement;
		Boolean flag = data.flag;
		AdSettings settings = data.settings;
		AdExtensions extensions = data.extensions;
		AdOptions options = data.options;
		Boolean secondaryFlag = data.secondaryFlag;
		ByteString empty;
		// Wrapper name and version are read from the same pair twice.
		StringPairMessage wrapper = new StringPairMessage((String) builder.client.getWrapper2().getFirst(), (String) builder.client.getWrapper2().getSecond(), empty = ByteString.EMPTY);
		ResponseIdsMessage responseIds = new ResponseIdsMessage(response.responseId, response.requestId, empty);
		// Creatives detected as MRAID are tagged MRAID; every other creative is tagged VAST.
		CreativeType creativeType = CreativeUtils.isMraid(data) ? CreativeType.MRAID : CreativeType.VAST;
		return new ConfigMessage3(identityMessage, pairWithTimestamp, sessionInfo, trackingInfo, query, stringFields, auctionContext, placement, flag, settings, options, secondaryFlag, wrapper, extensions, responseIds, creativeType, 139264);
	}

	public final ConfigMessage3 buildRequest(String appId, String subtitle, String label, PlacementFormat format, String storeId) {
		// Null appId or storeId is replaced with an empty string. App name and version are always
		// empty here.
		IdentityMessage identityMessage = new IdentityMessage(appId == null ? "" : appId, "", "", storeId == null ? "" : storeId, null, 240);
		AuctionContext auctionContext = (AuctionContext) this.device.auctionContext.getValue();
		PairWithTimestamp pairWithTimestamp = this.device.pairWithTimestamp();
		SessionInfo sessionInfo = this.device.sessionInfo();
		TrackingInfo trackingInfo = this.device.trackingInfo();
		ConnectivityChecker connectivityChecker = this.identity;
		// A placement is sent only when a format is given, and a null label then becomes an empty
		// string. The flag, settings, options, extensions, response ids and creative type stay
		// null.
		return new ConfigMessage3(identityMessage, pairWithTimestamp, sessionInfo, trackingInfo, ConnectivityChecker.buildQuery$default(connectivityChecker, false, null, 3), new StringFieldsMessage2(null, subtitle, null, null, 29), auctionContext, format != null ? new TitledMessage(label == null ? "" : label, format) : null, null, null, null, null, new StringPairMessage((String) this.client.getWrapper2().getFirst(), (String) this.client.getWrapper2().getSecond(), ByteString.EMPTY), null, null, null, 257792);
	}
}
