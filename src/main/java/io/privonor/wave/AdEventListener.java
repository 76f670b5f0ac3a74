package io.privonor.wave;

import android.view.View;
import android.webkit.WebView;

/**
 * Contract for touch handling, attaching a WebView, loading a URL and dismissing.
 */
public interface AdEventListener {
	View.OnTouchListener getTouchListener();
	void attachWebView(WebView webView);
	void setListener(WaveException6 listener);
	void loadUrl(String url);
	void dismiss();
}
