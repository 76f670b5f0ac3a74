/*
 * A deferred call that returns whatever AppMetaData.readMetaData yields for the wrapped metadata.
 */
package io.privonor.wave

import kotlin.jvm.functions.Function0

internal class AppMetaDataInitializer(
    private val appMetaData: AppMetaData
) : Function0<Any?> {

    override fun invoke(): Any? {
        return AppMetaData.readMetaData(appMetaData)
    }
}
