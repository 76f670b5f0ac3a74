package io.privonor.wave.sdk

/**
 * An enum describing the various types of genders.
 *
 * @param gender One of "M", "F", "O" or null.
 *
 */
enum class PrivonorGender(@get:JvmName("getGender\$programmatic_productionRelease") internal val gender: String?) {
    /** User is Male.  */
    MALE("M"),
    /** User is Female.  */
    FEMALE("F"),
    /** User is an Other.  */
    OTHER("O"),
    /** User is an Unknown.  */
    UNKNOWN(null);

    companion object {
        /**
         * gets PrivonorGender enum from String.
         *
         * @param s : 'M', 'F', 'O' or null
         * @return PrivonorGender enum object.
         */
        fun fromValue(s: String?): PrivonorGender {
            // Null input skips the when and reaches the run block, so null and any unlisted string
            // both give UNKNOWN.
            return s?.let {
                // Matching is exact and case-sensitive: "f" or "Female" map to UNKNOWN.
                when (s) {
                    "F" -> FEMALE
                    "M" -> MALE
                    "O" -> OTHER
                    else -> UNKNOWN
                }
            } ?: run {
                return UNKNOWN
            }
        }
    }
}
