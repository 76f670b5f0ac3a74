/*
 * Turns a dot-separated, URL-safe Base64 consent string into a TcfConsentModel, or null on any
 * failure. parseEncoded keeps the text before the first dot, restores padding, decodes it and
 * expands the bytes into a BooleanArray with the high bit of each byte first, then hands the array
 * to parseBits. parseBits reads the version, a 24-flag purpose block, two variable-length ID sets
 * through readSetAt and an optional restriction list. One bit offset is carried through these
 * steps, so each section starts where the one before it ended. readBits is the big-endian reader
 * for every fixed-width field.
 */
package io.privonor.wave

import android.util.Base64

internal object BitStreamParser {

    /**
     * Packs count bits starting at offset into an unsigned big-endian number; for example, bits
     * true,false,true give 5. Callers keep offset+count within the array, because an index past
     * the end throws.
     */
    private fun readBits(bits: BooleanArray, offset: Int, count: Int): Int {
        var value = 0
        for (i in 0 until count) {
            value = (value shl 1) or if (bits[offset + i]) 1 else 0
        }
        return value
    }

    @JvmStatic
    fun parseEncoded(encoded: String): TcfConsentModel? {
        return try {
            val coreString = encoded.split('.').firstOrNull() ?: return null
            // A length that leaves a remainder of 2 or 3 when divided by 4 is missing two or one
            // padding characters, so "QQ" becomes "QQ==". A remainder of 1 passes through
            // unchanged, and any error from the decode is caught below and gives null.
            val padded = when (coreString.length % 4) {
                2 -> "$coreString=="
                3 -> "$coreString="
                else -> coreString
            }
            val bytes = Base64.decode(padded, Base64.URL_SAFE or Base64.NO_WRAP)
            // Bit i comes from byte i/8 at shift 7 - i%8, so the most significant bit comes first;
            // for example, byte 0xA0 yields true,false,true,false,false,false,false,false.
            val bits = BooleanArray(bytes.size * 8) { i ->
                val byteVal = bytes[i / 8].toInt() and 0xFF
                ((byteVal shr (7 - (i % 8))) and 0x01) == 1
            }
            // The variable sections begin at bit 213, so a shorter array cannot contain the fixed
            // fields that parseBits reads.
            if (bits.size < 213) return null
            parseBits(bits)
        } catch (e: Exception) {
            null
        }
    }

    private fun parseBits(bits: BooleanArray): TcfConsentModel? {
        // The first six bits must equal 2; any other value makes the result null.
        val version = readBits(bits, 0, 6)
        if (version != 2) return null

        val purposesConsent = mutableSetOf<Int>()
        // Bit 152+i sets purpose i+1, so IDs are 1-based; for example, a set bit 154 adds purpose
        // 3.
        for (i in 0 until 24) {
            val idx = 152 + i
            if (idx < bits.size && bits[idx]) purposesConsent.add(i + 1)
        }

        // The variable-length sections start right after the fixed-size fields at bit 213.
        val vendorConsentResult = readSetAt(bits, 213) ?: return null
        // readSetAt returns the set and the offset just past it, and that offset is where the next
        // set starts. A null from either set read aborts the whole parse.
        var offset = vendorConsentResult.second
        val (vendorConsent, _) = vendorConsentResult

        val vendorLegitResult = readSetAt(bits, offset) ?: return null
        offset = vendorLegitResult.second

        // If fewer than 12 bits remain, there is no restriction section, and the model is still
        // returned with an empty restriction list.
        if (offset + 12 > bits.size) return TcfConsentModel(version, purposesConsent, vendorConsent, emptyList<PublisherRestriction>())

        val restrictionCount = readBits(bits, offset, 12)
        offset += 12

        val restrictions = mutableListOf<PublisherRestriction>()
        // A restriction header takes 20 bits: 6 for the purpose, 2 for the type and 12 for the
        // vendor count. If those bits are missing, the loop stops and keeps the restrictions
        // already read instead of failing.
        for (i in 0 until restrictionCount) {
            if (offset + 20 > bits.size) break
            val purposeId = readBits(bits, offset, 6)
            offset += 6
            val restrictionType = readBits(bits, offset, 2)
            offset += 2
            val numVendors = readBits(bits, offset, 12)
            offset += 12

            val vendorIds = linkedSetOf<Int>()
            // Each vendor entry is a 1-bit range flag and a 16-bit ID, plus a 16-bit end ID when
            // the flag is set. Running out of bits ends this entry list, but the restriction is
            // still added with the IDs gathered so far.
            for (j in 0 until numVendors) {
                if (offset + 1 > bits.size) break
                val isRange = bits[offset]
                offset += 1
                if (offset + 16 > bits.size) break
                val start = readBits(bits, offset, 16)
                offset += 16

                if (isRange) {
                    if (offset + 16 > bits.size) break
                    val end = readBits(bits, offset, 16)
                    offset += 16
                    // The range includes both ends, so 5 and 7 add 5, 6 and 7; an end below the
                    // start adds nothing.
                    for (id in start..end) {
                        vendorIds.add(id)
                    }
                } else {
                    vendorIds.add(start)
                }
            }
            restrictions.add(PublisherRestriction(purposeId, restrictionType, vendorIds))
        }

        return TcfConsentModel(version, purposesConsent, vendorConsent, restrictions)
    }

    /**
     * Reads an ID set at start: a 16-bit count, then a 1-bit encoding flag. In bitfield form the
     * count is the number of flag bits and a set bit i means ID i+1. In range form the entries
     * follow a 12-bit range count. The result pairs the set with the offset just past it, and is
     * null as soon as any field would run past the array.
     */
    private fun readSetAt(bits: BooleanArray, start: Int): Pair<Set<Int>, Int>? {
        var offset = start
        if (offset + 17 > bits.size) return null
        val numEntries = readBits(bits, offset, 16)
        offset += 16
        val isRangeEncoded = bits[offset]
        offset += 1
        val result = mutableSetOf<Int>()
        if (!isRangeEncoded) {
            // The whole bitfield must fit; for example, a count of 10 read at offset 230 needs at
            // least 240 bits.
            if (offset + numEntries > bits.size) return null
            for (i in 0 until numEntries) {
                if (bits[offset + i]) {
                    result.add(i + 1)
                }
            }
            offset += numEntries
        } else {
            if (offset + 12 > bits.size) return null
            // Each of the numRanges entries has a range flag, a 16-bit start ID and, for ranges, a
            // 16-bit end ID that is included in the set.
            val numRanges = readBits(bits, offset, 12)
            offset += 12
            for (i in 0 until numRanges) {
                if (offset + 1 > bits.size) return null
                val isRange = bits[offset]
                offset += 1
                if (offset + 16 > bits.size) return null
                val startId = readBits(bits, offset, 16)
                offset += 16
                if (isRange) {
                    if (offset + 16 > bits.size) return null
                    val endId = readBits(bits, offset, 16)
                    offset += 16
                    for (id in startId..endId) {
                        result.add(id)
                    }
                } else {
                    result.add(startId)
                }
            }
        }
        return Pair(result, offset)
    }
}
