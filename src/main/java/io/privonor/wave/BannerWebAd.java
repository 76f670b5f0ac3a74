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
public final class BannerWebAd extends AdContext {
	public final String markup;
	public final WebView webView;
	public final Activity activity;

	public BannerWebAd(String adUnitId, String ecpm, String type, AdUnitFormat format, AdState state, ArrayList trackers, AdNetwork network, AdTargeting targeting, boolean metrics, LinkedHashMap dispatcher, String meta, String network_response_data, String type_id, boolean timer, Integer sub_viewport, String markup, WebView webView, Activity activity) {
		// The ad type is always BANNER here and is not taken from the caller; the type string is
		// passed through separately.
		super(adUnitId, AdType.BANNER, ecpm, type, format, state, trackers, network, targeting, dispatcher, metrics, meta, network_response_data, type_id, timer, sub_viewport);
		this.markup = markup;
		this.webView = webView;
		this.activity = activity;
	}
}
