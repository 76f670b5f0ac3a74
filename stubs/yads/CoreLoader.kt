// Stand-in for the Yandex Mobile Ads SDK's internal package yads (not served by a registry): the
// core native ad loader that NativeBulkAdLoader drives, with only the members it uses. No ad server
// can be had: a started load yields, on the main thread, one token per requested ad made from the
// request, or a failure when no ad was asked for; a cancelled load yields nothing.
package yads

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.nativeads.NativeBulkAdLoadListener
import com.yandex.mobile.ads.nativeads.g
import com.yandex.mobile.ads.nativeads.h
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/** The SDK environment: the application context. */
class gr5(context: Context) {
    val a: Context = context.applicationContext ?: context
}

enum class g60 { NATIVE }

enum class hq3 { SINGLE, BULK }

class yv(val a: Context) {
    companion object {
        fun a(context: Context, @Suppress("UNUSED_PARAMETER") appContext: Context): yv = yv(context)
    }
}

/** Load parameters: the ad type and the context. */
class sm3(val a: g60, val b: yv)

/** One load request. */
class rm3(val a: h.Configuration, val b: hq3, val c: sm3, val d: Int)

/** One loaded ad of a bulk request: the request it answers and its place in it. */
class om3(val a: rm3, val b: Int)

/** A load error. */
class k4(val a: Int, val b: String)

/** Success holder. */
class d60<T>(val a: T)

/** Failure holder. */
class c60<T>(val a: T)

class ho3

object np5 {
    fun a(error: k4): AdRequestError = AdRequestError(error.a, error.b)
}

/** Gets the result of a load: a d60 of the tokens or a c60 of the error. */
interface LoadListener {
    fun a(result: Any?)
}

/** Resumes the suspended load with its result. */
class cm3(private val continuation: CancellableContinuation<Any?>) : LoadListener {
    override fun a(result: Any?) {
        if (continuation.isActive) continuation.resume(result)
    }
}

/** Hands the result of a load to the publisher's listener. */
class yq5(private val listener: NativeBulkAdLoadListener) : LoadListener {
    override fun a(result: Any?) {
        when (result) {
            is d60<*> -> listener.onAdsLoaded((result.a as List<*>).map { g(it as om3) })
            is c60<*> -> listener.onAdsFailedToLoad(np5.a(result.a as k4))
        }
    }
}

/** Cancels a load when its coroutine is cancelled. */
class dm3(private val controller: h70.LoadController, private val manager: h70.LoadManager) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        controller.a()
        manager.b.remove(controller)
    }
}

class h70(context: Context, val a: gr5, val b: g60) {

    val d = LoadManager()

    fun a() {
        d.b.toList().forEach { it.a() }
        d.b.clear()
    }

    fun a(configuration: h.Configuration, adsCount: Int, listener: LoadListener) {
        val request = rm3(configuration, hq3.BULK, sm3(b, yv.a(a.a, a.a)), adsCount)
        val controller = d.a.a(request, d)
        d.b.add(controller)
        controller.b.y.e = listener
        controller.b()
    }

    class LoadManager {
        val a = ControllerFactory()
        val b: MutableSet<LoadController> = java.util.Collections.synchronizedSet(LinkedHashSet())
    }

    class ControllerFactory {
        fun a(request: rm3, manager: LoadManager): LoadController = LoadController(request, manager)
    }

    class ListenerHolder {
        var e: LoadListener? = null
        val c = ChangeNotifier()
        val d = "listener"
        val f: Any? = null
    }

    /** Tells observers that a listener was set: its arguments are the name, the new listener and the old one. */
    class ChangeNotifier {
        var onChange: ((Array<Any?>) -> Unit)? = null

        fun a(args: Array<Any?>) {
            onChange?.invoke(args)
        }
    }

    class Loading {
        val y = ListenerHolder()
    }

    class LoadController(private val request: rm3, private val manager: LoadManager) {
        val b = Loading()

        @Volatile
        private var cancelled = false

        fun a() {
            cancelled = true
        }

        fun b() {
            Handler(Looper.getMainLooper()).post {
                if (cancelled) return@post
                manager.b.remove(this)
                val result: Any = if (request.d > 0) {
                    d60(List(request.d) { om3(request, it) })
                } else {
                    c60(k4(2, "No ads requested"))
                }
                b.y.e?.a(result)
            }
        }
    }
}
