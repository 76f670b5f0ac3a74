/*
 * Reads and writes the OpenRTB source schain extension as a NodeTreeMessage. Tag 1 is the int32
 * complete, tag 2 a repeated ProtoEnvelopeMessage, tag 3 the string ver and tag 4 an optional Any.
 * decode collects tags into locals and a list, and encode, reverse encode and encodedSize use the
 * same tag-to-field pairing. redact rebuilds the message with nested values redacted and unknown
 * fields dropped.
 */
package io.privonor.wave;

import com.squareup.wire.AnyMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.internal.Internal;

import java.util.Map;
import java.util.LinkedHashMap;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kotlin.reflect.KClass;

import okio.ByteString;

public final class BidRequestSourceSchainAdapter extends ProtoAdapter {
    public BidRequestSourceSchainAdapter(FieldEncoding fieldEncoding, KClass kClass, Syntax syntax) {
        super(fieldEncoding, kClass, "type.googleapis.com/third_party.iab.openrtb.v2.BidRequest.Source.SourceExt.Schain", syntax, null, "third_party/iab/openrtb/v2/core.proto");
    }

    @Override
    public final Object decode(ProtoReader protoReader) throws IOException {
        // Created before reading, so a message with no tag 2 yields an empty node list rather than
        // null.
        ArrayList arrayList = new ArrayList();
        long iBeginMessage = protoReader.beginMessage();
        AnyMessage anyMessage = null;
        Integer num = null;
        String str = null;
        while (true) {
            int iNextTag = protoReader.nextTag();
            if (iNextTag == -1) {
                // complete is checked before ver, so a message lacking both reports complete. Tag
                // 4 is optional and may stay null.
                ByteString byteStringEndMessageAndGetUnknownFields = protoReader.endMessageAndGetUnknownFields(iBeginMessage);
                if (num == null) {
                    throw Internal.missingRequiredFields(num, "complete");
                }
                if (str == null) {
                    throw Internal.missingRequiredFields(str, "ver");
                }
                return new NodeTreeMessage(num.intValue(), arrayList, str, anyMessage, byteStringEndMessageAndGetUnknownFields);
            } else if (iNextTag == 1) {
                num = (Integer) ProtoAdapter.INT32.decode(protoReader);
            } else if (iNextTag == 2) {
                // Each occurrence of tag 2 appends one element, so the list keeps wire order and
                // duplicates.
                arrayList.add(ProtoEnvelopeMessage.ADAPTER.decode(protoReader));
            } else if (iNextTag == 3) {
                str = (String) ProtoAdapter.STRING.decode(protoReader);
            } else if (iNextTag != 4) {
                // Tags other than 1 to 4 are kept as unknown fields and re-emitted on encode.
                protoReader.readUnknownField(iNextTag);
            } else {
                anyMessage = (AnyMessage) AnyMessage.ADAPTER.decode(protoReader);
            }
        }
    }

    @Override
    public final void encode(ProtoWriter protoWriter, Object obj) throws IOException {
        NodeTreeMessage value = (NodeTreeMessage) obj;
        // revision is boxed from a primitive, so it is written on every encode, even when it is 0.
        ProtoAdapter.INT32.encodeWithTag(protoWriter, 1, Integer.valueOf(value.revision));
        ProtoEnvelopeMessage.ADAPTER.asRepeated().encodeWithTag(protoWriter, 2, value.nodes);
        ProtoAdapter.STRING.encodeWithTag(protoWriter, 3, value.label);
        AnyMessage.ADAPTER.encodeWithTag(protoWriter, 4, value.payload);
        protoWriter.writeBytes(value.unknownFields());
    }

    @Override
    public final void encode(ReverseProtoWriter reverseProtoWriter, Object obj) throws IOException {
        NodeTreeMessage value = (NodeTreeMessage) obj;
        // Fields go in reverse, unknown bytes first and tag 1 last, because the reverse writer
        // prepends. The output order matches the forward encode.
        reverseProtoWriter.writeBytes(value.unknownFields());
        AnyMessage.ADAPTER.encodeWithTag(reverseProtoWriter, 4, value.payload);
        ProtoAdapter.STRING.encodeWithTag(reverseProtoWriter, 3, value.label);
        ProtoEnvelopeMessage.ADAPTER.asRepeated().encodeWithTag(reverseProtoWriter, 2, value.nodes);
        ProtoAdapter.INT32.encodeWithTag(reverseProtoWriter, 1, Integer.valueOf(value.revision));
    }

    @Override
    public final int encodedSize(Object obj) {
        NodeTreeMessage value = (NodeTreeMessage) obj;
        int iEncodedSizeWithTag = AnyMessage.ADAPTER.encodedSizeWithTag(4, value.payload) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.label) + ProtoEnvelopeMessage.ADAPTER.asRepeated().encodedSizeWithTag(2, value.nodes) + ProtoAdapter.INT32.encodedSizeWithTag(1, Integer.valueOf(value.revision));
        ByteString byteStringUnknownFields = value.unknownFields();
        return byteStringUnknownFields.size() + iEncodedSizeWithTag;
    }

    @Override
    public final Object redact(Object obj) {
        NodeTreeMessage value = (NodeTreeMessage) obj;
        // The node list is copied before in-place redaction, so the original message's list is
        // untouched.
        List listRedacted = new ArrayList(value.nodes);
        Internal.redactElements(listRedacted, ProtoEnvelopeMessage.ADAPTER);
        AnyMessage payload = value.payload;
        // A null payload stays null; otherwise it is redacted through the Any adapter.
        return new NodeTreeMessage(value.revision, listRedacted, value.label, payload != null ? AnyMessage.ADAPTER.redact(payload) : null, ByteString.EMPTY);
    }
}
