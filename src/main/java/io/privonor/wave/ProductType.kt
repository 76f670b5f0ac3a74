/*
 * Each constant's text equals its own name, so value and name give the same string.
 */
package io.privonor.wave

/**
 * Kind of the product an order holds; [value] is the text sent in the purchase event.
 */
enum class ProductType(val value: String) {
    CONSUMABLE("CONSUMABLE"),
    SUBSCRIPTION("SUBSCRIPTION"),
    UNKNOWN("UNKNOWN"),
}
