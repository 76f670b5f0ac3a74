/*
 * Creates a new RuntimeConfig on each call, with a fresh RegistryConfig and DefaultProvider.
 */
package com.facebook.ads.redexgen.adview

object ConfigFactory {
    @JvmStatic
    fun createConfig(): RuntimeConfig = RuntimeConfig(RegistryConfig(), DefaultProvider(), null)
}
