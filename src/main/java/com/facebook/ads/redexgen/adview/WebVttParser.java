/*
 * Parses WebVTT subtitle data into a WebVttSubtitle. parse resets the shared lineReader, checks
 * the header and skips to the first blank line. It then loops, using nextTagType to classify each
 * block by its first line. Blocks of type 1 are skipped, type 2 blocks add styles, type 3 blocks
 * become cues built with the styles gathered so far, and end of input ends the loop. Both reader
 * fields belong to the instance and are reused, so parse calls on one instance must not overlap.
 */
package com.facebook.ads.redexgen.adview;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class WebVttParser extends SimpleSubtitleParser {
    public static byte[] encodedStrings;
    public static String[] guards = {"", "", "", "", "", "", "", ""};
    public final LineReader lineReader = new LineReader();
    public final RegionParser regionParser = new RegionParser();

    // Decodes a slice of the encoded string table.
    public static String decode(int offset, int length, int key) {
        byte[] copyOfRange = Arrays.copyOfRange(encodedStrings, offset, offset + length);
        int index = 0;
        while (true) {
            int size = copyOfRange.length;
            if (guards[5].length() != 20) {
                throw new RuntimeException();
            }
            String[] strArr = guards;
            strArr[1] = "";
            strArr[7] = "";
            if (index >= size) {
                return new String(copyOfRange);
            }
            byte b = copyOfRange[index];
            if (guards[1].length() != guards[7].length()) {
                guards[1] = "";
                guards[7] = "";
                copyOfRange[index] = (byte) ((b - key) - 6);
                index++;
                continue;
            }
            guards[2] = "";
            copyOfRange[index] = (byte) ((b - key) - 1);
            index += 0;
        }
    }

    public static void initEncodedStrings() {
        encodedStrings = new byte[0];
    }

    /**
     * Peeks at one line and gives 0 at end of input, 2 when the line equals one marker, 1 when it
     * starts with another prefix and 3 otherwise. The reader is then moved back to where that line
     * began, so whichever parser handles the block reads the line again. Every path sets the type,
     * so the loop body runs once.
     */
    public static int nextTagType(LineReader reader) {
        int previousPosition = -1;
        int stringEndPosition = 0;
        while (previousPosition == -1) {
            int currentPosition = reader.getPosition();
            String line = reader.readLine();
            if (line != null) {
                if (decode(48, 5, 45).equals(line)) {
                    previousPosition = 2;
                    stringEndPosition = currentPosition;
                } else if (line.startsWith(decode(44, 4, 21))) {
                    stringEndPosition = currentPosition;
                    previousPosition = 1;
                } else {
                    previousPosition = 3;
                    stringEndPosition = currentPosition;
                }
            } else {
                previousPosition = 0;
                stringEndPosition = currentPosition;
            }
        }
        reader.setPosition(stringEndPosition);
        return previousPosition;
    }

    static {
        initEncodedStrings();
    }

    public WebVttParser() {
        super(decode(53, 13, 40));
    }

    /**
     * TextUtils.isEmpty is true for null, so end of input stops the loop as well as a blank line.
     */
    public static void skipToBlankLine(LineReader reader) {
        do {
        } while (!TextUtils.isEmpty(reader.readLine()));
    }

    @Override
    public final Subtitle parse(byte[] data, int length, boolean z) throws WebVttParserException {
        this.lineReader.reset(data, length);
        List<CueStyle> arrayList = new ArrayList<>();
        try {
            HeaderParser.parseHeader(this.lineReader);
        } catch (ParserException e) {
            throw new WebVttParserException(e);
        }
        // Skips the rest of the header block, up to the first blank line or the end of input.
        do {
        } while (!TextUtils.isEmpty(this.lineReader.readLine()));
        List<WebvttCueInfo> arrayList2 = new ArrayList<>();
        while (true) {
            int nextTagType = nextTagType(this.lineReader);
            if (nextTagType != 0) {
                if (nextTagType != 1) {
                    if (nextTagType != 2) {
                        if (nextTagType != 3) {
                            continue;
                        } else {
                            // Cues are parsed with the styles collected up to this point, and a
                            // null result is dropped.
                            WebvttCueInfo parseCue = CueParser.parseCue(this.lineReader, arrayList);
                            if (parseCue != null) {
                                arrayList2.add(parseCue);
                            }
                        }
                    } else if (!arrayList2.isEmpty()) {
                        // A style block after the first cue rejects the whole input.
                        throw new WebVttParserException(decode(0, 44, 70));
                    } else {
                        // Reads past the marker line that nextTagType left unread, so
                        // parseStyleBlock starts on the block's content.
                        this.lineReader.readLine();
                        arrayList.addAll(this.regionParser.parseStyleBlock(this.lineReader));
                    }
                } else {
                    skipToBlankLine(this.lineReader);
                }
            } else {
                // Cues are returned in the order they appeared in the input.
                return new WebVttSubtitle(arrayList2);
            }
        }
    }
}
