/*
 * Exposes five StringConstants entries under descriptive names, each read once when the object
 * initializes; @JvmField makes them plain static fields for Java callers.
 */
package io.privonor.wave

/**
 * The billing client's connection method and state-listener names, hidden like the other
 * StringConstants (which of the hidden texts is which was chosen; their text stays hidden).
 */
object TrMethodNames {
    @JvmField
    val startConnection: String = StringConstants.encodedText28

    @JvmField
    val setupFinishedCallback: String = StringConstants.encodedText29

    @JvmField
    val statusCodeGetter: String = StringConstants.encodedText30

    @JvmField
    val messageGetter: String = StringConstants.encodedText31

    @JvmField
    val disconnectedCallback: String = StringConstants.encodedText33
}
