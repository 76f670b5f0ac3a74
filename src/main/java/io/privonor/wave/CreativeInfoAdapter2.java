/*
 * Wire protobuf adapter that converts a GroupedFieldsMessage to and from the wire format. The
 * message holds six optional RequestInfo submessages under tags 1 to 6. Each submessage is handled
 * by RequestInfo.ADAPTER, so this class only routes tags to constructor slots and keeps unknown
 * fields for round trips. decode fills the slots, the two encode methods and encodedSize must
 * agree on the same tags, and redact rebuilds a copy with every present submessage redacted.
 */
package io.privonor.wave;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.EOFException;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

import kotlin.reflect.KClass;

import okio.ByteString;

public final class CreativeInfoAdapter2 extends ProtoAdapter {
    public CreativeInfoAdapter2(FieldEncoding fieldEncoding, KClass kClass, Syntax syntax) {
        super(fieldEncoding, kClass, "type.googleapis.com/shared.inspect.creative_info.v1.CreativeInfo", syntax, null, "shared/inspect/creative_info/v1/creative_info.proto");
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object decode(ProtoReader protoReader) throws IOException {
        // Slots stay null for tags that never appear, and null reaches the message constructor as
        // an absent field.
        Object requestInfo = null;
        Object requestInfo2 = null;
        Object requestInfo3 = null;
        Object requestInfo4 = null;
        Object requestInfo5 = null;
        Object requestInfo6 = null;
        // The token from beginMessage must be handed back to endMessageAndGetUnknownFields after
        // the loop, which closes this message and collects its unknown fields.
        long beginMessage = protoReader.beginMessage();
        while (true) {
            int nextTag = protoReader.nextTag();
            // -1 signals that this message's bytes are used up.
            if (nextTag == -1) {
                break;
            }
            switch (nextTag) {
                case 1:
                    // If a tag repeats, the later submessage replaces the earlier one; the two are
                    // not merged.
                    requestInfo = RequestInfo.ADAPTER.decode(protoReader);
                    break;
                case 2:
                    requestInfo2 = RequestInfo.ADAPTER.decode(protoReader);
                    break;
                case 3:
                    requestInfo3 = RequestInfo.ADAPTER.decode(protoReader);
                    break;
                case 4:
                    requestInfo4 = RequestInfo.ADAPTER.decode(protoReader);
                    break;
                case 5:
                    requestInfo5 = RequestInfo.ADAPTER.decode(protoReader);
                    break;
                case 6:
                    requestInfo6 = RequestInfo.ADAPTER.decode(protoReader);
                    break;
                default:
                    // Any other tag, for example 7, is kept by the reader and returned as
                    // unknownFields, so it survives re-encoding.
                    protoReader.readUnknownField(nextTag);
                    break;
            }
        }
        return new GroupedFieldsMessage((RequestInfo) requestInfo, (RequestInfo) requestInfo2, (RequestInfo) requestInfo3, (RequestInfo) requestInfo4, (RequestInfo) requestInfo5, (RequestInfo) requestInfo6, protoReader.endMessageAndGetUnknownFields(beginMessage));
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ProtoWriter protoWriter, Object obj) throws IOException {
        GroupedFieldsMessage groupedFieldsMessage = (GroupedFieldsMessage) obj;
        // encodeWithTag writes nothing for a null value, so only present submessages produce
        // bytes; tags go out in ascending order with unknown bytes last.
        RequestInfo.ADAPTER.encodeWithTag(protoWriter, 1, groupedFieldsMessage.first);
        RequestInfo.ADAPTER.encodeWithTag(protoWriter, 2, groupedFieldsMessage.second);
        RequestInfo.ADAPTER.encodeWithTag(protoWriter, 3, groupedFieldsMessage.third);
        RequestInfo.ADAPTER.encodeWithTag(protoWriter, 4, groupedFieldsMessage.fourth);
        RequestInfo.ADAPTER.encodeWithTag(protoWriter, 5, groupedFieldsMessage.fifth);
        RequestInfo.ADAPTER.encodeWithTag(protoWriter, 6, groupedFieldsMessage.sixth);
        protoWriter.writeBytes(groupedFieldsMessage.unknownFields());
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ReverseProtoWriter reverseProtoWriter, Object obj) throws IOException {
        GroupedFieldsMessage groupedFieldsMessage = (GroupedFieldsMessage) obj;
        // ReverseProtoWriter fills its buffer from the end, so writing unknown bytes first and
        // then tags 6 down to 1 yields the same final layout as the forward encode: tags 1 to 6,
        // then unknown bytes.
        reverseProtoWriter.writeBytes(groupedFieldsMessage.unknownFields());
        RequestInfo.ADAPTER.encodeWithTag(reverseProtoWriter, 6, groupedFieldsMessage.sixth);
        RequestInfo.ADAPTER.encodeWithTag(reverseProtoWriter, 5, groupedFieldsMessage.fifth);
        RequestInfo.ADAPTER.encodeWithTag(reverseProtoWriter, 4, groupedFieldsMessage.fourth);
        RequestInfo.ADAPTER.encodeWithTag(reverseProtoWriter, 3, groupedFieldsMessage.third);
        RequestInfo.ADAPTER.encodeWithTag(reverseProtoWriter, 2, groupedFieldsMessage.second);
        RequestInfo.ADAPTER.encodeWithTag(reverseProtoWriter, 1, groupedFieldsMessage.first);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final int encodedSize(Object obj) {
        GroupedFieldsMessage groupedFieldsMessage = (GroupedFieldsMessage) obj;
        // Each term is 0 for a null field; the total must equal the bytes either encode writes,
        // because Wire relies on it for the length prefix when this message is nested in another.
        return RequestInfo.ADAPTER.encodedSizeWithTag(6, groupedFieldsMessage.sixth) + RequestInfo.ADAPTER.encodedSizeWithTag(5, groupedFieldsMessage.fifth) + RequestInfo.ADAPTER.encodedSizeWithTag(4, groupedFieldsMessage.fourth) + RequestInfo.ADAPTER.encodedSizeWithTag(3, groupedFieldsMessage.third) + RequestInfo.ADAPTER.encodedSizeWithTag(2, groupedFieldsMessage.second) + RequestInfo.ADAPTER.encodedSizeWithTag(1, groupedFieldsMessage.first) + groupedFieldsMessage.unknownFields().size();
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object redact(Object obj) {
        GroupedFieldsMessage groupedFieldsMessage = (GroupedFieldsMessage) obj;
        // Absent submessages stay null rather than being redacted, and unknown fields are dropped
        // by passing an empty ByteString.
        return new GroupedFieldsMessage(groupedFieldsMessage.first != null ? (RequestInfo) RequestInfo.ADAPTER.redact(groupedFieldsMessage.first) : null, groupedFieldsMessage.second != null ? (RequestInfo) RequestInfo.ADAPTER.redact(groupedFieldsMessage.second) : null, groupedFieldsMessage.third != null ? (RequestInfo) RequestInfo.ADAPTER.redact(groupedFieldsMessage.third) : null, groupedFieldsMessage.fourth != null ? (RequestInfo) RequestInfo.ADAPTER.redact(groupedFieldsMessage.fourth) : null, groupedFieldsMessage.fifth != null ? (RequestInfo) RequestInfo.ADAPTER.redact(groupedFieldsMessage.fifth) : null, groupedFieldsMessage.sixth != null ? (RequestInfo) RequestInfo.ADAPTER.redact(groupedFieldsMessage.sixth) : null, ByteString.EMPTY);
    }
}
