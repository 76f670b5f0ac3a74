package io.privonor.wave

data class TcfConsentModel(
  val version: Int,
  val purposesConsent: Set<*>,
  val vendorConsents: Set<*>,
  val publisherRestrictions: List<*>,
) {
  /**
   * Labels the output TCModel instead of the class name, so log readers see that prefix.
   */
  override fun toString(): String =
    "TCModel(version=$version, purposesConsent=$purposesConsent, vendorConsents=$vendorConsents, publisherRestrictions=$publisherRestrictions)"
}
