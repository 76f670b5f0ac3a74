/*
 * Builds a loaded ad with or without a bid time to live and passes it through the Wire adapter. It
 * then checks TimedEntry.isExpired against storage times set back from now.
 */
package io.privonor.wave.ads

import io.privonor.wave.AdFormat2
import io.privonor.wave.AdNetwork
import io.privonor.wave.AdUnitMessage
import io.privonor.wave.Bidder
import io.privonor.wave.ByteStringPayload
import io.privonor.wave.MediationAdConfig
import io.privonor.wave.TimedEntry
import io.privonor.wave.TitledMessage
import okio.ByteString
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The expiry of a loaded ad that showAd checks: the bid's time to live (tag 17 of the bid, in
 * seconds) counted from the time the ad was stored; a bid without one never expires.
 */
class AdExpiryTest {

    @Test
    fun adExpiresOnlyAfterTheBidsTimeToLive() {
        val now = System.currentTimeMillis()
        val withTtl = ad(ttlSeconds = 30)

        // With a 30 s TTL, an ad stored 25 s ago is within it and one stored 31 s ago is past it.
        // The 5 s and 1 s margins keep the outcome stable on a slow run.
        assertFalse(TimedEntry(withTtl, now - 25_000).isExpired())
        assertTrue(TimedEntry(withTtl, now - 31_000).isExpired())
        // 86,400,000 ms is one day, far beyond any TTL, yet an ad whose bid has none stays valid.
        assertFalse(TimedEntry(ad(ttlSeconds = null), now - 86_400_000).isExpired())
    }

    private fun ad(ttlSeconds: Int?): MediationAdConfig {
        // duration carries the TTL in seconds; passing null leaves the field out of the encoded
        // bid.
        val bid = AdUnitMessage(
            adUnitName = "req-1", title = "<html></html>", label = "bid-1", locale = "placement",
            pub_targeting = Bidder("bidder", AdNetwork.PRIVONOR),
            pricing = ByteStringPayload(null, ByteString.EMPTY, ByteString.EMPTY, ByteString.EMPTY, ByteString.EMPTY),
            duration = ttlSeconds,
        )
        // Read back from its wire form, as the SDK receives it.
        val config = MediationAdConfig(
            bid, "req-1", TitledMessage("placement", AdFormat2.VIDEO_INTERSTITIAL), null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null, null, ByteString.EMPTY,
        )
        return MediationAdConfig.ADAPTER.decode(MediationAdConfig.ADAPTER.encode(config))
    }
}
