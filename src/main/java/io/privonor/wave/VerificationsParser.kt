package io.privonor.wave

/**
 * Turns each Verification node of the ad XML into a VerificationScript; no matching nodes gives an
 * empty list.
 */
internal class VerificationsParser(private val source: NodeBase) :
  Function0<List<VerificationScript>> {
  override fun invoke(): List<VerificationScript> =
    XmlNodeUtils
        .selectNodes(source.node, "Extensions/Extension/AdVerifications/Verification")
        .map { n ->
          VerificationScript(
              XmlNodeUtils.getAttribute(n, "vendor"),
              XmlNodeUtils.getChildText(n, "JavaScriptResource"),
              XmlNodeUtils.getChildText(n, "VerificationParameters"),
          )
        }
}
