/*
 * Holds a replaceable Logger for the whole process, which starts as the AndroidLogger instance,
 * along with the integer constants 2 through 7.
 */
package com.facebook.ads.redexgen.adview

object LoggerHolder {
    const val TYPE_2 = 2
    const val TYPE_3 = 3
    const val TYPE_4 = 4
    const val TYPE_5 = 5
    const val TYPE_6 = 6
    const val TYPE_7 = 7

    @JvmField
    var logger: Logger = AndroidLogger.getInstance()

    @JvmStatic
    fun setLogger(logger: Logger) {
        // The field is replaced for every later reader.
        this.logger = logger
    }
}
