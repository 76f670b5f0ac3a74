/*
 * Turns a run of EventSample records into a compact JSON string. encodeBatch hands the whole list
 * to encodeChunk, which checks the range and then rewrites each sample after the first as
 * differences from the sample before it (calculateDeltas). It next subtracts one shared base value
 * from timestamp and sensorA (determineBaseTime). Finally it packs the values as zigzag varints,
 * maps each 7-bit group through ShortCodec and re-encodes the result with a 64-character table.
 * The samples are changed in place, so encoding the same list twice would take differences of
 * values that are already differences.
 */
package com.facebook.ads.redexgen.adview

import org.json.JSONObject

class BatchEncoder {
    // Picks the most frequent timestamp/sensorA value as base and subtracts it from both.
    private fun determineBaseTime(fields: List<EventSample>, index: Int, length: Int): Long {
        // The map counts timestamp and sensorA values together, so one base serves both fields;
        // the sample at index is skipped because it keeps its absolute values.
        val counts: MutableMap<Long, Int> = HashMap()
        for (i in index + 1 until index + length) {
            val temp = fields[i].timestamp
            val temp1 = fields[i].sensorA
            counts[temp] = (counts[temp] ?: 0).plus(1)
            counts[temp1] = (counts[temp1] ?: 0).plus(1)
        }

        // This value survives only if counts is empty; encodeChunk calls this only with length >
        // 1, so at least one key replaces it.
        var baseTime = 3333L
        var most = 0

        for ((key, value) in counts) {
            // The strict comparison keeps the first key found with the top count, and HashMap
            // iteration order is not defined, so ties have no fixed winner. Example: timestamp
            // deltas 16,16,17 and sensorA deltas 16,0,16 give 16 four times, so the base is 16 and
            // the timestamps become 0,0,1.
            if (most < value) {
                most = value
                baseTime = key
            }
        }

        for (i in index + 1 until index + length) {
            fields[i].timestamp = fields[i].timestamp - baseTime
            fields[i].sensorA = fields[i].sensorA - baseTime
        }

        return baseTime
    }

    /**
     * This is read when the object is built, so the companion encodedStrings must already hold at
     * least 64 bytes, or copyOfRange throws.
     */
    private val table = decodeString(0, 64, 10).toCharArray()

    private fun toBase64(data: String): String {
        val source = StringBuilder(data)
        var byte1: Int
        var byte2: Int
        var byte3: Int
        var index1: Int
        var index2: Int
        var index3: Int
        var index4: Int
        val builder = StringBuilder()
        val padding = StringBuilder()
        // Pads the input to a multiple of 3 with NUL chars. A length of 4 leaves remainder 1, so
        // two NULs and two '=' are added, six chars become eight output chars, and the last two of
        // those are replaced by '=='.
        var paddingCount = source.length % 3
        if (paddingCount > 0) {
            while (paddingCount < 3) {
                padding.append('=')
                source.append('\u0000')
                paddingCount++
            }
        }
        for (i in 0 until source.length step 3) {
            byte1 = source[i].toInt()
            byte2 = source[i + 1].toInt()
            byte3 = source[i + 2].toInt()
            val threeBytes = (byte1 shl 16) + (byte2 shl 8) + byte3
            index1 = (threeBytes shr 18) and 0x3f
            index2 = (threeBytes shr 12) and 0x3f
            index3 = (threeBytes shr 6) and 0x3f
            index4 = threeBytes and 0x3f
            builder.append(table[index1]).append(table[index2]).append(table[index3]).append(table[index4])
        }
        // This overwrites the output chars that came only from padding NULs with the '=' markers.
        builder.setLength(builder.length - padding.length)
        builder.append(padding)
        return builder.toString()
    }

    private fun zigzag(n: Long): Long {
        // Interleaves signed values so that 0→0, -1→1, 1→2 and -2→3, which keeps small negative
        // deltas short as varints.
        return (n shl 1) xor (n shr 63)
    }

    /**
     * Writes 7 bits per char, low group first, with the 0x80 bit set on every group except the
     * last. For 300 it writes 44|0x80=172 and then 2, and each group passes through
     * ShortCodec.encode first.
     */
    private fun writeVarint(sb: StringBuilder, value: Long) {
        var v = value
        while (v >= 0x80) {
            sb.append(ShortCodec.encode(((v and 0x7F) or 0x80).toShort()).toInt().toChar())
            v = v shr 7
        }
        sb.append(ShortCodec.encode(v.toShort()).toInt().toChar())
    }

