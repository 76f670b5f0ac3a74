/*
 * Parses a JSON session string into a flat list of ParsedEvent, one for each sensor frame. It
 * walks the root object, an inner session object and an event array, and each event holds an
 * action, a JSON string with client info and a frame array. Each frame adds start and end times
 * plus five doubles taken from another embedded JSON string. A missing key or a wrong type throws
 * JSONException and ends the whole parse.
 */
package com.facebook.ads.redexgen.adview

import org.json.JSONException
import org.json.JSONObject

object EventParser {
    @JvmField
    var encodedStrings: ByteArray = byteArrayOf()

    // Decodes a string stored in the encoded byte table.
    @JvmStatic
    fun decodeString(offset: Int, length: Int, key: Int): String {
        val bytes = encodedStrings.copyOfRange(offset, offset + length)
        for (i in bytes.indices) {
            // Subtracts key plus 77 from each byte and wraps with toByte.
            bytes[i] = (bytes[i] - key - 77).toByte()
        }
        return String(bytes)
    }

    @JvmStatic
    @Throws(JSONException::class)
    fun parseEvents(session: String): List<ParsedEvent> {
        val events = mutableListOf<ParsedEvent>()
        val sessionJson = JSONObject(session).getJSONObject(decodeString(169, 17, 53))
        val eventArray = sessionJson.getJSONArray(decodeString(0, 1, 88))

        for (i in 0 until eventArray.length()) {
            val eventContainer = eventArray.getJSONObject(i).getJSONObject(decodeString(13, 9, 53))
            val action = eventContainer.getString(decodeString(199, 9, 67))
            val valueStr = eventContainer.getString(decodeString(186, 13, 48))
            // The value is stored as a string, so it is parsed a second time.
            val valueObj = JSONObject(valueStr)
            val clientInfo = ClientInfo(valueObj.getString(decodeString(140, 11, 118)), valueObj.getString(decodeString(126, 14, 111)))
            val sensorBatch = eventContainer.getJSONArray(decodeString(1, 12, 18))

            for (j in 0 until sensorBatch.length()) {
                val frame = sensorBatch.getJSONObject(j)
                val startTime = frame.getJSONObject(decodeString(151, 9, 0)).getJSONObject(decodeString(117, 9, 46)).getLong(decodeString(160, 9, 115))
                // The end time shares its outer object and leaf key with the start time and
                // differs only in the middle key.
                val endTime = frame.getJSONObject(decodeString(151, 9, 0)).getJSONObject(decodeString(22, 7, 82)).getLong(decodeString(160, 9, 115))
                val metrics = frame.getString(decodeString(102, 15, 57))
                val metricsObj = JSONObject(metrics)
                val sensor = SensorReading(
                    metricsObj.getDouble(decodeString(69, 9, 67)),
                    metricsObj.getDouble(decodeString(78, 9, 39)),
                    metricsObj.getDouble(decodeString(56, 13, 33)),
                    metricsObj.getDouble(decodeString(42, 14, 90)),
                    metricsObj.getDouble(decodeString(87, 15, 116))
                )
                // Every frame repeats its event's action and clientInfo.
                events.add(ParsedEvent(action, startTime, endTime, clientInfo, sensor))
            }
        }

        return events
    }
}
