/*
 * Keeps a cache under a byte limit by removing the least recently touched spans first. The cache
 * reports span additions, removals and touches, and each one updates a TreeSet ordered by
 * last-touch time along with a running byte total. Adding a span, or starting a file with a length
 * other than -1, triggers eviction. The eviction loop moves forward only if cache.removeSpan leads
 * to onSpanRemoved being called, because nothing else here shrinks the set or the total.
 */
package com.facebook.ads.redexgen.adview;

import com.facebook.video.heroplayer.exocustom.MetaExoPlayerCustomization;

import java.util.Arrays;
import java.util.Comparator;
import java.util.TreeSet;

/**
 * Evicts least recently used cache files first.
 */
@MetaExoPlayerCustomization
public final class LeastRecentlyUsedCacheEvictor implements CacheSpanEvictor {
  public static byte[] stringBytes;

  static {
    initStringBytes();
  }

  @MetaExoPlayerCustomization
  public final long maxBytes;
  @MetaExoPlayerCustomization
  public final TreeSet<CacheSpanBase> sortedSpans;
  /**
   * Sum of the lengths of the spans in sortedSpans, kept in step by onSpanAdded and onSpanRemoved.
   */
  @MetaExoPlayerCustomization
  public long currentSize;

  public LeastRecentlyUsedCacheEvictor(long maxBytes) {
    this.maxBytes = maxBytes;
    Comparator<CacheSpanBase> comparator = LeastRecentlyUsedCacheEvictor::compareSpans;
    this.sortedSpans =
            new TreeSet<>(comparator);
  }

  /**
   * Orders spans by lastTouchTimestamp, oldest first, and breaks ties with the span's own
   * compareTo, so distinct spans with equal times are both kept; a TreeSet drops any element the
   * comparator calls equal.
   */
  @MetaExoPlayerCustomization
  public static int compareSpans(CacheSpanBase lhs, CacheSpanBase rhs) {
    return lhs.lastTouchTimestamp - rhs.lastTouchTimestamp == 0
            ? lhs.compareTo(rhs)
            : (lhs.lastTouchTimestamp < rhs.lastTouchTimestamp ? -1 : 1);
  }

  @Override
  public boolean requiresCacheSpanTouches() {
    return true;
  }

  @Override
  public void onStartFile(SpanCache cache, String key, long position, long maxLength) {
    // A length of -1 skips eviction; any other value is counted as required space in the eviction
    // check.
    if (maxLength != -1L) {
      evict(cache, maxLength);
    }
  }

  @Override
  public void onSpanAdded(SpanCache cache, CacheSpanBase span) {
    sortedSpans.add(span);
    currentSize += span.length;
    // Evicts with no extra space required, so an addition that pushes the total past maxBytes
    // removes the oldest spans until it fits.
    evict(cache, 0L);
  }

  @Override
  public void onSpanRemoved(SpanCache cache, CacheSpanBase span) {
    sortedSpans.remove(span);
    currentSize -= span.length;
  }

  @Override
  public void onSpanTouched(SpanCache cache, CacheSpanBase oldSpan, CacheSpanBase newSpan) {
    // A touch is treated as a remove followed by an add, so the span is re-sorted by its new
    // timestamp, the total follows any change in length, and the add also runs eviction.
    onSpanRemoved(cache, oldSpan);
    onSpanAdded(cache, newSpan);
  }

  private void evict(SpanCache cache, long requiredSpace) {
    TraceHelper.beginSection(decodeString(0, 10, 23));

    // With maxBytes 100, currentSize 90 and requiredSpace 30, spans are removed oldest first until
    // currentSize is 70 or less or the set is empty.
    while (currentSize + requiredSpace > maxBytes && !sortedSpans.isEmpty()) {
      cache.removeSpan(sortedSpans.first());
    }

    TraceHelper.endSection();
  }

  /**
   * Subtracts key and then 123 from each byte, with byte wraparound.
   */
  public static String decodeString(int start, int length, int key) {
    byte[] copy = Arrays.copyOfRange(stringBytes, start, start + length);
    for (int i = 0; i < copy.length; i++) {
      copy[i] = (byte) ((byte) (copy[i] - key) - 123);
    }
    return new String(copy);
  }

  public static void initStringBytes() {
    stringBytes = new byte[]{};
  }

}
