/*
 * Runs InjectFilesAction the way the preparation chain builds it, with an OmSdkResourceProvider
 * over the app's resources inside a DelegateHolder. invoke reads the input file, writes the
 * injected copy to the output file and returns a Result that holds that file or the failure. The
 * tests check the three scripts in a stored creative, and that a missing input or an output that
 * is the same file as the input fails with its message and writes nothing.
 */
package io.privonor.wave.vast

import io.privonor.wave.DelegateHolder
import io.privonor.wave.InjectFilesAction
import io.privonor.wave.OmSdkResourceProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * W9, MRAID: the stored HTML creative gets the MRAID tag, the OM SDK script (read from the app's raw
 * resource) and the error bridge, the way the preparation chain builds its InjectFilesAction.
 */
@RunWith(RobolectricTestRunner::class)
class InjectFilesActionTest {
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * A fresh action for each call, over the application's resources; the provider's second
     * argument is null.
     */
    private fun action() = InjectFilesAction(
        DelegateHolder(OmSdkResourceProvider(RuntimeEnvironment.getApplication(), null))
    )

    @Test
    fun creativeGetsMraidOmScriptAndErrorBridge() {
        val input = folder.newFile("ad.html").apply { writeText("<html><head></head><body>ad</body></html>") }
        val output = folder.newFile("ad.injected.html")

        // invoke returns a Result; getOrThrow fails the test with the injection error, and
        // otherwise the written file is read back.
        val html = action().invoke(input, output).getOrThrow().readText()

        assertTrue(html, html.contains("<script src=\"mraid.js\" id=\"privonor-mraid-js\"></script>"))
        // The OMJSInjector tag holds the raw resource's text as its inline body.
        assertTrue(html, html.contains("id=\"OMJSInjector\">// Placeholder for the OM SDK service script"))
        assertTrue(html, html.contains("Privonor.onError(e.message)"))
        // Every script lands before the body, that is, in the head.
        assertTrue(html, html.indexOf("mraid.js") < html.indexOf("<body>"))
    }

    @Test
    fun missingInputOrSameFileFailsAndLeavesNoOutput() {
        val output = folder.root.resolve("out.html")
        val missing = action().invoke(folder.root.resolve("none.html"), output)
        assertEquals("Input file not found.", missing.exceptionOrNull()?.message)
        // A missing input fails before anything is written, so no output file appears.
        assertFalse(output.exists())

        val input = folder.newFile("same.html").apply { writeText("<html><head></head></html>") }
        val same = action().invoke(input, input)
        assertEquals("Input and Output can not be the same file.", same.exceptionOrNull()?.message)
        // Passing the same file for input and output fails, and the file keeps its original text.
        assertEquals("<html><head></head></html>", input.readText())
    }
}
