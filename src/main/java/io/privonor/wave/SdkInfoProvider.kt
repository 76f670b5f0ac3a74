/*
 * Assembles the descriptive parts of outgoing requests, reading shared state each time a method is
 * called rather than caching it. sdkHash and the acquisition parameters are volatile fields
 * written from outside and read by the builders, while the session id and user attributes live in
 * the trackers passed in. Only the app message is built once, through a lazy AppInfoBuilder. The
 * many alias fields and methods return the same objects or call one builder, so a change to a
 * builder reaches every alias.
 */
package io.privonor.wave

import android.content.SharedPreferences
import io.privonor.wave.sdk.UserAcquisitionParameters
import okio.ByteString
import java.util.UUID

/**
 * What the requests say about the SDK, the app, the session and the user: the SDK hash set at
 * init (the manifest's by default), the app's install info, the session id, the stored user
 * attributes and the user acquisition parameters the app hands in.
 */
class SdkInfoProvider(
    @JvmField val installInfo: InstallInfoProvider,
    @JvmField val userProfile: UserProfileTracker,
    @JvmField val sessionTracker: SessionRecord,
    sdkInitializer: LazyProvider,
    @JvmField val referrerFetcher: InstallReferrerFetcher2,
) {
    /** The manifest's SDK hash and publisher id; the init bodies fall back to its hash. */
    @JvmField
    val publisherSettings: LazyProvider = sdkInitializer

    /**
     * Same LazyProvider as publisherSettings; all three names share one instance.
     */
    @JvmField
    val hashSource: LazyProvider = sdkInitializer

    @JvmField
    val buildConfig: LazyProvider = sdkInitializer

    /** The app message, built once. */
    @JvmField
    val auctionContext: Lazy<AuctionContext> = lazy(AppInfoBuilder(this))

    /**
     * These aliases hold the same Lazy, so the app message is computed once and shared whichever
     * name is read first.
     */
    @JvmField
    val auctionLazy: Lazy<AuctionContext> = auctionContext

    @JvmField
    val sdkInfo: Lazy<AuctionContext> = auctionContext

    /**
     * Volatile so a hash set on one thread is seen by request builders on others; null until set.
     */
    @Volatile
    @JvmField
    var sdkHash: String? = null

    /**
     * Null until updateParameters is first called, so trackingPayload returns null until then.
     */
    @Volatile
    private var uaParameters: UserAcquisitionParameters? = null

    /**
     * A new snapshot each call, so a hash set afterwards needs a fresh call to show up.
     */
    fun getSdkCredentials(): SdkCredentials = SdkCredentials(sdkHash)

    fun sdkInfo(): SdkCredentials = getSdkCredentials()

    fun current(): SdkCredentials = getSdkCredentials()

    /** The SDK message: hash, version and version code. */
    fun pairWithTimestamp(): PairWithTimestamp = PairWithTimestamp(sdkHash ?: "", VERSION, VERSION_CODE)

    fun pairInfo(): PairWithTimestamp = pairWithTimestamp()

    fun appInfo(): PairWithTimestamp = pairWithTimestamp()

    fun timestampPair(): PairWithTimestamp = pairWithTimestamp()

    /**
     * The session message. The session id is made on first use while the gate allows it, and
     * sent empty while it does not.
     */
    fun sessionInfo(): SessionInfo {
        // The gate is checked first: while events are blocked the stored id is cleared, so the
        // next allowed call starts a new session id instead of reusing the old one.
        val tracker = sessionTracker
        if (!tracker.featureGate.isEventEnabled(tracker.type)) {
            tracker.sessionId = null
            return SessionInfo("", ByteString.EMPTY)
        }
        // Made once and stored, so later calls return the same UUID until the gate clears it.
        val id = tracker.sessionId ?: UUID.randomUUID().toString().also { tracker.sessionId = it }
        return SessionInfo(id, ByteString.EMPTY)
    }

    /**
     * The user message from the stored attributes: the user id, birth year, gender, and the app's
     * own user id in the extension. Nothing is sent while the gate blocks user data.
     */
    fun trackingInfo(): TrackingInfo {
        val profile = userProfile
        // Checked before any stored value is read, so a blocked user gets a message with every
        // field null.
        if (!profile.isCollectionAllowed()) {
            return TrackingInfo(null, null, null, null, ByteString.EMPTY)
        }
        // A value that is null or not a String makes this cast throw.
        val userId = profile.lazyDelegate.value as String
        val prefs = profile.attributes
        // contains2 guards the read so an unset birth year is sent as null rather than the getInt
        // default 0.
        val yob = if (prefs.contains2("io.privonor.wave.USER_YOB")) {
            (prefs.prefs.value as SharedPreferences).getInt("io.privonor.wave.USER_YOB", 0)
        } else {
            null
        }
        val gender = PrefsCache.getString2(prefs, "io.privonor.wave.USER_GENDER")
        val externalId = PrefsCache.getString2(prefs, "io.privonor.wave.EXTERNAL_USER_ID")
        // The extension exists only when the app's own id is stored; otherwise ext is null.
        val ext = externalId?.let { WaveMessage(null, it, ByteString.EMPTY) }
        return TrackingInfo(userId, yob, gender, ext, ByteString.EMPTY)
    }

    fun requestContext(): TrackingInfo = trackingInfo()

    /** The user acquisition message from the last parameters the app set; null before any. */
    fun trackingPayload(): TrackingPayload2? {
        // Reads the volatile field once, so all four values come from one parameters object even
        // if updateParameters runs meanwhile.
        val params = uaParameters ?: return null
        // A null installedAt leaves created_at null; otherwise it becomes a RequestHeader of its
        // time value with no offset.
        return TrackingPayload2(
            session_id = params.network,
            campaign_id = params.channel,
            ad_id = params.subId,
            created_at = params.installedAt?.let { RequestHeader(it.time) },
        )
    }

    fun requestInfo(): TrackingPayload2? = trackingPayload()

    /** Keeps the app's user acquisition parameters for the requests that follow. */
    fun updateParameters(params: UserAcquisitionParameters) {
        // Replaces any earlier parameters whole; nothing is merged, so a null in the new object
        // clears the old value.
        uaParameters = params
    }

    companion object {
        /**
         * Sent as the version in pairWithTimestamp together with VERSION_CODE.
         */
        const val VERSION = "1.11.0"
        const val VERSION_CODE = 11100200L
    }
}
