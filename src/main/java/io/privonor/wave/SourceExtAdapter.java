/*
 * Wire adapter for a message with a NodeTreeMessage under tag 1 and strings under tags 2 and 3,
 * held in TrackingInfoMessage2 as session, token and requestId. decode gathers the three fields
 * and any unknown tags. The forward and reverse encoders and encodedSize must use the same
 * tag-to-field mapping, and redact redacts only the nested message.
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

public final class SourceExtAdapter extends ProtoAdapter {
    public SourceExtAdapter(FieldEncoding fieldEncoding, KClass kClass, Syntax syntax) {
        super(fieldEncoding, kClass, "type.googleapis.com/third_party.iab.openrtb.v2.BidRequest.Source.SourceExt", syntax, null, "third_party/iab/openrtb/v2/core.proto");
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object decode(ProtoReader protoReader) throws IOException {
        // str holds tag 2 and str2 holds tag 3; all three locals start null, meaning absent.
        String str = null;
        String str2 = null;
        Object nodeTreeMessage = null;
        long beginMessage = protoReader.beginMessage();
        while (true) {
            int nextTag = protoReader.nextTag();
            if (nextTag == -1) {
                // The constructor order is session, token, requestId, which differs from the order
                // in which the locals are declared.
                return new TrackingInfoMessage2((NodeTreeMessage) nodeTreeMessage, str, str2, protoReader.endMessageAndGetUnknownFields(beginMessage));
            }
            if (nextTag != 1) {
                if (nextTag != 2) {
                    if (nextTag != 3) {
                        // Tags other than 1 to 3 are kept as unknown fields and written back after
                        // the known ones.
                        protoReader.readUnknownField(nextTag);
                    } else {
                        str2 = (String) ProtoAdapter.STRING.decode(protoReader);
                    }
                } else {
                    str = (String) ProtoAdapter.STRING.decode(protoReader);
                }
            } else {
                // The nested message is decoded by its own adapter, and a repeated tag 1 replaces
                // it rather than merging with it.
                nodeTreeMessage = NodeTreeMessage.ADAPTER.decode(protoReader);
            }
        }
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ProtoWriter protoWriter, Object obj) throws IOException {
        TrackingInfoMessage2 trackingInfoMessage2 = (TrackingInfoMessage2) obj;
        // Fields go out in ascending tag order, and null fields write nothing.
        NodeTreeMessage.ADAPTER.encodeWithTag(protoWriter, 1, trackingInfoMessage2.session);
        ProtoAdapter protoAdapter = ProtoAdapter.STRING;
        protoAdapter.encodeWithTag(protoWriter, 2, trackingInfoMessage2.token);
        protoAdapter.encodeWithTag(protoWriter, 3, trackingInfoMessage2.requestId);
        protoWriter.writeBytes(trackingInfoMessage2.unknownFields());
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ReverseProtoWriter reverseProtoWriter, Object obj) throws IOException {
        TrackingInfoMessage2 trackingInfoMessage2 = (TrackingInfoMessage2) obj;
        // The reverse writer fills from the end, so writing unknown bytes first and then tags 3
        // down to 1 gives the same layout as the forward encode.
        reverseProtoWriter.writeBytes(trackingInfoMessage2.unknownFields());
        ProtoAdapter protoAdapter = ProtoAdapter.STRING;
        protoAdapter.encodeWithTag(reverseProtoWriter, 3, trackingInfoMessage2.requestId);
        protoAdapter.encodeWithTag(reverseProtoWriter, 2, trackingInfoMessage2.token);
        NodeTreeMessage.ADAPTER.encodeWithTag(reverseProtoWriter, 1, trackingInfoMessage2.session);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final int encodedSize(Object obj) {
        TrackingInfoMessage2 trackingInfoMessage2 = (TrackingInfoMessage2) obj;
        // For example, a token of "abc" with the other fields null gives 5 bytes: one key byte,
        // one length byte and three characters.
        return ProtoAdapter.STRING.encodedSizeWithTag(3, trackingInfoMessage2.requestId) + ProtoAdapter.STRING.encodedSizeWithTag(2, trackingInfoMessage2.token) + NodeTreeMessage.ADAPTER.encodedSizeWithTag(1, trackingInfoMessage2.session) + trackingInfoMessage2.unknownFields().size();
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object redact(Object obj) {
        TrackingInfoMessage2 trackingInfoMessage2 = (TrackingInfoMessage2) obj;
        // token and requestId pass through unchanged; only the nested session is redacted, and
        // unknown fields are cleared.
        return new TrackingInfoMessage2(trackingInfoMessage2.session != null ? (NodeTreeMessage) NodeTreeMessage.ADAPTER.redact(trackingInfoMessage2.session) : null, trackingInfoMessage2.token, trackingInfoMessage2.requestId, ByteString.EMPTY);
    }
}
