/*
 * Finds where to splice markup into an HTML file, then writes a copy with a base tag and script
 * tags inserted there. findInjectionPoint streams the file tag by tag and returns a FileSnapshot
 * holding a byte offset, a skip count, a prefix and a suffix. injectScripts copies bytes up to
 * that offset and skips the given bytes. It then writes the prefix, the base tag, the scripts and
 * the suffix, and finally copies the rest unchanged. Offsets are UTF-8 byte counts, so both
 * functions must see the same unmodified file.
 */
package io.privonor.wave

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.nio.charset.StandardCharsets
import java.util.Scanner

/**
 * Requires whitespace, '/' or '>' after the tag name, so <header> does not match. Group 2 is '/'
 * for a self-closing <head/>.
 */
private val headRegex = Regex("<head(\\s[^>/]*?)?(/?)>", RegexOption.IGNORE_CASE)
private val htmlRegex = Regex("<html(\\s[^>/]*?)?>", RegexOption.IGNORE_CASE)
private val bodyRegex = Regex("<body(\\s[^>/]*?)?>", RegexOption.IGNORE_CASE)
private val doctypeRegex = Regex("<!DOCTYPE[^>]*?>", RegexOption.IGNORE_CASE)
// 捕获组1=引号里的值，捕获组2=无引号属性值
private val scriptSrcRegex = Regex(
    "<script\\b[^>]+?\\bsrc\\s*=\\s*(?:['\"]([^'\"]+?)['\"]|([^\\s>]+))",
    RegexOption.IGNORE_CASE
)

/**
 * Returns at the first <head> tag. Otherwise it keeps the best fallback, where a lower priority
 * wins: after <html> (2), after the doctype (3), or before <body> (4).
 */
