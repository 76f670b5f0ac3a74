package io.privonor.wave

import android.content.Context
import android.os.Looper
import io.privonor.wave.stub.WaveStandInServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * W10 ad events: a show failure put on the EventBus reaches the event tracker's Notify call at the
 * loopback stand-in, through PlacementService as the init bodies attach it. Own sandbox (see
 * ReportSendersTest): the container builds the gRPC client once per class loader.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["io.privonor.wave.adeventtracking"])
class AdEventTrackingTest {
    @Test
    fun aShowFailureOnTheEventBusReachesNotify() {
        val server = WaveStandInServer().start()
        val app = RuntimeEnvironment.getApplication()
        // gdprApplies 0 in the TCF prefs: consent for the gated senders.
        app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE).edit()
            .putInt("IABTCF_gdprApplies", 0).commit()
        WaveContext.application = app
        WaveContext.initialize(app)

        // As the init bodies attach it.
        val service = AdsComponents.placementService.value as PlacementService
        service.initialized = true
        service.eventBus.failureListeners.add(FatalShowErrorHandler(service))

        service.eventBus.dispatchShowFailure(
            "ad-1",
            AdEventData(adId = "ad-1", message = "offline", errorType = AdErrorType.NETWORK_CONNECTION)
        )

        var call: WaveStandInServer.Received? = null
        for (i in 0 until 500) {
            shadowOf(Looper.getMainLooper()).idle()
            call = server.calls(NOTIFY).firstOrNull() ?: run { Thread.sleep(10); null }
            if (call != null) break
        }
        val request = (call ?: server.await(NOTIFY)).decode(DspRequestMessage.ADAPTER)
        assertEquals(ButtonAction.FATAL_SHOW_ERROR, request.device)
        assertEquals("offline", request.requestId)
        assertEquals(ConsentInfo.FATAL_SHOW_ERROR_NO_CONNECTION, request.sdkInfo!!.consentInfo)
        server.close()
    }

    private companion object {
        const val NOTIFY = "/event_tracker.service.v1.EventTrackerService/Notify"
    }
}
