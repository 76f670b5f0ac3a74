/*
 * Reports whether a GPP string carries a sale opt-out in UspV1, UsNatV1 or UsCaV1, checked in that
 * order. Checking stops at the first section that signals an opt-out. A section that is missing or
 * of another type counts as no opt-out.
 */
package io.adn.sdk.internal.data.parser

import com.iab.gpp.encoder.GppModel
import com.iab.gpp.encoder.section.EncodableSection
import com.iab.gpp.encoder.section.UsCaV1
import com.iab.gpp.encoder.section.UsNatV1
import com.iab.gpp.encoder.section.UspV1

class GppDoNotSellParserImpl : GppDoNotSellParser {
    private fun checkUsCa(model: GppModel): Boolean {
        val section: EncodableSection? = model.getSection(UsCaV1.NAME)
        // The is-check also covers a null section, because null is not an instance of UsCaV1.
        return if (section is UsCaV1) {
            val value = section.saleOptOut
            value == 1
        } else {
            false
        }
    }

    private fun checkUsNat(model: GppModel): Boolean {
        val section: EncodableSection? = model.getSection(UsNatV1.NAME)

        return if (section is UsNatV1) {
            val value = section.saleOptOut
            value == 1
        } else {
            false
        }
    }

    private fun checkUspV1(model: GppModel): Boolean {
        val section: EncodableSection? = model.getSection(UspV1.NAME)

        return if (section is UspV1) {
            // optOutSale is compared through its string form, so both "y" and "Y" count.
            section.optOutSale.toString().equals("Y", ignoreCase = true)
        } else {
            false
        }
    }

    override fun parseDoNotSell(gppString: String?): Boolean {
        if (gppString.isNullOrBlank()) return false

        // Null or blank input has already returned false. Any exception while decoding the string
        // or reading sections is swallowed and also reported as false.
        return runCatching {
            val gppModel = GppModel(gppString)
            val canBeSold = checkUspV1(gppModel) || checkUsNat(gppModel) || checkUsCa(gppModel)
            canBeSold
        }.getOrDefault(false)
    }
}
