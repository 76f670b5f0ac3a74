// Stand-in for io.bidmachine.iab.mraid.MraidWebViewController (BidMachine's IAB module, not
// served by a registry): only the WebView the rendering code reads.
package io.bidmachine.iab.mraid

import android.webkit.WebView

class MraidWebViewController(val mraidWebView: WebView?)
