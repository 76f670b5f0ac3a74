/*
 * Converts a message whose only known field, tag 1, is a nested WireIntegerConfig, mapping it to
 * and from a ResponseWrapper body with Wire. Every direction hands the nested bytes to
 * WireIntegerConfig.ADAPTER, so changes to that message need no change here. Unknown tags are
 * preserved on decode and written back on encode, while redact drops them.
 */
package io.privonor.wave;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;

import kotlin.reflect.KClass;

import okio.ByteString;

public final class NetworkSettingsAdapter extends ProtoAdapter<ResponseWrapper> {

    public NetworkSettingsAdapter(FieldEncoding fieldEncoding, KClass kClass, Syntax syntax) {
        super(fieldEncoding, kClass, "type.googleapis.com/config.service.v1.NetworkSettings", syntax, null, "config/service/v1/service.proto");
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final ResponseWrapper decode(ProtoReader protoReader) throws IOException {
        long jBeginMessage = protoReader.beginMessage();
        Object objDecode = null;
        while (true) {
            int iNextTag = protoReader.nextTag();
            // -1 ends the message, and body stays null if tag 1 never appeared.
            if (iNextTag == -1) {
                return new ResponseWrapper((WireIntegerConfig) objDecode, protoReader.endMessageAndGetUnknownFields(jBeginMessage));
            }
            // A repeated tag 1 replaces the earlier body; it does not merge into it.
            if (iNextTag != 1) {
                protoReader.readUnknownField(iNextTag);
            } else {
                objDecode = WireIntegerConfig.ADAPTER.decode(protoReader);
            }
        }
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ProtoWriter protoWriter, ResponseWrapper responseWrapper) throws IOException {
        ResponseWrapper value = responseWrapper;
        // A null body writes nothing; otherwise the nested adapter writes it length-delimited
        // under tag 1.
        WireIntegerConfig.ADAPTER.encodeWithTag(protoWriter, 1, value.body);
        protoWriter.writeBytes(value.unknownFields());
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ReverseProtoWriter reverseProtoWriter, ResponseWrapper responseWrapper) throws IOException {
        ResponseWrapper value = responseWrapper;
        // The unknown bytes are written first because the reverse writer fills from the end.
        reverseProtoWriter.writeBytes(value.unknownFields());
        WireIntegerConfig.ADAPTER.encodeWithTag(reverseProtoWriter, 1, value.body);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final int encodedSize(ResponseWrapper responseWrapper) {
        ResponseWrapper value = responseWrapper;
        return WireIntegerConfig.ADAPTER.encodedSizeWithTag(1, value.body) + value.unknownFields().size();
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final ResponseWrapper redact(ResponseWrapper responseWrapper) {
        ResponseWrapper value = responseWrapper;
        // A present body is redacted by the nested adapter, a null body stays null, and the
        // unknown fields are dropped.
        return new ResponseWrapper(value.body != null ? WireIntegerConfig.ADAPTER.redact(value.body) : null, ByteString.EMPTY);
    }
}
