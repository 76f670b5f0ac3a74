/*
 * Parses raw VAST XML for one ad id and reports the outcome through TaskRunner.post. On success, a
 * VastProcessedCallback carrying the id and the parsed result is posted for respCallback. On
 * VastException, the parser reports the error with the same ListenerRegistry used during parsing,
 * and then the errorCallback wrapper is posted.
 */
package io.privonor.wave

public class VastProcessingTask(
    extras: Map<String, String>,
    adId: String,
    processor: VastParser,
    rawXml: String,
    respCallback: AdResponseHandler,
    errorCallback: VastParseErrorHandler,
) : Function0<Unit> {
    public val extras: Map<String, String> =
        extras

    public val adId: String =
        adId

    public val processor: VastParser =
        processor

    public val rawXml: String =
        rawXml

    public val respCallback: AdResponseHandler =
        respCallback

    public val errorCallback: VastParseErrorHandler =
        errorCallback

    public override operator fun invoke() {
        // A single ListenerRegistry built from extras is shared by parse and reportError, so the
        // error report uses the same registry the failed parse used.
        val registry = ListenerRegistry(extras)
        try {
            Logger2.instance.log(LogCategory.VASTProcessing, "Processing vast xml",
                    AdIdType.INSTANCE to adId)
            val result = VastParser.parse(processor, rawXml, adId, registry)
            val position = VastProcessedCallback(adId, result, respCallback)
            val runnable = position
            TaskRunner.post(runnable)
        } catch (e: VastException) {
            processor.reportError(registry, e)
            TaskRunner.post(ActionBindingLambda(errorCallback, e))
        }
    }
}
