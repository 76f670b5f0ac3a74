package io.privonor.wave

/**
 * Turns each Verification node of the ad XML into an AdVerification; no matching nodes gives an
 * empty list.
 */
internal class VerificationsParser(private val source: AdResponse) :
  Function0<List<AdVerification>> {
  override fun invoke(): List<AdVerification> =
    XmlNodeUtils
        .selectNodes(source.xml, "Extensions/Extension/AdVerifications/Verification")
        .map { n ->
          AdVerification(
              XmlNodeUtils.getAttribute(n, "vendor"),
              XmlNodeUtils.getChildText(n, "JavaScriptResource"),
              XmlNodeUtils.getChildText(n, "VerificationParameters"),
          )
        }
}
