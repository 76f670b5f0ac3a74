/*
 * Loads several native ads in one request, either as a suspend call that returns a
 * NativeBulkAdLoadResult or through a NativeBulkAdLoadListener callback. Both paths first turn the
 * AdRequest and NativeAdOptions into a request configuration with the same converter. The suspend
 * path builds a bulk load request itself, adds its controller to the loader's manager, and
 * suspends until the coroutine's continuation is resumed. The callback path hands the
 * configuration straight to the core loader. The overloads without options pass a default
 * NativeAdOptions.
 */
package com.yandex.mobile.ads.nativeads

import android.content.Context

import com.yandex.mobile.ads.common.AdRequest

import kotlin.NoWhenBranchMatchedException

import kotlinx.coroutines.suspendCancellableCoroutine

import yads.c60
import yads.cm3
import yads.d60
import yads.dm3
import yads.g60
import yads.gr5
import yads.h70
import yads.ho3
import yads.hq3
import yads.k4
import yads.np5
import yads.om3
import yads.rm3
import yads.sm3
import yads.yq5
import yads.yv

class NativeBulkAdLoader(context: Context) {
    private val sdkEnvironmentModule = gr5(context)
    private val coreNativeAdLoader = h70(context, sdkEnvironmentModule, g60.NATIVE)
    private val nativeAdRequestConfigurationConverter = h()
    private val adLoadResultConverter = ho3()

    fun cancelLoading() {
        coreNativeAdLoader.a()
    }

    suspend fun loadAds(
        adRequest: AdRequest,
        adsCount: Int,
        options: NativeAdOptions
    ): NativeBulkAdLoadResult {
        // The result is typed Any? here and sorted by the when below; cancelling the coroutine
        // runs the handler registered at the end of this block.
        val result = suspendCancellableCoroutine<Any?> { continuation ->
            val request = nativeAdRequestConfigurationConverter.a(adRequest, options)
            val loaderContext = coreNativeAdLoader.a.a
            val loadParams = sm3(coreNativeAdLoader.b, yv.a(loaderContext, loaderContext))
            val loadManager = coreNativeAdLoader.d
            val loadRequest = rm3(request, hq3.BULK, loadParams, adsCount)
            val loadController = loadManager.a.a(loadRequest, loadManager)
            // The controller joins the manager's collection before it is started; the cancellation
            // handler later receives both.
            loadManager.b.add(loadController)
            val listener = cm3(continuation)
            val listenerHolder = loadController.b.y
            // The listener is built around the continuation and set on the holder before the
            // controller is started.
            listenerHolder.e = listener
            listenerHolder.c.a(arrayOf<Any?>(listenerHolder.d, listener, listenerHolder.f))
            // Started only after the listener is set and registered, so the listener is in place
            // from the moment the controller runs.
            loadController.b()
            continuation.invokeOnCancellation(dm3(loadController, loadManager))
        }

        // A d60 result becomes Success and a c60 result becomes Failure; any other value throws
        // NoWhenBranchMatchedException.
        return when (result) {
            is d60<*> -> {
                // Unchecked cast to a list of om3 tokens; Success holds what g returns for each
                // token, in token order, and an empty list gives Success with no ads.
                val bulkTokens = result.a as List<om3>
                val nativeAds = bulkTokens.map { token ->
                    g(token)
                }
                NativeBulkAdLoadResult.Success(nativeAds)
            }
            is c60<*> -> {
                // The payload is cast to k4 and converted by np5.a for the Failure.
                NativeBulkAdLoadResult.Failure(np5.a(result.a as k4))
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    suspend fun loadAds(
        adRequest: AdRequest,
        adsCount: Int
    ): NativeBulkAdLoadResult {
        return loadAds(adRequest, adsCount, NativeAdOptions())
    }

    fun loadAds(
        adRequest: AdRequest,
        adsCount: Int,
        options: NativeAdOptions,
        listener: NativeBulkAdLoadListener
    ) {
        val config = nativeAdRequestConfigurationConverter.a(adRequest, options)
        val coreListener = yq5(listener)
        coreNativeAdLoader.a(config, adsCount, coreListener)
    }

    fun loadAds(
        adRequest: AdRequest,
        adsCount: Int,
        listener: NativeBulkAdLoadListener
    ) {
        loadAds(adRequest, adsCount, NativeAdOptions(), listener)
    }
}
