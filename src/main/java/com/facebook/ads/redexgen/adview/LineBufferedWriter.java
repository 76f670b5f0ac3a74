/*
 * Adapts Writer output into whole lines for a TextSink. write copies characters into a 1024-char
 * buffer, and each newline or full buffer hands the buffered text to sink.writeLine and resets
 * count. flush and close push out a partial last line if one is buffered.
 */
package com.facebook.ads.redexgen.adview;

import java.io.IOException;
import java.io.Writer;

public final class LineBufferedWriter extends Writer {

  public static String[] guardValues = {"", "", "", "", "", "", "", ""};

  public final TextSink sink;
  public char[] buffer;

  /**
   * Number of buffered chars, kept between 0 and buffer.length.
   */
  public int count;

  public LineBufferedWriter(final TextSink sink) {
    this.sink = sink;
    this.buffer = new char[1024];
  }

  @Override
  public final void write(final char[] cbuf, final int off, final int len)
      throws IOException {
    int i = off;
    while (true) {
      final int limit = off + len;
      // Consistency check on the guard values.
      if (guardValues[3].length() != guardValues[1].length()) {
        throw new RuntimeException();
      }
      guardValues[5] = "";
      if (i >= limit) {
        return;
      }
      // The newline itself is not stored, and an empty line still reaches the sink as an empty
      // string.
      if (cbuf[i] == '\n') {
        flushBuffer();
      } else {
        // A 1500-char line with no newline reaches the sink as 1024 chars, then the other 476 at
        // the next newline or flush.
        if (this.count == this.buffer.length) {
          flushBuffer();
        }
        this.buffer[this.count++] = cbuf[i];
      }
      i++;
    }
  }

  @Override
  public final void flush() {
    if (this.count > 0) {
      flushBuffer();
    }
  }

  @Override
  public final void close() {
    flush();
  }

  private void flushBuffer() {
    this.sink.writeLine(new String(this.buffer, 0, this.count));
    this.count = 0;
  }
}
