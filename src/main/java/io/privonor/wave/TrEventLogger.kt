package io.privonor.wave

import android.app.Application
import android.content.Context
import java.lang.reflect.Proxy
import java.util.Calendar
import okio.ByteString
import okio.ByteString.Companion.toByteString

/**
 * Sends purchase events under the IAP_EVENTS consent gate; initialization happens only once
 * consent is granted.
 */
class TrEventLogger(application: Application, trackingConfig: TrackingConfigController, prefs: PrefsCache, eventSender: EventSender, lazyHolder: LazyHolder, matchResolver: ComponentMatchResolver, featureGate: FeatureGate) : ConsentListenerBase(featureGate, LogDestination.IAP_EVENTS) {
    val context: Context
    val consentSource2: TrackingConfigController
    val connectionState: LazyHolder
    val settings: ComponentMatchResolver
    val config: PrefsCache
    val callbacks: ErrorReporter2
    val trLogStore: EventSender
    var initialized: Boolean
    var connecting: Boolean
    var connected: Boolean
    var failed: Boolean
    var retryCount: Int
    var client: WaveCallback? = null

    init{
        context = application

consentSource2 = trackingConfig

config = prefs

trLogStore = eventSender

connectionState = lazyHolder

settings = matchResolver

callbacks = ErrorReporter2(this)

initialized = false

connecting = false

connected = false

failed = false

retryCount = 0
    }

    /**
     * Does nothing when no client is set; a set client must be a ReflectiveTrClient or the cast
     * throws.
     */
    fun connect() {
        val client = this.client
        if (client != null) {
            val trClient = client as ReflectiveTrClient
            // Starts the client connection via reflection, passing a proxied state listener
            val started: Boolean? = try {
                val instance = trClient.createClient(context)
                trClient.clientInstance = instance
                val listenerClass = TrReflection.listenerClassLazy.value as Class<*>
                (TrReflection.clientClassLazy.value as Class<*>).getMethod(TrMethodNames.startConnection, listenerClass)
                    .invoke(instance, Proxy.newProxyInstance(listenerClass.classLoader, arrayOf(listenerClass), TrClientStateHandler(trClient)))
                // Any exception in creating or starting the client goes to the error listener, and
                // the warning below is logged.
                true
            } catch (e: Throwable) {
                val errorListener = trClient.errorListener
                if (errorListener != null) {
                    (errorListener as ErrorReporter2).onError(e)
                }
                null
            }
            // started is never false here; null means the reflective start threw.
            if (started == null || !started) {
                Logger2.warn(LogCategory.TR, "Failed connecting TRClient: start connection returned false")
            }
        }
    }

    /**
     * Revoking consent does not undo an initialization that has already happened.
     */
    override fun onConsentChanged(status: Boolean) {
        if (status) initialize()
    }

    fun initialize() {
        // The initialized flag makes repeat calls no-ops, so the report handler is registered only
        // once.
        if (!initialized && isConsentGiven()) {

            // Set before registering so that a re-entrant call does not register a second handler.
            initialized = true


            Logger2.trace(LogCategory.Init, LogCategory.TR, "Initializing TR Logger service")

            consentSource2.listeners.register(TrackingReportHandler(this))
        }
    }

    fun isConsentGiven(): Boolean {
        if (consentSource!!.allows(scheduler)) {
            return true
        }

        Logger2.trace(LogCategory.TR, LogCategory.Consent, "TR service blocked by consent")

        return false
    }

    companion object {
        @JvmStatic
        fun sendEvents(logger: TrEventLogger, list: List<PurchaseRecord>) {
            if (!list.isEmpty()) {
                val eventSender = logger.trLogStore
                val trSuccessLogger = TrSuccessLogger
                val trFailureLogger = TrFailureLogger

                if (!list.isEmpty()) {

                    var enct_message: ByteString? = null

                    val additionalInfo = AdditionalInfo(null, null, null, null, null, null)
                    val reportDetails = ReportDetailsMessage(null, null, null, null, null, null, null)

                    val productFeedMessages = list.map { lu ->

                        var note: String? = lu.note
                        // Empty notes are sent as null, the same as a missing note.
                        if (note == null || note.length <= 0) {
                            note = null
                        }

                        val source = when (lu.source) {
                            PurchaseSource.LIVE -> PurchaseSourceProto.LIVE
                            PurchaseSource.HISTORY_SYNC -> PurchaseSourceProto.HISTORY_SYNC
                        }

                        val state = when (lu.purchaseState) {
                            PurchaseState.PURCHASED -> PurchaseStateProto.ANDROID_PUR
                            PurchaseState.PENDING -> PurchaseStateProto.ANDROID_PENDING
                            PurchaseState.UNSPECIFIED -> PurchaseStateProto.ANDROID_UNSPECIFIED
                            PurchaseState.UNKNOWN -> PurchaseStateProto.ANDROID_PUR_STATE_UNSPECIFIED
                        }

                        val appInfoMessages = lu.items.map { ju ->

                            AppInfoMessage(ju.productId, ju.name, ju.description, ju.currency, emptyList(), null, ju.price, ju.brandInfo.name, null, ju.quantity, ju.token, ju.purchaseTime, ju.packageName, ByteString.EMPTY)
                        }

                        ProductFeedMessage(EventKind.PUR, source, lu.productType.value, lu.quantity, lu.timestamp, null, null, note, null, null, lu.orderId, null, null, "UNKNOWN", null,
                            null, null, null, note, state, lu.acknowledged, null, null, null, null, appInfoMessages, ByteString.EMPTY)
                    }

                    val event = TransactionListMessage(additionalInfo, reportDetails, productFeedMessages)

                    try {
                        // If encoding or encryption fails, the error is logged and the event is
                        // still sent with a null payload.
                        val encoded = MiscUtils.encodeBase64(event.encode())

                        val encrypted = ActivityTracker.encrypt(encoded)
                        if (encrypted != null) {
                            enct_message = encrypted.toByteString()
                        }

                    } catch (e: Throwable) {

                        Logger2.error(LogCategory.TR, LogCategory.Enct, "Error enct TR additional info", e)
                    }

                    val currentTimeMillis = System.currentTimeMillis()
                    // Time zone offset in seconds
                    val offset = if (currentTimeMillis <= 0L) 0 else Calendar.getInstance().timeZone.getOffset(currentTimeMillis) / 1000
                    val timestamp = TimestampMessage(currentTimeMillis, offset, ByteString.EMPTY)

                    val eventMessage = EventMessage(timestamp, ClientInfoFactory.create(eventSender.infoSource), AdLoggerEntry.TR, enct_message)

                    Logger2.debug(LogCategory.TR, LogCategory.Network, "Sending a TR Logger event", LogAttribute.EVENT to eventMessage)

                    eventSender.sendEvent(eventMessage, trSuccessLogger, trFailureLogger)
                }
            }
        }
    }
}
