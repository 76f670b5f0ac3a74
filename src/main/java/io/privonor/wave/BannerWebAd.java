package io.privonor.wave;

import android.app.Activity;
import android.webkit.WebView;

import io.privonor.wave.ad.AdType;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Banner ad variant whose creative is markup rendered in the given WebView, hosted by the given
 * Activity.
 */
public final class BannerWebAd extends AdData {
	public final String markup;
	public final WebView webView;
	public final Activity activity;

	public BannerWebAd(String adUnitId, String ecpm, String type, AdInfo format, TrackingParams state, ArrayList trackers, AdDisplayInfo network, BooleanPair targeting, boolean metrics, LinkedHashMap dispatcher, String meta, String network_response_data, String type_id, boolean timer, Integer sub_viewport, String markup, WebView webView, Activity activity) {
		// The ad type is always BANNER here and is not taken from the caller; the type string is
		// passed through separately. A banner has no video parts: those stay empty.
		super(adUnitId, AdType.BANNER, ecpm, type, format, state, trackers, network, targeting, metrics, dispatcher, meta, network_response_data, type_id, timer, sub_viewport, null, null, null, MarkupType.MRAID, null, 0);
		this.markup = markup;
		this.webView = webView;
		this.activity = activity;
	}
}
