package io.privonor.wave

/**
 * Where scripts go into an HTML file: the byte [offset], how many bytes to skip there, the text
 * written before and after the scripts, and the [priority] of the tag found (lower wins).
 */
class FileSnapshot(
    val offset: Long,
    val skipBytes: Int,
    val prefix: String,
    val suffix: String,
    val priority: Int,
)
