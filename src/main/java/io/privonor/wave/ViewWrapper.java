/*
 * A WebViewSession over a WebView, created with the label "Shown".
 */
package io.privonor.wave;

import android.webkit.WebView;

public final class ViewWrapper extends WebViewSession{
 
	public ViewWrapper(WebView webView){super(webView,"Shown");}
}
