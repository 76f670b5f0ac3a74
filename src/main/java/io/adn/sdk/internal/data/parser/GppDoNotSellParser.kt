/*
 * Decides from a GPP string, which may be null, whether the user opted out of sale.
 */
package io.adn.sdk.internal.data.parser

interface GppDoNotSellParser {
    fun parseDoNotSell(gppString: String?): Boolean
}
