/*
 * Renders throwables as size-limited stack-trace text and checks stack information for a marker
 * substring. formatThrowable builds a chain of sinks around a StringSink: LimitSink wraps it,
 * DepthSink wraps that and ClipSink goes outermost, each only when its setting asks for it.
 * printStackTrace writes through a LineBufferedWriter that splits the output into lines for that
 * chain. formatWithDeviceInfo takes its limits from AdClickUtils, while captureStackTrace and
 * captureSampled trace the current call site with no limits.
 */
package com.facebook.ads.redexgen.adview;

import android.content.Context;

import java.io.PrintWriter;
import java.util.Arrays;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class CrashReporter {
  public static byte[] stringData;

  static {
    initStringData();
  }

  public static final Pattern pattern =
      Pattern.compile(decode(0, 24, 13));

  public static String decode(int i, int i2, int i3) {
    final byte[] bytes = Arrays.copyOfRange(stringData, i, i + i2);
    for (int i4 = 0; i4 < bytes.length; i4++) {
      bytes[i4] =
          (byte) (bytes[i4] ^ i3 ^ 124);
    }
    return new String(bytes);
  }

  public static String formatWithDeviceInfo(
      final Context context,
      final Throwable e) {
    return formatThrowable(
        e,
        AdClickUtils.getMaxStackFrames(context),
        AdClickUtils.getMaxStackChars(context),
        AdClickUtils.isStackScrubbingEnabled(context));
  }

  public static String formatThrowable(
      final Throwable e,
      final int maxFrames,
      final int maxChars,
      final boolean scrubPaths) {
    if (e == null) {
      return "";
    }

    // Any Exception raised while building or printing falls to the catch below and yields an empty
    // string, the same result as a null throwable.
    try {
      final StringSink result = new StringSink(null);
      TextSink sink = result;
      // A negative limit leaves out that wrapper; captureStackTrace passes -1 for both limits to
      // get an uncut trace.
      if (maxChars >= 0) {
        sink = new LimitSink(sink, maxChars);
      }
      if (maxFrames >= 0) {
        sink = new DepthSink(sink, maxFrames, maxFrames);
      }
      if (scrubPaths) {
        sink = new ClipSink(sink);
      }
      final FlushSink flushSink = new FlushSink(result, 1, sink);
      final LineBufferedWriter writer = new LineBufferedWriter(flushSink);
      e.printStackTrace(new PrintWriter(writer));
      flushSink.flush();
      return result.toString();
    } catch (Exception ignored) {
      return "";
    }
  }

  public static String cleanLine(final String line) {
    return extractGroup(line);
  }

  // Returns a stack trace for roughly one call in oneInN; null when oneInN is not positive.
  public static String captureSampled(final int oneInN) {
    if (oneInN <= 0) {
      return null;
    }
    // With oneInN 4 the threshold is 0.25, so about a quarter of calls return a trace; with oneInN
    // 1 the threshold is 1.0 and every call returns one, since nextFloat is always below 1.
    return new Random().nextFloat() < (1.0f / oneInN) ? captureStackTrace() : null;
  }

  public static String extractGroup(final String line) {
    Matcher m = pattern.matcher(line);
    // matches requires the whole line to fit the pattern; group 1 is returned only then, otherwise
    // the line comes back unchanged.
    if (m.matches()) {
      return m.group(1);
    }
    return line;
  }

  public static String captureStackTrace() {
    return formatThrowable(
        new Exception(decode(24, 19, 71)),
        /* maxFrames */ -1,
        /* maxChars */ -1,
        /* scrubPaths */ false);
  }

  public static boolean hasMarker(final String value) {
    return value.contains(decode(43, 16, 62));
  }

  public static boolean containsMarker(final String value) {
    return hasMarker(value);
  }

  public static boolean matches(final StackInfo info) {
    return matchesAny(info);
  }

  public static boolean matchesAny(StackInfo info) {
    String mn = info.getName();
    // A null name ends the check with false before any frame or source names are looked at, even
    // if those hold the marker.
    if (mn == null) return false;
    if (hasMarker(mn)) return true;
    for (String name : info.getFrameNames())
      if (hasMarker(name)) return true;
    for (String src : info.getSourceNames())
      if (hasMarker(src)) return true;
    return false;
  }

  public static void initStringData() {
    stringData = new byte[] {};
  }
}
