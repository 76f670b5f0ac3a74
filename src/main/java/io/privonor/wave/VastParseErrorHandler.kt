package io.privonor.wave

class VastParseErrorHandler(
    val vast: MediationAdConfig,
    val callback: (VastException?) -> Unit
) : (VastException?) -> Unit {
    override fun invoke(ex: VastException?) {
        val logger = Logger2.instance
        val text = "Vast parsing failed"
        // Ad config fields are attached as string-keyed params so the log event can be tied to the
        // ad.
        val pairs = AdResponseMapper2.toEventParams(vast)
        val map = pairs.toMap()
        val linkedHashMap = map.mapKeys { (k, _) -> k.toString() }
        logger.publish(
                LogEvent2(
                    level = LogLevel.ERROR,
                    message = text,
                    tags = setOf(),
                    throwable = ex,
                    logData = LinkedHashMap(linkedHashMap),
                    9
                )
            )
        // The callback always gets a new exception with the default code and message
        // (UNDEFINED_VAST_ERROR, "Invalid Vast"), not the original one; the original is only logged.
        callback(
            VastException(
                null,
                null,
                7
            )
        )
    }
}
