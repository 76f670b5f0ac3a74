/*
 * WebChromeClient that marks every page console message as handled, which suppresses default
 * console logging.
 */
package io.privonor.wave;

import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

public final class QuietChromeClient extends WebChromeClient {
    @Override
    public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        return true;
    }
}
