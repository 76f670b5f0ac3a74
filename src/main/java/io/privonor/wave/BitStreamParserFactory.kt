package io.privonor.wave

internal object BitStreamParserFactory : () -> BitStreamParser {
    /**
     * Each call returns a new parser.
     */
    override fun invoke(): BitStreamParser = BitStreamParser()
}
