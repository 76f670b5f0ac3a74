package io.privonor.wave

import javax.xml.parsers.DocumentBuilder
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.parsers.ParserConfigurationException

/**
 * Provides a new [DocumentBuilder] from the default [DocumentBuilderFactory] on each call.
 */
object DocumentBuilderProvider : Function0<DocumentBuilder> {
    /**
     * Each call builds a new factory and builder, so callers never share one.
     */
    override operator fun invoke(): DocumentBuilder {
        val factory = DocumentBuilderFactory.newInstance()
        // Keep external entities and DTDs from being loaded while parsing
        try {
            // If one feature throws, the ones after it are not set, but a builder is still
            // returned.
            factory.setFeature("http://xml.org/sax/features/external-general-entities", false)
            factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false)
            factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false)
        } catch (e: ParserConfigurationException) {
            // The platform parser does not support these features
        }
        return factory.newDocumentBuilder()
    }
}
