/*
 * Calls popFirst on the owner's cacheStore with trackingKey each time it is invoked.
 */
package io.privonor.wave

class ForwardStringLambda(val owner:CacheCleaner,val trackingKey:String):Function0<Unit>{

    override fun invoke(){
        owner.cacheStore.popFirst(trackingKey)
    }
}
