/*
 * Keeps handlers in a plain ArrayList in the order they are added; nothing here synchronizes
 * access.
 */
package io.privonor.wave

import android.content.Intent

/**
 * The launch-intent handlers the intent parsers register (LoggerInitializer.registerCallback):
 * each one parses an activity's intent and hands what it finds to its callback.
 */
class ConfigHolder {
    @JvmField
    val handlers = ArrayList<(Intent) -> Unit>()
}
