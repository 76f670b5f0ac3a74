package io.privonor.wave

import java.lang.Thread.UncaughtExceptionHandler

/**
 * Process-wide handler that logs uncaught exceptions originating in io.privonor code, then always
 * delegates to the previous handler so normal crash handling still runs.
 */
internal object CrashReporter : UncaughtExceptionHandler {

  var previousHandler: UncaughtExceptionHandler? = null
  var installed: Boolean = false

  /**
   * Installs this handler once per process, chained to the handler that was there before.
   */
  fun install() {
    if (!installed) {
      installed = true
      previousHandler = Thread.getDefaultUncaughtExceptionHandler()
      Thread.setDefaultUncaughtExceptionHandler(this)
    }
  }

  private fun isFromSdk(throwable: Throwable): Boolean {
    // Checks this throwable's frames, then recurses through the cause chain. It returns false only
    // when no throwable in the chain has an io.privonor frame.
    throwable.stackTrace.find { it.className.startsWith("io.privonor") } ?: return throwable.cause?.let(
      this::isFromSdk
    ) ?: false
    return true
  }

  override fun uncaughtException(
    thread: Thread,
    ex: Throwable
  ) {
    if (isFromSdk(ex)) {
      Logger2.instance.critical(
        LogCategory.PrivonorAds,
        "Unhandled exception: UNCAUGHT_EXCEPTION",
        ex,
        LogContext.FATAL
      )
    }

    previousHandler?.uncaughtException(thread, ex)
  }
}
