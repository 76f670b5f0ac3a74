/*
 * JSON adapter that reads a value as a boxed Double and writes a Double by updating a
 * JsonUtf8Writer's fields and sink directly.
 */
package io.privonor.wave;

public final class DoubleAdapter extends JsonAdapter {

    @Override
    public final Object fromJson(JsonReader reader) {
        return Double.valueOf(reader.nextDouble());
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) {
        try {
            double value = ((Double) obj).doubleValue();
            // Only a JsonUtf8Writer is supported; any other writer fails this cast, and the error
            // is rethrown below.
            JsonUtf8Writer utf8Writer = (JsonUtf8Writer) writer;
            // JSON has no literal for NaN or infinity, so a strict writer rejects them; for
            // example, Double.NaN throws unless lenient is set.
            if (!utf8Writer.lenient && (Double.isNaN(value) || Double.isInfinite(value))) {
                throw new IllegalArgumentException("Numeric values must be finite, but was " + value);
            }
            // When the writer expects an object key, the number becomes a key instead, so 1.5 is
            // written as the name "1.5"; the flag is cleared first so the next value is written
            // normally.
            if (utf8Writer.promoteValueToName) {
                utf8Writer.promoteValueToName = false;
                utf8Writer.name(String.valueOf(value));
                return;
            }
            utf8Writer.writeDeferredName();
            utf8Writer.beforeValue();
            utf8Writer.sink.writeUtf8(String.valueOf(value));
            // Advances the index for the current nesting level so the writer's path points past
            // the element just written.
            utf8Writer.pathIndices[utf8Writer.stackSize - 1]++;
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, checked sink errors included, without
            // wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final String toString() {
        return "JsonAdapter(Double)";
    }

    // Rethrows checked exceptions of the sink without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
