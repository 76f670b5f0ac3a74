package io.adn.sdk.internal.thirdparty.omsdk.model

/** An Open Measurement verification script the bid names (vendor, script URL, parameters). */
data class AdMeasurementVerificationResource(
    val vendorKey: String,
    val javascriptResourceUrl: String,
    val verificationParameters: String,
)
