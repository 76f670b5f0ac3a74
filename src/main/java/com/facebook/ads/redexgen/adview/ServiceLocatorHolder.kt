/*
 * Returns the ServiceLocator default instance held by its companion.
 */
package com.facebook.ads.redexgen.adview

object ServiceLocatorHolder {
    @JvmStatic
    fun getSingleton(): ServiceLocator {
        return ServiceLocator.getDefaultInstance()
    }
}
