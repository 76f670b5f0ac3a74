/*
 * Writes a Java string to an okio sink as a double-quoted JSON string literal, escaping characters
 * below U+0080 by lookup in JsonWriterImpl.escapeTable and always escaping U+2028 and U+2029.
 */
package io.privonor.wave;

import okio.BufferedSink;

public abstract class JsonEscaper {
    public static void writeJsonString(BufferedSink bufferedSink, String str) {
        try {
            String[] escapes = JsonWriterImpl.escapeTable;
            // opening quote
            bufferedSink.writeByte(34);
            int length = str.length();
            int i = 0;
            // i marks the start of the pending run of unescaped characters, which is copied in one
            // writeUtf8 call only when an escape or the end of the string is reached.
            for (int index = 0; index < length; index++) {
                char ch = str.charAt(index);
                String replacement;
                if (ch < '\u0080') {
                    // A null table entry means this ASCII character is written as is.
                    replacement = escapes[ch];
                    if (replacement == null) {
                        continue;
                    }
                } else if (ch == '\u2028') {
                    replacement = "\\u2028";
                } else {
                    if (ch != '\u2029') {
                        continue;
                    }
                    replacement = "\\u2029";
                }
                if (i < index) {
                    bufferedSink.writeUtf8(str, i, index);
                }
                bufferedSink.writeUtf8(replacement);
                i = index + 1;
            }
            if (i < length) {
                bufferedSink.writeUtf8(str, i, length);
            }
            // closing quote
            bufferedSink.writeByte(34);
        } catch (Throwable thrown) {
            // A failure after the opening quote, including an IOException from the sink, leaves a
            // partly written literal in the sink.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the sink without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
