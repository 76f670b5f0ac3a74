package io.privonor.wave

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher

// Opens destination URIs; Play Store links are routed to the Play Store app.
object ActivityLauncher {
    /**
     * Opens the given destination URI using the provided context.
     *
     * Any failure is captured and returned as `Result.failure(throwable)`.
     *
     * @return `Result.success(Unit)` if a destination was launched, `Result.failure(throwable)` otherwise.
     */
    @JvmName("openUrl")
    fun openUrl(ctx: Context, dest: String): Result<Unit> =
        runCatching {
            // Uri.parse does not validate; a malformed string surfaces later as an activity-start
            // failure inside runCatching.
            val uri = Uri.parse(dest)
            // Both market: links and web links on the Play host go to the Play Store app.
            if (uri.scheme == "market" || uri.host == "play.google.com") {
                ctx.startActivity(Intent(Intent.ACTION_VIEW, uri).apply {
                    // Pinning the package makes startActivity fail, rather than fall back to a
                    // browser, when the Play Store is missing.
                    setPackage("com.android.vending")
                })
            } else {
                // No NEW_TASK flag is added, so a non-activity context may make this throw;
                // runCatching turns that into a failure result.
                ctx.startActivity(Intent(Intent.ACTION_VIEW, uri))
            }
        }

    /**
     * Opens the given destination URI like [openUrl], but launches Play Store links
     * through the supplied [launcher] with overlay extras.
     *
     * Exceptions thrown while constructing/launching the intent are captured and returned as `Result.failure(...)`.
     *
     * @param ctx Context used to construct/launch the intent.
     * @param dest Destination string to parse as a URI.
     * @param launcher [ActivityResultLauncher] used to launch Play Store links.
     */
    fun openUrlForResult(
        ctx: Context,
        dest: String,
        launcher: ActivityResultLauncher<Intent>
    ): Result<Unit> =
        runCatching {
            val uri = Uri.parse(dest)
            // Same Play Store test as openUrl; keep the two in step.
            if (uri.scheme == "market" || uri.host == "play.google.com") {
                val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                    // These extras are only added for Play Store intents; other links open without
                    // them.
                    putExtra("overlay", true)
                    putExtra("callerId", ctx.packageName)
                    setPackage("com.android.vending") // Play Store (com.android.vending)
                }
                // Play Store links go through the result launcher, so the caller gets a result
                // callback; other links do not.
                launcher.launch(intent)
            } else {
                ctx.startActivity(Intent(Intent.ACTION_VIEW, uri))
            }
        }
}
