/*
 * Carries four optional boolean flags as a proto2 Wire message serialized by the
 * VideoPlayerSettingsAdapter held in ADAPTER. A null field means unset and differs from false in
 * both equals and hashCode.
 */
package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString

class BooleanFlagsMessage(
    @JvmField val adAllowed:Boolean?=null,
    @JvmField val privacyConsent:Boolean?=null,
    @JvmField val personalizedAds:Boolean?=null,
    @JvmField val testMode:Boolean?=null,
    unknownFields:ByteString=ByteString.EMPTY
):Message<BooleanFlagsMessage,Nothing>(ADAPTER,unknownFields){

    override fun equals(other:Any?):Boolean{
        if(other===this) return true
        if(other !is BooleanFlagsMessage)return false
        val cc=other
        return unknownFields==cc.unknownFields && adAllowed==cc.adAllowed && privacyConsent==cc.privacyConsent && personalizedAds==cc.personalizedAds && testMode==cc.testMode
    }

    override fun hashCode():Int{
        // The hash is cached in the base class field, but a computed value of 0 leaves the cache
        // empty and is recomputed next time.
        if(hashCode!=0)return hashCode
        var r=unknownFields.hashCode()
        // Boolean hashes are 1231 for true and 1237 for false, so adAllowed=true turns r into
        // r*37+1231, while null gives r*37.
        r=r*37+(adAllowed?.hashCode()?:0)
        r=r*37+(privacyConsent?.hashCode()?:0)
        r=r*37+(personalizedAds?.hashCode()?:0)
        r=r*37+(testMode?.hashCode()?:0)
        hashCode=r
        return r
    }

    override fun newBuilder():Nothing{
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    }

    override fun toString():String=adapter.encodeByteString(this).base64()

    companion object{
        @JvmField val ADAPTER:ProtoAdapter<BooleanFlagsMessage> =VideoPlayerSettingsAdapter(FieldEncoding.LENGTH_DELIMITED,BooleanFlagsMessage::class,Syntax.PROTO_2)
    }
}
