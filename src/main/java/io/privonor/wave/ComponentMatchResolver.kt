package io.privonor.wave

import android.content.Intent

/**
 * Matches an intent's target component class against a hard-coded (obfuscated)
 * name. Returns the intended action marker when the class name matches, null otherwise.
 */
class ComponentMatchResolver(
    activityLogger: ActivityLogger,
    configHolder: ConfigHolder,
) : LoggerInitializer(activityLogger, configHolder) {

    /**
     * The name is rebuilt with DecodeKey.vigenere from the byte array and the shared key once,
     * when the class loads, so each check is a plain string comparison.
     */
    companion object {
        @JvmField
        val targetClassName: String = DecodeKey.vigenere(
            byteArrayOf(
                114, 107, 112, 46, 121, 101, 115, 104, 122, 107, 108, 46, 98,
                101, 120, 112, 120, 106, 106, 120, 106, 122, 116, 100, 101,
                46, 105, 120, 105, 46, 66, 118, 100, 116, 98, 87, 103, 99, 97,
                121, 121, 105, 73, 107, 116, 101, 104, 109, 105, 117
            ).toString(Charsets.UTF_8),
            DecodeKey.key.toString(Charsets.UTF_8)
        )
    }

    /**
     * Returns DefaultProvider only when the intent's target class name equals targetClassName
     * exactly. A null intent, a null component or any other class gives null.
     */
    override fun handleIntent(data: Intent?): ServiceMarker? {
        val component = data?.component?.className
        if (component != null && component == targetClassName) {
            return DefaultProvider
        }
        return null
    }
}
