/*
 * Copies an HTML file to a new file with scripts injected. It first builds an ordered list of
 * script entries, then finds the injection point in the input, then writes the output through
 * injectScripts. Failures inside runCatching come back as a failed Result. An Exception from
 * injectScripts first deletes the output file if one exists.
 */
package io.privonor.wave

import java.io.File

class InjectFilesAction(private val owner: HolderBase) : (File, File) -> Result<File> {
    override fun invoke(start: File, end: File): Result<File> {
        val inputPath = start.absolutePath
        val outputPath = end.absolutePath
        // The owner must be a DelegateHolder; this cast runs before runCatching, so a mismatch
        // throws to the caller instead of returning a failed Result.
        val holder = owner as DelegateHolder
        val scripts = buildList {
            // List order is kept: the mraid.js entry first, the OMJSInjector entry only when the
            // holder has a delegate, and the error handler last.
            add(ActionConfig("privonor-mraid-js", ScriptTagType.SRC, "mraid.js", null, true))
            val omSdkResourceProvider = holder.delegate
            if (omSdkResourceProvider != null) {
                add(
                    ActionConfig(
                        "OMJSInjector",
                        ScriptTagType.CONTENT,
                        null,
                        ValueProvider2(omSdkResourceProvider),
                        false
                    )
                )
            }
            // Forwards uncaught page errors to the Privonor JavaScript bridge.
            add(
                ActionConfig(
                    "PrivonorErrorHandler",
                    ScriptTagType.CONTENT,
                    "\n            window.addEventListener(\"error\", function(e) {\n                try {\n                    Privonor.onError(e.message);\n                } catch(e) {\n                    console.error(e.message)\n                }\n            }, false);\n        ",
                    null,
                    false
                )
            )
        }
        val injectionConfig = ItemList(scripts)
        return runCatching {
            val inputFile = File(inputPath)
            val outputFile = File(outputPath)
            // A failed require throws IllegalArgumentException, which runCatching turns into
            // Result.failure carrying this message; the two paths are compared as absolute path
            // strings.
            require(inputFile.exists()) { "Input file not found." }
            require(inputFile.absolutePath != outputFile.absolutePath) {
                "Input and Output can not be the same file."
            }
            // Runs before the try, so a failure here returns a failed Result without touching the
            // output file.
            val document = findInjectionPoint(inputFile)
            try {
                injectScripts(inputFile, outputFile, injectionConfig, document)
                outputFile
            } catch (e: Exception) {
                // Do not leave a partially written output behind.
                if (outputFile.exists()) {
                    outputFile.delete()
                }
                throw e
            }
        }
    }
}
