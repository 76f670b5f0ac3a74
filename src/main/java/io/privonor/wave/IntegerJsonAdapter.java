/*
 * Reads and writes Integer values as JSON numbers. write casts the value to Integer and widens it
 * to long.
 */
package io.privonor.wave;

public final class IntegerJsonAdapter extends JsonValueAdapter {
   @Override
   public final Object read(JsonInput reader) {
      return reader.readInt();
   }

   @Override
   public final void write(JsonOutput writer, Object value) {
      writer.writeNumber((long)((Integer)value).intValue());
   }

   @Override
   public final String toString() {
      return "JsonAdapter(Integer)";
   }
}
