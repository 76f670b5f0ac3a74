/*
 * Builds an InputSignals snapshot from system services and the current resource configuration.
 * Reads that can fail go through feature blocks, each named after its value.
 */
package io.privonor.wave

import android.content.Context
import android.content.res.Configuration
import android.view.accessibility.AccessibilityManager
import android.view.inputmethod.InputMethodManager

/**
 * The input collector: enabled input methods, keyboard and touch screen, accessibility services.
 */
internal class InputCollector(context: Context) : SignalCollector(context) {
    fun collect(): InputSignals {
        val configuration = context.resources.configuration
        // One AccessibilityManager lookup serves three values; when the service is missing, the
        // cast gives null and those lambdas return null.
        val accessibility = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager
        // The keyboard counts only when it is QWERTY, so a 12-key keyboard or none is false. Any
        // touchscreen value but NOTOUCH, undefined included, is true.
        return InputSignals(
            feature("inputMethods") {
                (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.enabledInputMethodList?.map { it.id }
            },
            configuration.keyboard == Configuration.KEYBOARD_QWERTY,
            configuration.touchscreen != Configuration.TOUCHSCREEN_NOTOUCH,
            feature("accessibilityServices") {
                // FEEDBACK_ALL_MASK asks for the enabled services of every feedback type, and only
                // their ids are kept.
                accessibility?.getEnabledAccessibilityServiceList(android.accessibilityservice.AccessibilityServiceInfo.FEEDBACK_ALL_MASK)?.map { it.id }
            },
            feature("accessibilityEnabled") { accessibility?.isEnabled },
            feature("touchExploration") { accessibility?.isTouchExplorationEnabled },
        )
    }
}
