/*
 * Reports whether the owner's current options are standard, giving false when options is null.
 */
package io.privonor.wave

class FlagLookupLambda(val owner:AdViewModel):Function0<Boolean>{
    override fun invoke():Boolean{
        val o=owner.options.value
        return (o as BaseOption?)?.isStandard()?:false
    }
}
