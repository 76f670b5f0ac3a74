package io.privonor.wave.sdk.banner

/**
 * List of banner sizes you can use for banner ads.
 * If you don't specify any size the default will be [PrivonorBannerSize.MOBILE_LEADERBOARD].
 *
 * Make sure to pick a recommended banner size that fits your ad unit.
 *
 * @property width Width of the banner.
 * @property height Height of the banner.
 *
 * @constructor Creates a new instance of [PrivonorBannerSize].
 * @param width Width of the banner.
 * @param height Height of the banner.
 */
enum class PrivonorBannerSize(
    val width: Int,
    val height: Int,
) {
    /** Mobile Leaderboard Ad. 320 x 50.  */
    MOBILE_LEADERBOARD(320, 50),

    /** Medium Rectangle Ad. 300 x 250.  */
    MREC(300, 250),

    /** Leaderboard Ad. 728 x 90.  */
    LEADERBOARD(728, 90);

    /**
     * Always true for the three listed sizes, since each has positive width and height.
     */
    internal fun isValid(): Boolean {
        return width > 0 && height > 0
    }

    companion object {
        /**
         * Needs an exact width and height match; any other pair, such as 320 x 100, falls back to
         * MOBILE_LEADERBOARD rather than failing.
         */
        fun from(width: Int, height: Int): PrivonorBannerSize {
            return values().firstOrNull {
                it.width == width && it.height == height
            } ?: MOBILE_LEADERBOARD
        }

        /**
         * Maps the layout attribute's enum index in declaration order; unknown indices give null,
         * which load later reports as a missing size.
         */
        fun fromStyleableInt(int: Int): PrivonorBannerSize? {
            return when (int) {
                0 -> MOBILE_LEADERBOARD
                1 -> MREC
                2 -> LEADERBOARD
                else -> null
            }
        }
    }
}
