/*
 * Makes a fresh XPath evaluator from the default XPathFactory.
 */
package io.privonor.wave

import javax.xml.xpath.XPathFactory

internal object XPathCreator : () -> Any {
    override fun invoke(): Any = XPathFactory.newInstance().newXPath()
}
