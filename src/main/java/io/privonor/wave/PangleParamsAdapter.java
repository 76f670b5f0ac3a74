/*
 * Wire adapter for a message with one required string, placementId, at tag 1. decode fails when
 * that tag is absent. Encoding and encodedSize cover tag 1 plus the unknown bytes, and redact
 * keeps placementId while dropping the unknown bytes.
 */
package io.privonor.wave;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import kotlin.reflect.KClass;

import okio.ByteString;

public final class PangleParamsAdapter extends ProtoAdapter {
    public PangleParamsAdapter(FieldEncoding encoding, KClass type, Syntax syntax) {
        super(encoding, type, "type.googleapis.com/ssp.service.v1.RequestAdResponse.PangleParams", syntax, null, "ssp/service/v1/service.proto");
    }

    @Override
    public Object decode(ProtoReader reader) throws IOException {
        long beginMessage = reader.beginMessage();
        String placementId = null;
        while (true) {
            int nextTag = reader.nextTag();
            if (nextTag == -1) {
                break;
            }
            // Other tags are kept as unknown fields, so encode writes them back out.
            if (nextTag != 1) {
                reader.readUnknownField(nextTag);
            } else {
                placementId = ProtoAdapter.STRING.decode(reader);
            }
        }
        ByteString unknownFields = reader.endMessageAndGetUnknownFields(beginMessage);
        Object adapter = PangleParams.ADAPTER;
        String str = placementId;
        // This check runs only after the whole message is read, so every unknown field is consumed
        // first. missingRequiredFields builds an exception naming placement_id, and that exception
        // is thrown.
        if (str == null) {
            throw Internal.missingRequiredFields(placementId, "placement_id");
        }
        return new PangleParams(str, unknownFields);
    }

    @Override
    public void encode(ProtoWriter writer, Object value) throws IOException {
        PangleParams pangleParams = (PangleParams) value;
        ProtoAdapter.STRING.encodeWithTag(writer, 1, pangleParams.placementId);
        writer.writeBytes(pangleParams.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, Object value) throws IOException {
        PangleParams pangleParams = (PangleParams) value;
        writer.writeBytes(pangleParams.unknownFields());
        // The reverse writer builds from the end, so the unknown bytes go in before tag 1 and end
        // up after it in the output.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, pangleParams.placementId);
    }

    @Override
    public int encodedSize(Object value) {
        PangleParams pangleParams = (PangleParams) value;
        // Example: placementId "12345" costs 1 tag byte + 1 length byte + 5 = 7 bytes, plus the
        // size of the unknown bytes.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, pangleParams.placementId) + pangleParams.unknownFields().size();
    }

    @Override
    public Object redact(Object value) {
        PangleParams pangleParams = (PangleParams) value;
        ByteString empty = ByteString.EMPTY;
        String placementId = pangleParams.placementId;
        return new PangleParams(placementId, empty);
    }
}
