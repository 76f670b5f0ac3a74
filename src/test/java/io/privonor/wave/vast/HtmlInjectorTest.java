/*
 * Checks where HtmlInjectorKt places the base tag and the script tags in an HTML file, and when it
 * fails. inject writes the HTML to a temporary file, lets findInjectionPoint locate the spot, and
 * has injectScripts write the result to a second file, which is then read back as UTF-8. The
 * expected strings are built from BASE, MRAID and BRIDGE, the tags the mraid() and bridge()
 * configurations render to. The cases cover a normal head, a self-closing head, a missing head,
 * multibyte text, scripts that are already present, and scripts with no source.
 */
package io.privonor.wave.vast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import io.privonor.wave.ActionConfig;
import io.privonor.wave.FileSnapshot;
import io.privonor.wave.HtmlInjectorKt;
import io.privonor.wave.ItemList;
import io.privonor.wave.PrivonorException2;
import io.privonor.wave.ScriptTagType;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import kotlin.jvm.functions.Function0;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * W9, MRAID: where HtmlInjector puts the MRAID tag and the inline scripts that InjectFilesAction
 * hands it, and which scripts it leaves out.
 */
public class HtmlInjectorTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Written before the scripts in every injected head.
     */
    private static final String BASE = "<base href=\"https://mraid.ads.example/\">";
    /**
     * The tag that mraid() renders to: a src script carrying its id.
     */
    private static final String MRAID = "<script src=\"mraid.js\" id=\"privonor-mraid-js\"></script>";
    /**
     * The tag that bridge() renders to: an inline script whose body is the configured text.
     */
    private static final String BRIDGE = "<script type=\"text/javascript\" id=\"PrivonorErrorHandler\">bridge()</script>";

    private static ActionConfig mraid() {
        // An essential src script; the last argument true marks it as essential, as the failing
        // case below shows.
        return new ActionConfig("privonor-mraid-js", ScriptTagType.SRC, "mraid.js", (Function0) null, true);
    }

    private static ActionConfig bridge() {
        // An inline script that is not essential.
        return new ActionConfig("PrivonorErrorHandler", ScriptTagType.CONTENT, "bridge()", (Function0) null, false);
    }

    /**
     * The scripts are passed in order, in an ItemList, together with the injection point found in
     * the input file.
     */
    private String inject(String html, ActionConfig... scripts) throws Exception {
        File in = folder.newFile();
        File out = folder.newFile();
        Files.write(in.toPath(), html.getBytes(StandardCharsets.UTF_8));
        FileSnapshot point = HtmlInjectorKt.findInjectionPoint(in);
        HtmlInjectorKt.injectScripts(in, out, new ItemList(Arrays.asList(scripts)), point);
        return new String(Files.readAllBytes(out.toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void scriptsGoFirstIntoTheHead() throws Exception {
        // The base tag and then the scripts, in the order given, go right after the opening head
        // tag and before the head's own content.
        assertEquals("<html><head>" + BASE + MRAID + BRIDGE + "<title>t</title></head><body>ad</body></html>",
                inject("<html><head><title>t</title></head><body>ad</body></html>", mraid(), bridge()));
    }

    @Test
    public void aSelfClosingHeadIsOpened() throws Exception {
        assertEquals("<html><head>" + BASE + MRAID + "</head><body>ad</body></html>",
                inject("<html><head/><body>ad</body></html>", mraid()));
    }

    @Test
    public void withoutAHeadOneIsWrittenAfterTheHtmlTagOrBeforeTheBody() throws Exception {
        // With no head, a new one follows the html tag; without an html tag, it is placed right
        // before the body.
        assertEquals("<!DOCTYPE html><html><head>" + BASE + MRAID + "</head><body>ad</body></html>",
                inject("<!DOCTYPE html><html><body>ad</body></html>", mraid()));
        assertEquals("<p>x</p><head>" + BASE + MRAID + "</head><body>ad</body>",
                inject("<p>x</p><body>ad</body>", mraid()));
    }

    /** Offsets are counted in UTF-8 bytes, so text with multibyte letters before the head stays whole. */
    @Test
    public void multibyteTextBeforeTheHeadStaysWhole() throws Exception {
        // The leading comment is 16 characters but 20 UTF-8 bytes, so the injection point after
        // the head tag lies at byte 32, not at character 28.
        assertEquals("<!-- Grüße ✓ --><html><head>" + BASE + MRAID + "</head></html>",
                inject("<!-- Grüße ✓ --><html><head></head></html>", mraid()));
    }

    /** A script already in the head (same file name, any path or query) is not added twice; one in the body does not count. */
    @Test
    public void aScriptAlreadyInTheHeadIsNotAddedAgain() throws Exception {
        String inHead = inject("<html><head><script src=\"https://cdn.example/v2/MRAID.js?x=1\"></script></head></html>", mraid(), bridge());
        // The existing MRAID.js, with another path, a query string and capital letters, counts as
        // the same file, so the MRAID tag is not added.
        assertFalse(inHead, inHead.contains(MRAID));
        String inBody = inject("<html><head></head><body><script src=\"mraid.js\"></script></body></html>", mraid());
        assertEquals("<html><head>" + BASE + MRAID + "</head><body><script src=\"mraid.js\"></script></body></html>", inBody);
    }

    @Test
    public void anEssentialScriptWithNothingToInjectFailsAndAnOptionalOneIsDropped() throws Exception {
        // An optional script with no source is dropped without an error, and the scripts after it
        // are still injected.
        ActionConfig optional = new ActionConfig("optional", ScriptTagType.SRC, null, (Function0) null, false);
        assertEquals("<head>" + BASE + MRAID + "</head>", inject("<head></head>", optional, mraid()));
        try {
            // An essential script with no source makes injection throw PrivonorException2, whose
            // message names the script's id.
            inject("<head></head>", new ActionConfig("essential", ScriptTagType.SRC, null, (Function0) null, true));
            fail("an essential script without source was accepted");
        } catch (PrivonorException2 e) {
            assertEquals("Failed to inject essential script: essential", e.getMessage());
        }
    }
}
