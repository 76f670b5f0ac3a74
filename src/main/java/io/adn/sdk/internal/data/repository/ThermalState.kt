/*
 * Lists thermal levels, each with a numeric value from 0 (unknown) to 4 and a readable
 * description.
 */
package io.adn.sdk.internal.data.repository

internal enum class ThermalState(
  val value: Int,
  val description: String,
) {
  NONE(0, "Unknown thermal state"),
  LOWEST(1, "Lowest thermal state"),
  NORMAL(2, "Normal thermal state"),
  HIGH(3, "High thermal state"),
  HIGHEST(4, "Highest thermal state"),
}
