/*
 * Single platform entry; current always returns ANDROID, reported as "android".
 */
package io.privonor.wave

/** The platform the SDK runs on, under the names [DeviceInfo3] reports. */
internal enum class PlatformInfo(val platform: String) {
    ANDROID("android");

    companion object {
        fun current() = ANDROID
    }
}
