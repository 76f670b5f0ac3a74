/*
 * Holds three optional strings as a proto2 Wire message serialized by MetaRequestAdExtAdapter via
 * ADAPTER. Equality covers those fields and unknownFields, and toString gives the Base64 of the
 * encoded bytes.
 */
package io.privonor.wave

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString

class TrackingInfoMessage(
    @JvmField val code:String?=null,
    @JvmField val label:String?=null,
    @JvmField val value:String?=null,
    unknownFields:ByteString=ByteString.EMPTY
):Message<TrackingInfoMessage,Nothing>(ADAPTER,unknownFields){

    override fun equals(other:Any?):Boolean{
        if(other===this)return true
        if(other !is TrackingInfoMessage)return false
        val x=other
        return unknownFields==x.unknownFields && code==x.code && label==x.label && value==x.value
    }

    override fun hashCode():Int{
        // A stored hash of 0 counts as not yet computed.
        if(hashCode!=0)return hashCode
        var h=unknownFields.hashCode()
        // Each field folds in as h*37 plus its hash, using 0 for null. With code and label null
        // and value set, starting from u, h ends as u*37*37*37 plus value's hash.
        h=h*37+(code?.hashCode()?:0)
        h=h*37+(label?.hashCode()?:0)
        h=h*37+(value?.hashCode()?:0)
        hashCode=h
        return h
    }

    override fun newBuilder():Nothing{
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    }

    override fun toString():String=adapter.encodeByteString(this).base64()

    companion object{
        @JvmField val ADAPTER:ProtoAdapter<TrackingInfoMessage> =MetaRequestAdExtAdapter(FieldEncoding.LENGTH_DELIMITED,TrackingInfoMessage::class,Syntax.PROTO_2)
    }
}
