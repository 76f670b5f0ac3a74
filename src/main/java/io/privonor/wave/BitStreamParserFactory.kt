package io.privonor.wave

internal object BitStreamParserFactory : () -> BitStreamParser {
    /**
     * The parser is a stateless object; each call returns it.
     */
    override fun invoke(): BitStreamParser = BitStreamParser
}
