/*
 * Value holder for a publisher restriction: a purpose id, a restriction type and a set of vendor
 * ids. Equality, hashing and toString all use these three values.
 */
package io.privonor.wave

import java.util.LinkedHashSet

class PublisherRestriction(
    val purposeId: Int,
    val restrictionType: Int,
    vendorIds: LinkedHashSet<*>,
) {
    /**
     * Exposed as a read-only Set type but is the same set passed in, so later changes to that
     * LinkedHashSet show here and change the hash.
     */
    val vendorIds: Set<*> = vendorIds

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PublisherRestriction) return false

        if (purposeId != other.purposeId) return false
        if (restrictionType != other.restrictionType) return false
        // Set equality ignores order, so the same vendors added in a different order still compare
        // equal.
        if (vendorIds != other.vendorIds) return false

        return true
    }

    override fun hashCode(): Int {
        var result = purposeId
        result = 31 * result + restrictionType
        result = 31 * result + vendorIds.hashCode()
        return result
    }

    override fun toString(): String {
        return "PublisherRestriction(purposeId=$purposeId, restrictionType=$restrictionType, vendorIds=$vendorIds)"
    }
}
