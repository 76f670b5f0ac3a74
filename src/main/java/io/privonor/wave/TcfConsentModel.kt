/*
 * Data class holding a version, sets of purpose and vendor ids, and a restriction list. Its
 * toString uses the label TCModel.
 */
package io.privonor.wave

data class TcfConsentModel(
  val version: Int,
  val purposesConsent: Set<Int>,
  val vendorConsents: Set<Int>,
  val publisherRestrictions: List<PublisherRestriction>,
) {
  override fun toString(): String =
    "TCModel(version=$version, purposesConsent=$purposesConsent, vendorConsents=$vendorConsents, publisherRestrictions=$publisherRestrictions)"
}
