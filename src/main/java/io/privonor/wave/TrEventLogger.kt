/*
 * Reports purchases as encoded events, gated behind consent. A consent change to true calls
 * initialize, which runs once and only while the consent source allows requests, and registers a
 * TrackingReportHandler on the tracking config. connect starts the service client through
 * reflection and passes it a proxy listener; failures are routed to ErrorReporter2. sendEvents
 * turns a list of purchases into one TransactionListMessage. It passes the base64 form through
 * ActivityTracker, then sends it with a time header, an empty request context and success and
 * failure loggers.
 */
package io.privonor.wave

import android.app.Application
import android.content.Context
import java.lang.reflect.Proxy
import java.util.Calendar
import okio.ByteString
import okio.ByteString.Companion.toByteString

class TrEventLogger(application: Application, trackingConfig: TrackingConfigController, prefs: PrefsCache, eventSender: EventSender, lazyHolder: LazyHolder, matchResolver: ComponentMatchResolver, featureGate: FeatureGate) : ConsentListenerBase(featureGate, LogDestination.IAP_EVENTS) {
    val context: Context
    val consentSource2: TrackingConfigController
    val connectionState: LazyHolder
    val settings: ComponentMatchResolver
    val config: PrefsCache
    /**
     * This reporter is built with the logger itself and receives the errors that connect catches.
     */
    val callbacks: ErrorReporter2
    val trLogStore: EventSender
    /**
     * Set once by initialize, so the callback is registered at most once per instance.
     */
    var initialized: Boolean
    var connecting: Boolean
    var connected: Boolean
    var failed: Boolean
    var retryCount: Int
    /**
     * connect does nothing while this is null.
     */
    var client: AbstractServiceClient? = null

