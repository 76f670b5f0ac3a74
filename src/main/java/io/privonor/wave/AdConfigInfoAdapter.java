package io.privonor.wave;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.reflect.KClass;

import okio.ByteString;

/**
 * Wire adapter for AdConfigInfo; fields are numbered in declaration order and unknown fields are kept.
 */
public final class AdConfigInfoAdapter extends ProtoAdapter<AdConfigInfo> {

    public AdConfigInfoAdapter(
            FieldEncoding fieldEncoding,
            KClass<AdConfigInfo> type,
            Syntax syntax
    ) {
        super(fieldEncoding, type, null,
                syntax, null, null);
    }

    @Override
    public AdConfigInfo decode(ProtoReader reader) throws IOException {
        Integer minDuration = null;
        Integer maxDuration = null;
        long token = reader.beginMessage();
        int tag;
        while ((tag = reader.nextTag()) != -1) {
            switch (tag) {
                case 1:
                    minDuration = ProtoAdapter.INT32.decode(reader);
                    break;
                case 2:
                    maxDuration = ProtoAdapter.INT32.decode(reader);
                    break;
                default:
                    reader.readUnknownField(tag);
                    break;
            }
        }
        ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
        return new AdConfigInfo(minDuration, maxDuration, unknownFields);
    }

    @Override
    public void encode(ProtoWriter writer, AdConfigInfo message) throws IOException {
        ProtoAdapter.INT32.encodeWithTag(writer, 1, message.minDuration);
        ProtoAdapter.INT32.encodeWithTag(writer, 2, message.maxDuration);
        writer.writeBytes(message.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, AdConfigInfo message) throws IOException {
        writer.writeBytes(message.unknownFields());
        ProtoAdapter.INT32.encodeWithTag(writer, 2, message.maxDuration);
        ProtoAdapter.INT32.encodeWithTag(writer, 1, message.minDuration);
    }

    @Override
    public int encodedSize(AdConfigInfo message) {
        return message.unknownFields().size()
                + ProtoAdapter.INT32.encodedSizeWithTag(1, message.minDuration)
                + ProtoAdapter.INT32.encodedSizeWithTag(2, message.maxDuration);
    }

    /**
     * Redaction keeps every field and drops only the unknown fields.
     */
    @Override
    public AdConfigInfo redact(AdConfigInfo message) {
        return new AdConfigInfo(message.minDuration, message.maxDuration, ByteString.EMPTY);
    }
}
