// Stand-in for the OM SDK's com.iab.omid.library.adjoeio.ScriptInjector (IAB Open Measurement SDK,
// not served by a registry): puts a script element with the given content into an HTML document.
package com.iab.omid.library.adjoeio;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ScriptInjector {
    private static final Pattern[] ANCHORS = {
            Pattern.compile("<head(\\s[^>]*)?>", Pattern.CASE_INSENSITIVE),
            Pattern.compile("<html(\\s[^>]*)?>", Pattern.CASE_INSENSITIVE),
    };

    private ScriptInjector() {
    }

    /** The script goes right after the opening head tag, else after the html tag, else first. */
    public static String injectScriptContentIntoHtml(String scriptContent, String html) {
        if (scriptContent == null || html == null) throw new IllegalArgumentException("script and html must not be null");
        String tag = "<script type=\"text/javascript\">" + scriptContent + "</script>";
        for (Pattern anchor : ANCHORS) {
            Matcher m = anchor.matcher(html);
            if (m.find()) return html.substring(0, m.end()) + tag + html.substring(m.end());
        }
        return tag + html;
    }
}
