/*
 * Holds one ad's metadata as an immutable proto2 Wire message, with encoding and decoding
 * delegated to AdMetadataAdapter through the shared ADAPTER. Equality covers every field plus
 * unknownFields, so two messages that differ only in unrecognized fields are unequal. The hash is
 * computed once and cached in the base class's hashCode field. toString prints the encoded bytes
 * as Base64 rather than listing the fields.
 */
package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.immutableCopyOf
import okio.ByteString

class AdMetadataMessage(
    val adId:String?=null,
    val title:String?=null,
    val description:String?=null,
    val advertiser:String?=null,
    val category:String?=null,
    val ctaText:String?=null,
    fidelities:List<FidelityMessage>,
    val imageUrl:String?=null,
    val iconUrl:String?=null,
    val videoUrl:String?=null,
    val clickUrl:String?=null,
    val flag:FlagMessage?=null,
    val intValues:ProtoIntMessage?=null,
    unknownFields:ByteString=ByteString.EMPTY
):Message<AdMetadataMessage,Nothing>(ADAPTER,unknownFields){

    /**
     * The list argument goes through Wire's immutableCopyOf, and equals and hashCode compare this
     * property, not the caller's list.
     */
    val fidelities=immutableCopyOf("fidelities",fidelities)

    override fun equals(other:Any?):Boolean{
        if(other===this)return true
        if(other !is AdMetadataMessage)return false
        val o=other
        return unknownFields==o.unknownFields && adId==o.adId && title==o.title && description==o.description &&
                advertiser==o.advertiser && category==o.category && ctaText==o.ctaText && fidelities==o.fidelities &&
                imageUrl==o.imageUrl && iconUrl==o.iconUrl && videoUrl==o.videoUrl && clickUrl==o.clickUrl &&
                flag==o.flag && intValues==o.intValues
    }

    override fun hashCode():Int{
        // Zero marks the cache as empty, so a message whose hash works out to exactly 0 is
        // recomputed on every call.
        if(hashCode!=0)return hashCode
        var h=unknownFields.hashCode()
        // Each step computes h*37 plus the field's hash, using 0 for null, and Int overflow wraps
        // silently.
        h=h*37+(adId?.hashCode()?:0)
        h=h*37+(title?.hashCode()?:0)
        h=h*37+(description?.hashCode()?:0)
        h=h*37+(advertiser?.hashCode()?:0)
        h=h*37+(category?.hashCode()?:0)
        h=h*37+(ctaText?.hashCode()?:0)
        h=h*37+fidelities.hashCode()
        h=h*37+(imageUrl?.hashCode()?:0)
        h=h*37+(iconUrl?.hashCode()?:0)
        h=h*37+(videoUrl?.hashCode()?:0)
        h=h*37+(clickUrl?.hashCode()?:0)
        h=h*37+(flag?.hashCode()?:0)
        h=h*37+(intValues?.hashCode()?:0)
        hashCode=h
        return h
    }

    override fun newBuilder():Nothing{
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    }

    override fun toString():String=adapter.encodeByteString(this).base64()

    companion object{
        @JvmField val ADAPTER:ProtoAdapter<AdMetadataMessage> =AdMetadataAdapter(FieldEncoding.LENGTH_DELIMITED,AdMetadataMessage::class,Syntax.PROTO_2)
    }
}