    private fun toJson(fields: Map<String, Any>): String {

        return JSONObject(fields).toString()
    }

    private fun calculateDeltas(fields: List<EventSample>, index: Int, length: Int) {
        // The loop walks backwards so that each sample subtracts a predecessor that still holds
        // absolute values; walking forwards would subtract deltas.
        var i = index + length - 1
        while (i >= index + 1) {
            fields[i].timestamp = fields[i].timestamp - fields[i - 1].timestamp
            fields[i].sensorA = fields[i].sensorA - fields[i - 1].sensorA
            fields[i].sensorB = fields[i].sensorB - fields[i - 1].sensorB
            // When the previous value is -1, the delta is forced to 0.
            fields[i].sensorC =
                if (-1L == fields[i - 1].sensorC) 0 else fields[i].sensorC - fields[i - 1].sensorC
            fields[i].sensorD =
                if (-1L == fields[i - 1].sensorD) 0 else fields[i].sensorD - fields[i - 1].sensorD
            // sensorB ends up as its own delta minus sensorA's delta. Example: previous (ts 100, A
            // 10, B 15) and current (110, 12, 20) give 10, 2 and 5-2=3.
            fields[i].sensorB = fields[i].sensorB - fields[i].sensorA
            i--
        }
    }

    private fun encodeDeltas(deltas: List<Long>): String {
        val sb = StringBuilder()
        for (delta in deltas) writeVarint(sb, zigzag(delta))
        return toBase64(sb.toString())
    }

    private fun encodeChunk(fields: List<EventSample>?, index: Int, length: Int, geo: Boolean): String? {
        // Returns null for a null or empty list or for any range that does not lie fully inside
        // it.
        if (fields.isNullOrEmpty() || index < 0 || index >= fields.size || length <= 0 || index + length > fields.size)
            return null
        val payload = HashMap<String, Any>()
        // Only the first sample's labels are stored, and that sample is never turned into a delta.
        payload[decodeString(73, 2, 92)] = fields[index].labels
        payload[decodeString(128, 7, 10)] = 1
        var hasC = false
        var hasD = false
        // A single sample yields only the labels and the constant 1.
        if (length > 1) {
            calculateDeltas(fields, index, length)
            // This must run after calculateDeltas, because the base is chosen from the delta
            // values.
            payload[decodeString(64, 9, 22)] = determineBaseTime(fields, index, length)
            val deltas = mutableListOf<Long>()
            val sensorCList = mutableListOf<Long>()
            val sensorDList = mutableListOf<Long>()
            // deltas holds three values per sample in the order timestamp, sensorA, sensorB;
            // sensorC values are always collected, while sensorD values are collected only when
            // geo is set.
            for (i in index + 1 until index + length) {
                deltas.add(fields[i].timestamp)
                deltas.add(fields[i].sensorA)
                deltas.add(fields[i].sensorB)
                sensorCList.add(fields[i].sensorC)
                if (0L != fields[i].sensorC) hasC = true
                if (geo) {
                    sensorDList.add(fields[i].sensorD)
                    if (0L != fields[i].sensorD) hasD = true
                }
            }
            payload[decodeString(92, 2, 75)] = encodeDeltas(deltas)
            payload[decodeString(75, 6, 107)] = encodeDeltas(sensorCList)
            payload[decodeString(94, 9, 10)] = hasC
            if (geo) {
                payload[decodeString(81, 11, 93)] = encodeDeltas(sensorDList)
                payload[decodeString(103, 12, 77)] = hasD
            }
        }
        val result = toJson(payload)
        // A result longer than 900000 chars is replaced by a fixed decoded string.
        if (900000 < result.length) {
            return decodeString(135, 29, 46)
        }
        return result
    }

    fun encodeBatch(fields: List<EventSample>?): String? {
        // The whole list is encoded without the geo fields.
        return fields?.let { encodeChunk(it, 0, it.size, false) }
    }

    companion object {
        @JvmField
        var encodedStrings: ByteArray = byteArrayOf()

        // Decodes a string stored in the encoded byte table.
        @JvmStatic
        fun decodeString(offset: Int, length: Int, key: Int): String {
            val bytes = encodedStrings.copyOfRange(offset, offset + length)
            for (i in bytes.indices) {
                // The bytes are then read with the platform default charset; an offset range
                // outside the table throws.
                bytes[i] = (bytes[i].toInt() xor key xor 0x30).toByte()
            }
            return String(bytes)
        }
    }
}
