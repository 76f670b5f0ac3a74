package com.facebook.ads.redexgen.adview

class ResourceReleaser(private val flags: Int, private val owner: ResourceHolder) : AbstractFunction(0), Callback {

    override fun invoke(): Any {
        if (flags == 0) {
            ResourceHolder.getPrimaryResource(owner).release()
        }
        val bannerAd = ResourceHolder.getSecondaryResource(owner)
        bannerAd?.release()
        return Unit2.INSTANCE
    }
}
