/*
 * Releases the owner's primary resource only when flags is zero. Then it releases the secondary
 * resource whenever that resource is not null.
 */
package com.facebook.ads.redexgen.adview

import kotlin.jvm.internal.Lambda

class ResourceReleaser(private val flags: Int, private val owner: ResourceHolder) : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any {
        if (flags == 0) {
            ResourceHolder.getPrimaryResource(owner).release()
        }
        val bannerAd = ResourceHolder.getSecondaryResource(owner)
        bannerAd?.release()
        return Unit
    }
}
