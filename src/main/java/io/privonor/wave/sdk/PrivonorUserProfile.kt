/*
 * Holds user demographics: gender defaults to UNKNOWN and birthYear to null when omitted.
 */
package io.privonor.wave.sdk

class PrivonorUserProfile @JvmOverloads constructor(val gender: PrivonorGender = PrivonorGender.UNKNOWN, val birthYear: Int? = null)