    init{
        // featureGate is passed only to the base class and is not stored here.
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

    fun connect() {
        val client = this.client
        if (client != null) {
            val trClient = client as AbstractServiceClient
            // Starts the client connection via reflection, passing a proxied state listener
            val started: Boolean? = try {
                // The instance returned by connect is stored as the client's service and is the
                // receiver of the reflective startConnection call.
                val instance = trClient.connect(context)
                trClient.service = instance
                // Both classes come lazily from LazyRegistry2, and the method is looked up by name
                // with the listener type as its one parameter.
                val listenerClass = LazyRegistry2.listenerClass.value as Class<*>
                (LazyRegistry2.clientClass.value as Class<*>).getMethod(TrMethodNames.startConnection, listenerClass)
                    .invoke(instance, Proxy.newProxyInstance(listenerClass.classLoader, arrayOf(listenerClass), ProxyCallbackHandler(trClient)))
                // started is true whenever the call returns without throwing; the value returned
                // by the invoked method is not checked.
                true
            } catch (e: Throwable) {
                // The error is reported only if the client has an error handler; then started is
                // null.
                val errorListener = trClient.errorHandler
                if (errorListener != null) {
                    (errorListener as ErrorReporter2).report(e)
                }
                null
            }
            // So the warning is logged only after a thrown error.
            if (started == null || !started) {
                Logger2.instance.warn(LogCategory.TR, "Failed connecting TRClient: start connection returned false")
            }
        }
    }

    override fun onConsentChanged(status: Boolean) {
        // Only true triggers initialization; false leaves an already initialized logger as it is.
        if (status) initialize()
    }

    fun initialize() {
        if (!initialized && isConsentGiven()) {

            // The flag is set before the callback is registered, so repeated consent callbacks do
            // not register a second handler.
            initialized = true


            Logger2.instance.trace(LogCategory.Init, LogCategory.TR, "Initializing TR Logger service")

            consentSource2.setCallback(TrackingReportHandler(this))
        }
    }

    fun isConsentGiven(): Boolean {
        // consentSource and scheduler come from ConsentListenerBase; a null consentSource throws
        // here.
        if (consentSource!!.isRequestEnabled(scheduler)) {
            return true
        }

        Logger2.instance.trace(LogCategory.TR, LogCategory.Consent, "TR service blocked by consent")

        return false
    }

    companion object {
        /**
         * An empty list sends nothing; otherwise every purchase in the list goes into a single
         * event.
         */
        @JvmStatic
        fun sendEvents(logger: TrEventLogger, list: List<PurchaseDetails>) {
            if (!list.isEmpty()) {
                val eventSender = logger.trLogStore
                val trSuccessLogger = TrSuccessLogger
                val trFailureLogger = TrFailureLogger

                if (!list.isEmpty()) {

                    // This stays null if encoding or the ActivityTracker step throws or returns
                    // null, and the event is then sent without extra bytes.
                    var enct_message: ByteString? = null

                    // Both headers are sent with every field null.
                    val additionalInfo = AdditionalInfo(null, null, null, null, null, null)
                    val reportDetails = ReportDetailsMessage(null, null, null, null, null, null, null)

                    val productFeedMessages = list.map { lu ->

                        var note: String? = lu.purchaseToken
                        // An empty token is treated like a missing one, and the result fills two
                        // fields of the message.
                        if (note == null || note.length <= 0) {
                            note = null
                        }

                        val source = when (lu.syncType) {
                            PurchaseSource.LIVE -> PurchaseSourceProto.LIVE
                            PurchaseSource.HISTORY_SYNC -> PurchaseSourceProto.HISTORY_SYNC
                        }

                        val state = when (lu.status) {
                            PurchaseState.PURCHASED -> PurchaseStateProto.ANDROID_PUR
                            PurchaseState.PENDING -> PurchaseStateProto.ANDROID_PENDING
                            PurchaseState.UNSPECIFIED -> PurchaseStateProto.ANDROID_UNSPECIFIED
                            // UNKNOWN maps to the generic unspecified state, which is a different
                            // value from ANDROID_UNSPECIFIED.
                            PurchaseState.UNKNOWN -> PurchaseStateProto.ANDROID_PUR_STATE_UNSPECIFIED
                        }

                        // Each product carries its trial type as the enum name, with an empty list
                        // and empty bytes.
                        val appInfoMessages = lu.productsInOrder.map { ju ->

                            AppInfoMessage(ju.productId, ju.title, ju.description, ju.currency, emptyList(), null, ju.formattedPrice, ju.trialType.name, null, ju.billingPeriod, ju.trialPeriod, ju.price, ju.type, ByteString.EMPTY)
                        }

                        // Every message is tagged with kind PUR and the literal "UNKNOWN" in one
                        // field.
                        ProductFeedMessage(EventKind.PUR, source, lu.productType.value, lu.quantity, lu.purchaseTime, null, null, note, null, null, lu.transactionId, null, null, "UNKNOWN", null,
                            null, null, null, note, state, lu.isAcknowledged, null, null, null, null, appInfoMessages, ByteString.EMPTY)
                    }

                    val event = TransactionListMessage(additionalInfo, reportDetails, transactions = productFeedMessages)

                    try {
                        val encoded = event.encode().encodeBase64()

                        val encrypted = ActivityTracker.INSTANCE.decodeBytes(encoded)
                        if (encrypted != null) {
                            enct_message = encrypted.toByteString()
                        }

                    } catch (e: Throwable) {

                        // The failure is only logged, and the event is still sent.
                        Logger2.instance.error(LogCategory.TR, LogCategory.Enct, "Error enct TR additional info", e)
                    }

                    val currentTimeMillis = System.currentTimeMillis()
                    // Time zone offset in seconds
                    val offset = if (currentTimeMillis <= 0L) 0 else Calendar.getInstance().timeZone.getOffset(currentTimeMillis) / 1000
                    val timestamp = RequestHeader(currentTimeMillis, offset, ByteString.EMPTY)

                    val eventMessage = EventMessage(type = timestamp, context = AdRequestBuilder.buildEmptyRequest(eventSender.infoFactory), category = AdLoggerEntry.TR, extraBytes = enct_message)

                    Logger2.instance.debug(LogCategory.TR, LogCategory.Network, "Sending a TR Logger event", EventState.INSTANCE to eventMessage)

                    // The event is sent through the EventSender given to the constructor, with
                    // fixed success and failure logger objects as callbacks.
                    eventSender.sendEvent(eventMessage, trSuccessLogger, trFailureLogger)
                }
            }
        }
    }
}
