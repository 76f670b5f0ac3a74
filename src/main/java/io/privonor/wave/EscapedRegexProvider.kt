package io.privonor.wave

object EscapedRegexProvider : () -> Regex {
    override fun invoke(): Regex {
        // Captures the value that follows the key in a "key=value" listing
        val escapedKey = Regex.escape(ReflectionNames.ENTRY_KEY)
        // The value stops at the first comma or closing brace, so "k=ab,c" captures "ab".
        return Regex("$escapedKey=([^,}]+)")
    }
}
