/*
 * Wire ProtoAdapter registered under the TRLoggerConfig type URL and mapped to
 * ExtensionFlagsMessage, with booleans on tags 1, 2, 4 and 5 and a signed 64-bit value on tag 3.
 * Decoding reads tags until the end marker, keeps the last value seen for each, leaves absent ones
 * null and stores other tags as unknown-field bytes. Encoding writes the five fields in tag order
 * forwards or in reverse order backwards, and encodedSize adds up the same five fields plus the
 * unknown bytes.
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

public final class TRLoggerConfigAdapter extends ProtoAdapter {
    public TRLoggerConfigAdapter(FieldEncoding fieldEncoding, KClass kClass, Syntax syntax) {
        super(fieldEncoding, kClass, "type.googleapis.com/config.service.v1.TRLoggerConfig", syntax, null, "config/service/v1/service.proto");
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object decode(ProtoReader protoReader) throws IOException {
        long beginMessage = protoReader.beginMessage();
        Boolean bool = null;
        Boolean bool2 = null;
        // l receives tag 3, which sits between the booleans for tags 2 and 4; the constructor call
        // below relies on this same tag order.
        Long l = null;
        Boolean bool3 = null;
        Boolean bool4 = null;
        while (true) {
            int nextTag = protoReader.nextTag();
            if (nextTag != -1) {
                if (nextTag != 1) {
                    if (nextTag != 2) {
                        if (nextTag != 3) {
                            if (nextTag != 4) {
                                if (nextTag != 5) {
                                    // Tags other than 1 to 5 are kept as unknown-field bytes and
                                    // returned with the message.
                                    protoReader.readUnknownField(nextTag);
                                } else {
                                    bool4 = ProtoAdapter.BOOL.decode(protoReader);
                                }
                            } else {
                                bool3 = ProtoAdapter.BOOL.decode(protoReader);
                            }
                        } else {
                            // INT64 is a plain varint, so a negative duration takes ten bytes on
                            // the wire since it is not zig-zag encoded.
                            l = ProtoAdapter.INT64.decode(protoReader);
                        }
                    } else {
                        bool2 = ProtoAdapter.BOOL.decode(protoReader);
                    }
                } else {
                    bool = ProtoAdapter.BOOL.decode(protoReader);
                }
            } else {
                // No field is required, so empty input yields a message with all five fields null
                // and empty unknown fields.
                return new ExtensionFlagsMessage(bool, bool2, l, bool3, bool4, protoReader.endMessageAndGetUnknownFields(beginMessage));
            }
        }
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ProtoWriter protoWriter, Object extensionFlagsMessage) throws IOException {
        ExtensionFlagsMessage extensionFlagsMessage2 = (ExtensionFlagsMessage) extensionFlagsMessage;
        ProtoAdapter<Boolean> protoAdapter = ProtoAdapter.BOOL;
        // encodeWithTag skips null values, so only fields that are set reach the output.
        protoAdapter.encodeWithTag(protoWriter, 1, extensionFlagsMessage2.enabled);
        protoAdapter.encodeWithTag(protoWriter, 2, extensionFlagsMessage2.skippable);
        ProtoAdapter.INT64.encodeWithTag(protoWriter, 3, extensionFlagsMessage2.durationMillis);
        protoAdapter.encodeWithTag(protoWriter, 4, extensionFlagsMessage2.closable);
        protoAdapter.encodeWithTag(protoWriter, 5, extensionFlagsMessage2.muted);
        protoWriter.writeBytes(extensionFlagsMessage2.unknownFields());
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ReverseProtoWriter reverseProtoWriter, Object extensionFlagsMessage) throws IOException {
        ExtensionFlagsMessage extensionFlagsMessage2 = (ExtensionFlagsMessage) extensionFlagsMessage;
        // Reverse writing starts with the unknown fields and descends from tag 5 to 1, so the
        // finished bytes match the forward encoder's order.
        reverseProtoWriter.writeBytes(extensionFlagsMessage2.unknownFields());
        ProtoAdapter<Boolean> protoAdapter = ProtoAdapter.BOOL;
        protoAdapter.encodeWithTag(reverseProtoWriter, 5, extensionFlagsMessage2.muted);
        protoAdapter.encodeWithTag(reverseProtoWriter, 4, extensionFlagsMessage2.closable);
        ProtoAdapter.INT64.encodeWithTag(reverseProtoWriter, 3, extensionFlagsMessage2.durationMillis);
        protoAdapter.encodeWithTag(reverseProtoWriter, 2, extensionFlagsMessage2.skippable);
        protoAdapter.encodeWithTag(reverseProtoWriter, 1, extensionFlagsMessage2.enabled);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final int encodedSize(Object extensionFlagsMessage) {
        ExtensionFlagsMessage extensionFlagsMessage2 = (ExtensionFlagsMessage) extensionFlagsMessage;
        // For durationMillis = 300 and everything else null this is 3: one key byte for tag 3 plus
        // two varint bytes for 300, since it exceeds 127.
        return extensionFlagsMessage2.unknownFields().size() + ProtoAdapter.BOOL.encodedSizeWithTag(5, extensionFlagsMessage2.muted) + ProtoAdapter.BOOL.encodedSizeWithTag(4, extensionFlagsMessage2.closable) + ProtoAdapter.INT64.encodedSizeWithTag(3, extensionFlagsMessage2.durationMillis) + ProtoAdapter.BOOL.encodedSizeWithTag(2, extensionFlagsMessage2.skippable) + ProtoAdapter.BOOL.encodedSizeWithTag(1, extensionFlagsMessage2.enabled);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object redact(Object extensionFlagsMessage) {
        ExtensionFlagsMessage extensionFlagsMessage2 = (ExtensionFlagsMessage) extensionFlagsMessage;
        // Redaction copies all five fields unchanged and clears only the unknown-field bytes.
        return new ExtensionFlagsMessage(extensionFlagsMessage2.enabled, extensionFlagsMessage2.skippable, extensionFlagsMessage2.durationMillis, extensionFlagsMessage2.closable, extensionFlagsMessage2.muted, ByteString.EMPTY);
    }
}
