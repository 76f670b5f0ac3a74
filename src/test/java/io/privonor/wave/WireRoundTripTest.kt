/*
 * Encodes SDK request messages with their Wire adapters and decodes them back. The tests assert
 * equality, field access after decoding, agreement with encodedSize, that unknown fields survive a
 * round trip, and that a session lacking its id fails to decode.
 */
package io.privonor.wave

import okio.ByteString
import okio.ByteString.Companion.decodeHex
import org.junit.Assert.assertEquals
import org.junit.Test

/** Round trips of the messages the SDK sends, through the adapters their ADAPTER fields name. */
class WireRoundTripTest {

    /** The config request as RequestConfigCall builds it: a ConfigRequest carrying the request context. */
    @Test
    fun configRequestWithContextRoundTrips() {
        val context = ConfigMessage3(
            primaryInfo = IdentityMessage("app-1", "user-1", "device-1", "session-1",
                adSettings = RequestHeader(1_700_000_000_000L, 3600), platformType = PlatformType.ANDROID),
            deviceInfo = PairWithTimestamp("sdk", "11100200", 5L),
            networkInfo = SessionInfo("session-1", ByteString.EMPTY),
            appInfo = TrackingInfo("value", 7, "label", null, ByteString.EMPTY),
            sdkInfo = TrackingPayload(device_model = "Pixel", device_os_type = DeviceOsType.MOBILE,
                device_connection_type = DeviceConnectionType.WIFI, width = 1080, height = 2400),
            mediaInfo = StringFieldsMessage2(packageName = "com.example.app"),
            sessionInfo = AuctionContext("auction-1", "name", "type", 9L, null, ByteString.EMPTY),
            clientInfo = StringPairMessage("unity", "2022.3", ByteString.EMPTY),
            stateInfo = StateInfoMessage(),
        )
        val request = PreferredLanguagesMessage(
            preferredLanguages = listOf("de", "en"),
            countryCode = "DE",
            deviceInfo = context,
        )

        // The encoded size is compared with encodedSize below, so a size miscount in any nested
        // adapter fails the test.
        val bytes = PreferredLanguagesMessage.ADAPTER.encode(request)
        val decoded = PreferredLanguagesMessage.ADAPTER.decode(bytes)

        // Data-class equality covers every nested message, so a field dropped or mis-tagged
        // anywhere in the context makes the decoded copy differ.
        assertEquals(request, decoded)
        assertEquals("Pixel", decoded.deviceInfo!!.sdkInfo.device_model)
        assertEquals(DeviceOsType.MOBILE, decoded.deviceInfo!!.sdkInfo.device_os_type)
        assertEquals(bytes.size, PreferredLanguagesMessage.ADAPTER.encodedSize(request))
    }

    /** SessionInfo now points at SessionAdapter (shared.sdk.v1.Session), which stood under that name. */
    @Test
    fun sessionThroughJoinedAdapterKeepsUnknownFields() {
        // field 1 = "s1", then an unknown varint field 5 = 1
        val wire = "0a02733128 01".replace(" ", "").decodeHex()

        val session = SessionInfo.ADAPTER.decode(wire)

        assertEquals("s1", session.sessionId)
        // Re-encoding must give back exactly the input bytes, which shows the unknown field was
        // kept and written after field 1.
        assertEquals(wire, SessionInfo.ADAPTER.encodeByteString(session))
    }

    @Test(expected = IllegalStateException::class)
    fun sessionWithoutIdIsRejected() {
        // The test passes only if decode throws IllegalStateException on these bytes.
        SessionInfo.ADAPTER.decode("2801".decodeHex())
    }
}
