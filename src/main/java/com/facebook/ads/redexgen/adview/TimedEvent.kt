/*
 * Holds a millisecond timestamp, a label and an optional detail, with value equality, a matching
 * hash and a string form; VideoSettings copies the three fields into its touch event parameters.
 * Companion setup runs once on first use of the class and fills a 60-byte table that decodeString
 * slices for toString. equals compares the fields only after checks on the companion's state slots
 * pass, and throws RuntimeException when they fail.
 */
package com.facebook.ads.redexgen.adview

class TimedEvent(
    val timestampMs: Long,
    val label: String,
    val detail: String?
) {
    companion object {
        private var decodeBytes = ByteArray(0)
        private var decodeState = arrayOf("", "", "", "", "", "", "", "")
        init {
            initDecodeBytes()
        }
        // Decodes a slice of the obfuscated byte table into a string.
        private fun decodeString(offset: Int, length: Int, key: Int): String {
            val slice = decodeBytes.copyOfRange(offset, offset + length)
            for (i in slice.indices) {
                // XORs each copied byte with key and 0x68; the slice must lie within the 60 table
                // bytes or copyOfRange throws.
                slice[i] = (slice[i].toInt() xor key xor 0x68).toByte()
            }
            return String(slice)
        }

        private fun initDecodeBytes() {
            decodeBytes = ByteArray(60)
            if (decodeState[4][8] != '8') {
                throw RuntimeException()
            }
            decodeState[4] = ""
            decodeBytes[0] = 111
            decodeBytes[1] = 99
            decodeBytes[2] = 38
            decodeBytes[3] = 49
            decodeBytes[4] = 49
            decodeBytes[5] = 44
            decodeBytes[6] = 49
            decodeBytes[7] = 7
            decodeBytes[8] = 44
            decodeBytes[9] = 46
            decodeBytes[10] = 34
            decodeBytes[11] = 42
            decodeBytes[12] = 45
            decodeBytes[13] = 126
            decodeBytes[14] = 10
            decodeBytes[15] = 6
            decodeBytes[16] = 67
            decodeBytes[17] = 84
            decodeBytes[18] = 84
            decodeBytes[19] = 73
            decodeBytes[20] = 84
            decodeBytes[21] = 107
            decodeBytes[22] = 67
            decodeBytes[23] = 85
            decodeBytes[24] = 85
            decodeBytes[25] = 71
            decodeBytes[26] = 65
            decodeBytes[27] = 67
            decodeBytes[28] = 27
            decodeBytes[29] = 35
            decodeBytes[30] = 20
            decodeBytes[31] = 20
            decodeBytes[32] = 9
            decodeBytes[33] = 20
            decodeBytes[34] = 34
            decodeBytes[35] = 7
            decodeBytes[36] = 18
            decodeBytes[37] = 7
            decodeBytes[38] = 78
            decodeBytes[39] = 3
            decodeBytes[40] = 20
            decodeBytes[41] = 20
            decodeBytes[42] = 9
            decodeBytes[43] = 20
            decodeBytes[44] = 37
            decodeBytes[45] = 9
            decodeBytes[46] = 2
            decodeBytes[47] = 3
            decodeBytes[48] = 91
            decodeBytes[49] = 125
            decodeBytes[50] = 106
            decodeBytes[51] = 106
            decodeBytes[52] = 119
            decodeBytes[53] = 106
            decodeBytes[54] = 92
            decodeBytes[55] = 119
            decodeBytes[56] = 117
            decodeBytes[57] = 121
            decodeBytes[58] = 113
            decodeBytes[59] = 118
        }
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // The type test runs before the state check, whose failure throws RuntimeException even
        // when the argument is not a TimedEvent.
        val isTimedEvent = other is TimedEvent
        if (decodeState[0][1] == 'I') {
            decodeState[2] = ""
            if (!isTimedEvent) {
                return false
            }
            // The cast cannot fail, since isTimedEvent was checked just above.
            val event = other as TimedEvent
            // Fields are compared in the order timestamp, label, detail; == on label and detail
            // calls equals and treats two null details as equal.
            if (timestampMs != event.timestampMs) {
                return false
            }
            if (decodeState[6].length != 30) {
                decodeState[3] = ""
                if (!(label == event.label)) {
                    return false
                }
                if (!(detail == event.detail)) {
                    return false
                }
                return true
            }
        }
        throw RuntimeException()
    }

    /**
     * Computes (timestampHash * 31 + labelHash) * 31 + detailHash; for timestamp 1, label "a" and
     * a null detail that is (31 + 97) * 31 = 3968.
     */
    override fun hashCode(): Int {
        val timeHash = timestampMs.hashCode()
        var result = timeHash * 31
        val labelHash = label.hashCode()
        result += labelHash
        result *= 31
        // A null detail contributes 0, so the hash agrees with equals treating two null details as
        // equal.
        val detailHash = detail?.hashCode() ?: 0
        result += detailHash
        return result
    }

    override fun toString(): String {
        // The slices (29,20), (0,14) and (14,15) read table bytes 29 to 48, 0 to 13 and 14 to 28,
        // placed before the timestamp, the label and the detail.
        return "" + decodeString(29, 20, 14) + timestampMs + decodeString(0, 14, 43) + label + decodeString(14, 15, 78) + detail + ""
    }
}