internal fun findInjectionPoint(htmlFile: File): FileSnapshot {
    // Used when nothing matches: a new <head></head> section goes at byte 0.
    var bestMatch = FileSnapshot(0L, 0, "<head>", "</head>", Int.MAX_VALUE)
    var totalRead = 0L


    // The zero-width delimiter after each '>' yields chunks that each end at a tag close, so the
    // chunks join back into the whole text.
    htmlFile.bufferedReader(Charsets.UTF_8, bufferSize = 8192).use { reader ->
        val scanner = Scanner(reader).useDelimiter("(?<=>)")

        while (scanner.hasNext()) {
            val tagContent = scanner.next()
            // Counted in UTF-8 bytes, not chars, so offsets match the byte stream that
            // injectScripts copies; for example, 'é>' is 3 bytes but 2 chars.
            val tagBytes = tagContent.toByteArray(StandardCharsets.UTF_8).size

            headRegex.find(tagContent)?.let {
                val isSelfClosing = it.groupValues[2] == "/"
                val insertOffset = totalRead + tagContent.substring(0, it.range.last + 1).toByteArray(StandardCharsets.UTF_8).size

                return if (isSelfClosing) {
                    // For <head/> at offset 0, insertOffset is 7. The snapshot points at byte 5,
                    // skips '/>' and writes '>' plus the markup and '</head>', giving
                    // <head>…</head>.
                    FileSnapshot(insertOffset - 2, 2, ">", "</head>", 1)
                } else {
                    FileSnapshot(insertOffset, 0, "", "", 1)
                }
            }

            // Each check runs only while nothing better is held. The first match of a kind is
            // therefore kept, while a later, better kind can still replace it, such as <html>
            // after a doctype.
            if (bestMatch.priority > 2) {
                htmlRegex.find(tagContent)?.let {
                    val insertOffset = totalRead + tagContent.substring(0, it.range.last + 1).toByteArray(StandardCharsets.UTF_8).size
                    bestMatch = FileSnapshot(insertOffset, 0, "<head>", "</head>", 2)
                }
            }
            if (bestMatch.priority > 3) {
                doctypeRegex.find(tagContent)?.let {
                    val insertOffset = totalRead + tagContent.substring(0, it.range.last + 1).toByteArray(StandardCharsets.UTF_8).size
                    bestMatch = FileSnapshot(insertOffset, 0, "<head>", "</head>", 3)
                }
            }
            if (bestMatch.priority > 4) {
                bodyRegex.find(tagContent)?.let {
                    // Uses range.start so the new head goes before <body>, not inside it.
                    val insertOffset = totalRead + tagContent.substring(0, it.range.start).toByteArray(StandardCharsets.UTF_8).size
                    bestMatch = FileSnapshot(insertOffset, 0, "<head>", "</head>", 4)
                }
            }

            // Advanced only after the checks, because match offsets are measured from the chunk
            // start.
            totalRead += tagBytes
        }

    }

    return bestMatch
}
internal fun injectScripts(
    sourceFile: File,
    destFile: File,
    scriptPool: ItemList,
    injectionPoint: FileSnapshot
): Result<String> {
    // 扫描源文件 <head> 段落，提取已存在的 <script src> 文件名，避免重复注入
    val existingScripts: Set<String>
    // With an empty pool the scan is skipped entirely.
    if (scriptPool.items.isNotEmpty()) {
        val found = LinkedHashSet<String>()
        sourceFile.bufferedReader(Charsets.UTF_8, bufferSize = 8192).use { reader ->
            val scanner = Scanner(reader).useDelimiter("(?<=>)")
            var scanned = 0
            val scanLimit = 100_000  // 扫描上限（字节）
            // The limit is checked before each chunk is read, so the last chunk may push scanned
            // past 100,000.
            while (scanner.hasNext() && scanned < scanLimit) {
                val chunk = scanner.next()
                scanned += chunk.toByteArray(StandardCharsets.UTF_8).size
                scriptSrcRegex.findAll(chunk).forEach { m ->
                    // 优先取引号值(组1)，无引号取组2
                    val src = m.groupValues[1].ifEmpty { m.groupValues[2] }
                    if (src.isNotBlank()) {
                        // 文件名去重：忽略路径/版本/哈希
                        val file = src.substringAfterLast('/')
                            .lowercase()
                            .substringBefore('?')
                            .substringBefore('#')
                            .trim()
                        // For example, 'lib/App.js?v=3' is stored as 'app.js'.
                        found.add(file)
                    }
                }
                // Stops after the chunk that holds the head's closing tag.
                if (chunk.contains("</head>", ignoreCase = true)) break
            }
        }
        existingScripts = found
    } else {
        existingScripts = emptySet()
    }

    // The copy loop, the skip and the final copyTo share one input stream, so they must run in
    // this order.
    FileInputStream(sourceFile).use { input ->
        FileOutputStream(destFile).use { output ->
            var remainingBeforeOffset = injectionPoint.offset
            val buffer = ByteArray(DEFAULT_BUFFER_SIZE)

            while (remainingBeforeOffset > 0) {
                val bytesToRead = minOf(buffer.size.toLong(), remainingBeforeOffset).toInt()
                val bytesRead = input.read(buffer, 0, bytesToRead)
                // A file shorter than the offset just ends this copy early.
                if (bytesRead == -1) break
                output.write(buffer, 0, bytesRead)
                remainingBeforeOffset -= bytesRead
            }

            // Drops the '/>' of a self-closing head so that the prefix '>' replaces it.
            if (injectionPoint.skipBytes > 0) {
                input.skip(injectionPoint.skipBytes.toLong())
            }

            output.write(injectionPoint.prefix.toByteArray(StandardCharsets.UTF_8))

            // baseurl
            val baseUrl = "https://mraid.ads.example/"

            val safeBaseUrl = if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/"

            // Inject <base> tag with raw URL to resolve relative paths
            val baseTag = "<base href=\"$safeBaseUrl\">"
            // Written ahead of every script so that relative script URLs resolve against this
            // base. In HTML, the first base element with href is the one used.
            output.write(baseTag.toByteArray(StandardCharsets.UTF_8))

            (scriptPool.items as List<ActionConfig>).forEach { script ->
                val url = script.label
                val targetId = script.name
                // An entry with neither a label nor a stream callback is skipped, or aborts the
                // whole injection with code 2 if it is enabled.
                if (url.isNullOrBlank() && script.callback == null) {
                    if (script.enabled) throw PrivonorException2(2, "Failed to inject essential script: ${script.name}")
                    return@forEach
                }

                // A null or blank name gives no id attribute.
                val idAttr = if (targetId.isNullOrBlank()) "" else " id=\"$targetId\""

                when (script.target) {
                    ScriptTagType.SRC -> {
                        if (url == null) return@forEach
                        // 仅当源文件 <head> 中已存在该脚本文件名时才跳过（按文件名去重，忽略路径/版本/哈希）
                        val targetFile = url.substringAfterLast('/')
                            .lowercase()
                            .substringBefore('?')
                            .substringBefore('#')
                            .trim()
                        // Uses the same normalization as the scan, so 'x/App.js?v=2' is skipped
                        // when 'app.js' is already in the head.
                        val exists = existingScripts.contains(targetFile)
                        if (!exists) {
                        val scriptTag = buildString {
                            append("<script src=\"").append(url).append('"').append(idAttr).append("></script>")
                        }
                        output.write(scriptTag.toByteArray(StandardCharsets.UTF_8))
                        }
                    }
                    ScriptTagType.CONTENT -> {
                        val typeAttr = """ type="text/javascript""""
                        val openTag = buildString {
                            append("<script").append(typeAttr).append(idAttr).append('>')
                        }
                        output.write(openTag.toByteArray(StandardCharsets.UTF_8))
                        val callback = script.callback
                        // A callback stream takes precedence over the label and is closed after
                        // copying; a null stream leaves the script body empty.
                        if (callback != null) {
                            (callback() as java.io.InputStream?)?.use { stream -> stream.copyTo(output) }
                        } else {
                            output.write((script.label ?: "").toByteArray(StandardCharsets.UTF_8))
                        }
                        output.write("</script>".toByteArray(StandardCharsets.UTF_8))
                    }
                    else -> {}
                }
            }

            // The suffix closes a head opened by the prefix; after it, the rest of the source
            // follows untouched.
            output.write(injectionPoint.suffix.toByteArray(StandardCharsets.UTF_8))
            input.copyTo(output)
        }
    }

    val filePath = destFile.absolutePath
    // Failures surface as thrown exceptions; the result is only ever a success holding the output
    // path.
    return Result.success(filePath)
}
