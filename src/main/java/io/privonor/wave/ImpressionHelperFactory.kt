/*
 * Returns a one-entry map in which only LogImpression.LA has a handler, sharing the given reader;
 * any other key looks up to null.
 */
package io.privonor.wave

/**
 * The handler of each logged network, built once by LazyProvider2: LA's impressions come through
 * the receiver that ReceiverRegistrar registers, parsed by the al reader.
 */
internal class ImpressionHelperFactory(private val alReader: AlImpressionReader) : () -> Map<LogImpression, NamedHandler> {
    override fun invoke(): Map<LogImpression, NamedHandler> = mapOf(LogImpression.LA to ReceiverRegistrar(alReader))
}
