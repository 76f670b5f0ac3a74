package io.privonor.wave.dsp.ads

/**
 * The Privonor Ads exception representing base class for all Privonor Ads SDK exceptions
 *
 * @property codeNumber The numeric error code.
 * @property code The error code string.
 * @property description Human-readable description of the error.
 * @property cause The underlying [Throwable] that caused the exception, if any.
 */
public open class PrivonorAdsException(
    public val codeNumber: Int,
    public val code: String,
    public val description: String,
    cause: Throwable? = null,
) : Exception(description, cause) {
    /**
     * Strips the package so output shows the simple name, e.g. "a.b.AdExpired" gives "AdExpired";
     * a name with no dot is returned whole.
     */
    private fun getClassName(): String {
        val name = javaClass.name
        val i = name.lastIndexOf(".")
        return if (i > 0) name.substring(i + 1) else name
    }

    override fun toString(): String {
        // The cause's message is appended only when a cause exists, e.g. "ShowError { The loaded
        // ad cannot be shown... boom. code: AD_UNABLE_TO_SHOW(5) }".
        return "${getClassName()} { $description${cause?.let { " ${it.message}." } ?: ""} code: $code($codeNumber) }"
    }
}
