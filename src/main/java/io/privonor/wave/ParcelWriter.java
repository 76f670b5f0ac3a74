package io.privonor.wave;

import android.os.Parcel;

/**
 * Utility functions for writing Parcel data.
 */
public abstract class ParcelWriter {

    /**
     * Writes a header int that combines the given mask and value.
     *
     * If the value is larger than or equal to 65535 (0xFFFF), the upper 16 bits of the header are
     * set to 0xFFFF and the value follows as a separate 32-bit integer. Otherwise, the value is
     * packed into the upper 16 bits of the header.
     *
     * @param dest   The Parcel to write to.
     * @param mask   The bits placed in the lower half of the header.
     * @param value  The value to write.
     */
    public static void writeCompactInt(Parcel dest, int mask, int value) {
        // 0xFFFF in the upper half is the escape marker, so a value of exactly 65535 must also
        // take the two-int form or a reader could not tell it from the marker.
        if (value >= 0xFFFF) {
            dest.writeInt(0xffff0000 | mask);
            dest.writeInt(value);
        } else {
            // Only values below 0xFFFF reach here; a negative value would be shifted into the
            // upper bits as well, because only the >= test guards this branch.
            dest.writeInt(value << 16 | mask);
        }
    }

    /**
     *  Writes a length-prefixed string to the given parcel.
     *
     * @param dest The parcel to write to.
     * @param mask The mask to be used for the size prefix.
     * @param val The string to be written. Can be null.
     *
     * If the value is null, it writes the size prefix as 0.
     * Otherwise, it writes a size prefix, then the string, and then fills in the
     * number of bytes the string took.
     */
    public static void writeLengthPrefixedString(Parcel dest, int mask, String val) {
        if (val == null) {
            writeCompactInt(dest, mask, 0);
            return;
        }

        // Passing 0xFFFF forces the two-int form, so a full 32-bit placeholder sits just before
        // the string and can be patched once its length is known.
        writeCompactInt(dest, mask, 0xFFFF);
        // Remember the position in the stream where we wrote the size
        final int sizePosition = dest.dataPosition();
        dest.writeString(val);
        // Remember the position in the stream where we ended up after writing the string
        final int stringEndPosition = dest.dataPosition();
        // Overwrite the size we previously wrote with the actual
        // amount of bytes we've written
        dest.setDataPosition(sizePosition - 4);
        dest.writeInt(stringEndPosition - sizePosition);
        // Restores the cursor to the string's end so later writes append rather than overwrite the
        // string.
        dest.setDataPosition(stringEndPosition);

    }
}
