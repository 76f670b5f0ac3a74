package io.privonor.wave;

import android.view.View;
import android.webkit.WebView;

/**
 * Contract for touch handling, a ready WebView, a failure, a message from the page and dismissing.
 */
public interface AdEventListener {
	View.OnTouchListener getTouchListener();
	void onViewReady(WebView webView);
	void onError(WaveException6 cause);
	void onMessage(String message);
	void dismiss();
}
