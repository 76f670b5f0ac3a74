package io.privonor.wave

/**
 * Input and accessibility state read by InputCollector; null means the value could not be read.
 */
class InputSignals(
    @JvmField val inputMethods: List<String>?,
    @JvmField val hasPhysicalKeyboard: Boolean?,
    @JvmField val isTouchscreen: Boolean?,
    @JvmField val accessibilityServices: List<String>?,
    @JvmField val isAccessibilityEnabled: Boolean?,
    @JvmField val isTouchExplorationEnabled: Boolean?,
) : AbstractBase2()
