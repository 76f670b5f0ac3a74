/*
 * Only LA exists, with id 1 and category LA; all lists the constants in declaration order, here
 * that single one.
 */
package io.privonor.wave

/**
 * The mediation SDK whose impressions and clicks the external "Logger" events report: `id` goes
 * out as the event's network id, `tag` is its log category.
 */
enum class LogImpression(@JvmField val id: Int, @JvmField val tag: LogCategory) {
    LA(1, LogCategory.LA);

    companion object {
        @JvmField
        val all: List<LogImpression> = entries
    }
}
