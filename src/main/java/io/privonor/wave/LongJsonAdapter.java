/*
 * Reads a JSON value as a Long by working directly on JsonDocumentReader's peek state. That state
 * is peekedToken (0 when nothing is peeked), peekedLong, peekedString, valueLength and the
 * pathIndices stack. It accepts an already parsed long, quoted strings holding a whole number and
 * numeric text that BigDecimal can convert exactly. Every accepted path clears the peek and
 * advances the current path index, so the next read moves on. The reader must be a
 * JsonDocumentReader; any other reader type fails the cast and is rethrown.
 */
package io.privonor.wave;

import java.math.BigDecimal;

public final class LongJsonAdapter extends JsonAdapter {
    @Override
    public final Object fromJson(JsonReader jsonReader) {
        try {
            long longValue;
            JsonDocumentReader jsonDocumentReader = (JsonDocumentReader) jsonReader;
            int i = jsonDocumentReader.peekedToken;
            // A value of 0 means nothing is buffered yet, so the next token is peeked before it is
            // classified.
            if (i == 0) {
                i = jsonDocumentReader.peekNextToken();
            }
            // Token 16 means the number was already parsed into peekedLong, so no text is read.
            if (i == 16) {
                jsonDocumentReader.peekedToken = 0;
                // Advancing the index of the enclosing array or object keeps error paths pointing
                // at the next element.
                jsonDocumentReader.pathIndices[jsonDocumentReader.stackSize - 1]++;
                longValue = jsonDocumentReader.peekedLong;
            } else {
                // Token 17 means raw number text of valueLength bytes is still in the source. It
                // is buffered into peekedString and handled by the BigDecimal step below.
                if (i == 17) {
                    jsonDocumentReader.peekedString = jsonDocumentReader.source.readUtf8(jsonDocumentReader.valueLength);
                } else if (i == 9 || i == 8) {
                    String readQuoted = i == 9 ? jsonDocumentReader.readQuoted(JsonDocumentReader.DOUBLE_QUOTED) : jsonDocumentReader.readQuoted(JsonDocumentReader.SINGLE_QUOTED);
                    jsonDocumentReader.peekedString = readQuoted;
                    try {
                        // Fast path, for example "42" gives 42. A NumberFormatException falls
                        // through with peekedString still set, so "1.0e2" reaches BigDecimal and
                        // becomes 100.
                        longValue = Long.parseLong(readQuoted);
                        jsonDocumentReader.peekedToken = 0;
                        jsonDocumentReader.pathIndices[jsonDocumentReader.stackSize - 1]++;
                        return Long.valueOf(longValue);
                    } catch (NumberFormatException unused) {
                    }
                } else if (i != 11) {
                    // Any other token, such as an object, array, boolean or null, is rejected, and
                    // the message includes the token's description and the current path.
                    throw new JsonDataException(ToStringHelper.appendTo(jsonDocumentReader, new StringBuilder("Expected a long but was ").append(jsonDocumentReader.describeNext()).append(" at path ")));
                }
                // Marking the token as a buffered string keeps the text in the reader if
                // conversion fails, so the reader is not left half consumed.
                jsonDocumentReader.peekedToken = 11;
                try {
                    // longValueExact rejects fractions and out-of-range values. For example, "1.5"
                    // and "9223372036854775808" both throw ArithmeticException and become
                    // JsonDataException.
                    longValue = new BigDecimal(jsonDocumentReader.peekedString).longValueExact();
                } catch (NumberFormatException unused2) {
                    throw new JsonDataException(ToStringHelper.appendTo(jsonDocumentReader, new StringBuilder("Expected a long but was ").append(jsonDocumentReader.peekedString).append(" at path ")));
                } catch (ArithmeticException unused3) {
                    throw new JsonDataException(ToStringHelper.appendTo(jsonDocumentReader, new StringBuilder("Expected a long but was ").append(jsonDocumentReader.peekedString).append(" at path ")));
                }
                jsonDocumentReader.peekedString = null;
                jsonDocumentReader.peekedToken = 0;
                jsonDocumentReader.pathIndices[jsonDocumentReader.stackSize - 1]++;
            }
            return Long.valueOf(longValue);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) {
        // obj must be a non-null Long; null fails when it is unboxed.
        jsonWriter.value(((Long) obj).longValue());
    }

    @Override
    public final String toString() {
        return "JsonAdapter(Long)";
    }

    // Rethrows checked exceptions from the reader without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
