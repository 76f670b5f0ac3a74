/*
 * Describes one span of cached data by key, byte position, length, last-touch timestamp and
 * backing file, and builds and parses the file names that encode these values. fromFile turns a
 * file name into a span. A name without the current suffix goes first to upgradeFile, which
 * matches one of two older name forms, maps the key to an integer id through the key factory and
 * renames the file. Lookup and hole spans carry no file and use Long.MIN_VALUE + 1 as the
 * timestamp that fromFile treats as not given.
 */
package com.facebook.ads.redexgen.adview;

import com.facebook.video.heroplayer.exocustom.MetaExoPlayerCustomization;

import java.io.File;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@MetaExoPlayerCustomization
public final class CacheSpan extends CacheSpanBase {
    public static byte[] stringBytes;

    public static String[] stringTable = {"", "", "", "", "", "", "", ""};
    /**
     * Matches the oldest name form: group 1 is used directly as the key string, and groups 2 and 3
     * give the position and timestamp.
     */
    public static final Pattern legacyFilePattern;
    /**
     * Matches the renamed form: group 1 goes through BundleUtil.decodeName to get the key, and
     * groups 2 and 3 give the position and timestamp.
     */
    public static final Pattern renamedFilePattern;
    /**
     * Matches the current form: group 1 is the integer key id, group 2 the position and group 3
     * the last-touch timestamp.
     */
    public static final Pattern cacheFilePattern;

    // Decodes an obfuscated string from stringBytes, checking the string table on each step.
    public static String decode(int offset, int length, int xorKey) {
        byte[] copyOfRange = Arrays.copyOfRange(stringBytes, offset, offset + length);
        for (int i = 0; i < copyOfRange.length; i++) {
            copyOfRange[i] = (byte) (copyOfRange[i] ^ xorKey ^ 6);
            if (stringTable[6].length() != stringTable[2].length()) {
                throw new RuntimeException();
            }
            stringTable[3] = "";
            stringTable[1] = "";
        }
        return new String(copyOfRange);
    }

    public static void initialize() {
        stringBytes = new byte[0];
    }

    static {
        initialize();
        // Flag 32 is Pattern.DOTALL, so '.' in these patterns also matches line terminators.
        legacyFilePattern = Pattern.compile(decode(8, 29, 33), 32);
        renamedFilePattern = Pattern.compile(decode(37, 29, 61), 32);
        cacheFilePattern = Pattern.compile(decode(66, 30, 38), 32);
    }

    public CacheSpan(String key, long position, long length, long lastTouchTimestamp, File file) {
        super(key, position, length, lastTouchTimestamp, file);
    }

    public static CacheSpan createLookup(String key, long position, long length) {
        // Carries only a key and a requested range, with no file and the Long.MIN_VALUE + 1
        // timestamp.
        return new CacheSpan(key, position, length, -9223372036854775807L, null);
    }

    public static CacheSpan createHole(String key, long position) {
        // A hole has no file and length -1.
        return new CacheSpan(key, position, -1L, -9223372036854775807L, null);
    }

    public static CacheSpan fromFile(File file, long length, long lastAccessTimestamp, CacheKeyFactory keyFactory) {
        long position;
        long lastTouchTimestamp;
        String name = file.getName();
        // A name without the current suffix is renamed into the current form first. If that rename
        // fails, no span is returned.
        if (!name.endsWith(decode(1, 7, 51))) {
            file = upgradeFile(file, keyFactory);
            if (file == null) {
                return null;
            }
            name = file.getName();
        }
        Matcher matcher = cacheFilePattern.matcher(name);
        if (!matcher.matches()) {
            return null;
        }
        File spanFile = file;
        // Group 1 is an integer id. An id the key factory cannot map to a key yields no span.
        String key = keyFactory.getKeyById(Integer.parseInt(Preconditions2.checkNotNull(matcher.group(1))));
        if (key == null) {
            return null;
        }
        // A length of -1 asks for the file's own size on disk.
        if (length == -1) {
            length = spanFile.length();
        }
        long spanLength = length;
        // A zero-length span is dropped, for example an empty file passed with length -1.
        if (spanLength == 0) {
            return null;
        }
        long parsedPosition = Long.parseLong(Preconditions2.checkNotNull(matcher.group(2)));
        // The sentinel means the timestamp is taken from group 3 of the name. Otherwise the
        // caller's value is used: a name whose group 3 is 2000, passed with lastAccessTimestamp
        // 3000, gives 3000.
        if (lastAccessTimestamp == -9223372036854775807L) {
            lastTouchTimestamp = Long.parseLong(Preconditions2.checkNotNull(matcher.group(3)));
            position = parsedPosition;
        } else {
            position = parsedPosition;
            lastTouchTimestamp = lastAccessTimestamp;
        }
        String str = key;
        return new CacheSpan(str, position, spanLength, lastTouchTimestamp, spanFile);
    }

    public static CacheSpan fromFileOpenEnd(File file, long length, CacheKeyFactory keyFactory) {
        // Passing the sentinel makes fromFile read the timestamp from the file name.
        return fromFile(file, length, -9223372036854775807L, keyFactory);
    }

    public static File getCacheFileName(File file, int id, long position, long lastTouchTimestamp) {
        // The name joins id, position and timestamp with this one separator and ends with the same
        // suffix that fromFile checks for.
        String separator = decode(0, 1, 35);
        return new File(file, id + separator + position + separator + lastTouchTimestamp + decode(1, 7, 51));
    }

    public static File upgradeFile(File file, CacheKeyFactory keyFactory) {
        Matcher matcher;
        String name = file.getName();
        // The renamed form is tried first and the legacy form second. Whichever matcher is kept
        // supplies groups 2 and 3 for the new name.
        Matcher renamedMatcher = renamedFilePattern.matcher(name);
        String bcName = null;
        if (renamedMatcher.matches()) {
            String base64Name = renamedMatcher.group(1);
            if (stringTable[3].charAt(6) == stringTable[1].charAt(6)) {
                throw new RuntimeException();
            }
            stringTable[4] = "";
            matcher = renamedMatcher;
            bcName = BundleUtil.decodeName(Preconditions2.checkNotNull(base64Name));
        } else {
            matcher = renamedMatcher;
            Matcher legacyMatcher = legacyFilePattern.matcher(name);
            if (stringTable[4].length() != 5) {
                stringTable[3] = "";
                stringTable[1] = "";
                matcher = legacyMatcher;
                if (legacyMatcher.matches()) {
                    bcName = Preconditions2.checkNotNull(legacyMatcher.group(1));
                }
            } else {
                throw new RuntimeException();
            }
        }
        if (bcName == null) {
            return null;
        }
        // getIdForKey turns the key string into the integer id placed in the new name. A file with
        // no parent fails checkStateNotNull.
        File cacheFileName = getCacheFileName(Preconditions2.checkStateNotNull(file.getParentFile()), keyFactory.getIdForKey(bcName), Long.parseLong(Preconditions2.checkNotNull(matcher.group(2))), Long.parseLong(Preconditions2.checkNotNull(matcher.group(3))));
        // If the rename fails, the old file stays as it is and null is returned, so fromFile also
        // returns null.
        if (!file.renameTo(cacheFileName)) {
            return null;
        }
        return cacheFileName;
    }

    public final CacheSpan copyWithFile(File file, long lastTouchTimestamp) {
        // Only a cached span may be copied. Key, position and length are kept, and only the file
        // and timestamp change.
        Preconditions2.checkState(super.isCached);
        return new CacheSpan(super.key, super.position, super.length, lastTouchTimestamp, file);
    }
}
