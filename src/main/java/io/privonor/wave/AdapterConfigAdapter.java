/*
 * Wire ProtoAdapter that turns KeyValueMessage into protobuf bytes and back, with four fields: tag
 * 1 an AdNetwork enum, tags 2 and 3 strings, and tag 4 an int64. decode reads tags until the
 * message ends and keeps any it does not recognise as unknown-field bytes. Both encode methods
 * write those bytes back, so a decode-then-encode round trip keeps fields this code does not
 * model. encodedSize must add up exactly what encode writes, and redact drops only the unknown
 * bytes.
 */
package io.privonor.wave;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

import kotlin.reflect.KClass;

import okio.ByteString;

public final class AdapterConfigAdapter extends ProtoAdapter<KeyValueMessage> {
    /**
     * The type URL and proto source path are fixed here; callers supply only the field encoding,
     * the Kotlin class and the syntax.
     */
    public AdapterConfigAdapter(FieldEncoding fieldEncoding, KClass<KeyValueMessage> kClass, Syntax syntax) {
        super(
                fieldEncoding, 
                kClass, 
                "type.googleapis.com/config.service.v1.AdapterConfig", 
                syntax, 
                null, 
                "config/service/v1/service.proto"
        );
    }

    @Override
    public KeyValueMessage decode(ProtoReader reader) throws IOException {
        // Each field starts as null, so a tag absent from the input leaves the matching
        // KeyValueMessage field null; if a tag repeats, its last occurrence wins.
        AdNetwork source = null;
        String key = null;
        String value = null;
        Long expiresAt = null;

        // The token from beginMessage must be handed back to endMessageAndGetUnknownFields once
        // nextTag returns -1, which marks the end of this message.
        final long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
            int n = tag;
            switch (tag) {
                case 1: {
                    try {
                        // An enum number with no AdNetwork constant throws
                        // EnumConstantNotFoundException; the catch stores that number as a varint
                        // unknown field under tag 1, so source stays null but the value survives
                        // re-encoding.
                        source = (AdNetwork) AdNetwork.ADAPTER.decode(reader);
                    } catch (EnumConstantNotFoundException e) {
                        reader.addUnknownField(n, FieldEncoding.VARINT, (long) e.value);
                    }
                    break;
                }
                case 2: {
                    key = (String) ProtoAdapter.STRING.decode(reader);
                    break;
                }
                case 3: {
                    value = (String) ProtoAdapter.STRING.decode(reader);
                    break;
                }
                case 4: {
                    expiresAt = (Long) ProtoAdapter.INT64.decode(reader);
                    break;
                }
                default: {
                    reader.readUnknownField(n);
                }
            }
        }

        return new KeyValueMessage(
                source,
                key,
                value,
                expiresAt,
                reader.endMessageAndGetUnknownFields(token)
        );
    }

    @Override
    public void encode(ProtoWriter writer, KeyValueMessage value) throws IOException {
        // Wire writes nothing for a null value, so absent fields cost no bytes; unknown bytes
        // follow the known tags.
        AdNetwork.ADAPTER.encodeWithTag(writer, 1, value.source);
        ProtoAdapter<String> str = ProtoAdapter.STRING;
        str.encodeWithTag(writer, 2, value.key);
        str.encodeWithTag(writer, 3, value.value);
        ProtoAdapter.INT64.encodeWithTag(writer, 4, value.expiresAt);
        writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, KeyValueMessage value) throws IOException {
        // ReverseProtoWriter fills its buffer from the end, so fields are written in reverse,
        // unknown bytes first and then tags 4 down to 1, to give the same byte order as the
        // forward encode.
        writer.writeBytes(value.unknownFields());
        ProtoAdapter.INT64.encodeWithTag(writer, 4, value.expiresAt);
        ProtoAdapter<String> str = ProtoAdapter.STRING;
        str.encodeWithTag(writer, 3, value.value);
        str.encodeWithTag(writer, 2, value.key);
        AdNetwork.ADAPTER.encodeWithTag(writer, 1, value.source);
    }

    @Override
    public int encodedSize(KeyValueMessage value) {
        return
                value.unknownFields().size()
                + AdNetwork.ADAPTER.encodedSizeWithTag(1, value.source)
                + ProtoAdapter.STRING.encodedSizeWithTag(2, value.key)
                + ProtoAdapter.STRING.encodedSizeWithTag(3, value.value)
                + ProtoAdapter.INT64.encodedSizeWithTag(4, value.expiresAt);
    }

    /**
     * Every modelled field is copied as is; only the unknown-field bytes are cleared.
     */
    @Override
    public KeyValueMessage redact(KeyValueMessage receiver) {
        return new KeyValueMessage(
                receiver.source,
                receiver.key,
                receiver.value,
                receiver.expiresAt,
                ByteString.EMPTY
        );
    }
}
