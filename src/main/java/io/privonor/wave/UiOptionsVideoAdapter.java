/*
 * Serializes ProtoBundle values as a Wire ProtoAdapter with seven known fields at tags 2 through
 * 8: five nested messages, an enum position and a boolean. Decoding loops over tags until the end
 * marker, sends each known tag to the matching adapter and keeps the rest, including tag 1, as
 * unknown fields. The forward encoder, reverse encoder and encodedSize each walk the same seven
 * getters, pairing tag 2 with getHeader through tag 8 with getMetrics, so a field change must be
 * made in all of them and in redact.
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

public final class UiOptionsVideoAdapter extends ProtoAdapter {
    public UiOptionsVideoAdapter(FieldEncoding fieldEncoding, KClass kClass, Syntax syntax) {
        super(fieldEncoding, kClass, "type.googleapis.com/ssp.service.v1.UiOptions.Video", syntax, null, "ssp/service/v1/ui_options.proto");
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object decode(ProtoReader protoReader) throws IOException {
        // Every field starts as null and stays null when its tag is absent; for a repeated tag,
        // the last value decoded wins.
        AdMetadataMessage2 adMetadataMessage2 = null;
        VideoSkip videoSkip = null;
        ProtoStringMessage protoStringMessage = null;
        Boolean flag = null;
        FlagRatioMessage flagRatioMessage = null;
        ProtoResultMessage protoResultMessage = null;
        VideoPosition position = null;
        long beginMessage = protoReader.beginMessage();
        while (true) {
            int nextTag = protoReader.nextTag();
            // nextTag returns -1 once the message's bytes are used up.
            if (nextTag == -1) {
                // Constructor arguments follow tag order 2 through 8, with the unknown fields
                // collected since beginMessage last.
                return new ProtoBundle(adMetadataMessage2, protoResultMessage, position, flagRatioMessage, flag, protoStringMessage, videoSkip, protoReader.endMessageAndGetUnknownFields(beginMessage));
            }
            switch (nextTag) {
                case 2:
                    adMetadataMessage2 = (AdMetadataMessage2) AdMetadataMessage2.ADAPTER.decode(protoReader);
                    break;
                case 3:
                    protoResultMessage = (ProtoResultMessage) ProtoResultMessage.ADAPTER.decode(protoReader);
                    break;
                case 4:
                    // An enum number with no matching VideoPosition constant does not fail the
                    // decode: it is stored as a varint unknown field under tag 4, so re-encoding
                    // still emits it, while position keeps its earlier value.
                    try {
                        position = (VideoPosition) VideoPosition.ADAPTER.decode(protoReader);
                        break;
                    } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                        protoReader.addUnknownField(nextTag, FieldEncoding.VARINT, Long.valueOf(e.value));
                        break;
                    }
                case 5:
                    flagRatioMessage = (FlagRatioMessage) FlagRatioMessage.ADAPTER.decode(protoReader);
                    break;
                case 6:
                    flag = (Boolean) ProtoAdapter.BOOL.decode(protoReader);
                    break;
                case 7:
                    protoStringMessage = (ProtoStringMessage) ProtoStringMessage.ADAPTER.decode(protoReader);
                    break;
                case 8:
                    videoSkip = (VideoSkip) VideoSkip.ADAPTER.decode(protoReader);
                    break;
                // Tag 1 and any tag above 8 land here and are kept as unknown fields.
                default:
                    protoReader.readUnknownField(nextTag);
                    break;
            }
        }
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ProtoWriter protoWriter, Object obj) throws IOException {
        ProtoBundle protoBundle = (ProtoBundle) obj;
        // Forward encoding writes known fields in ascending tag order and then the unknown-field
        // bytes; the adapters skip null values.
        AdMetadataMessage2.ADAPTER.encodeWithTag(protoWriter, 2, protoBundle.getHeader());
        ProtoResultMessage.ADAPTER.encodeWithTag(protoWriter, 3, protoBundle.getApp());
        VideoPosition.ADAPTER.encodeWithTag(protoWriter, 4, protoBundle.getDevice());
        FlagRatioMessage.ADAPTER.encodeWithTag(protoWriter, 5, protoBundle.getSession());
        ProtoAdapter.BOOL.encodeWithTag(protoWriter, 6, protoBundle.getConsent());
        ProtoStringMessage.ADAPTER.encodeWithTag(protoWriter, 7, protoBundle.getNetwork());
        VideoSkip.ADAPTER.encodeWithTag(protoWriter, 8, protoBundle.getMetrics());
        protoWriter.writeBytes(protoBundle.unknownFields());
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ReverseProtoWriter reverseProtoWriter, Object obj) throws IOException {
        ProtoBundle protoBundle = (ProtoBundle) obj;
        // The reverse writer fills its buffer from the end, so writing unknown fields first and
        // tag 2 last produces the same byte layout as the forward encoder.
        reverseProtoWriter.writeBytes(protoBundle.unknownFields());
        VideoSkip.ADAPTER.encodeWithTag(reverseProtoWriter, 8, protoBundle.getMetrics());
        ProtoStringMessage.ADAPTER.encodeWithTag(reverseProtoWriter, 7, protoBundle.getNetwork());
        ProtoAdapter.BOOL.encodeWithTag(reverseProtoWriter, 6, protoBundle.getConsent());
        FlagRatioMessage.ADAPTER.encodeWithTag(reverseProtoWriter, 5, protoBundle.getSession());
        VideoPosition.ADAPTER.encodeWithTag(reverseProtoWriter, 4, protoBundle.getDevice());
        ProtoResultMessage.ADAPTER.encodeWithTag(reverseProtoWriter, 3, protoBundle.getApp());
        AdMetadataMessage2.ADAPTER.encodeWithTag(reverseProtoWriter, 2, protoBundle.getHeader());
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final int encodedSize(Object obj) {
        ProtoBundle protoBundle = (ProtoBundle) obj;
        // The sum must match the bytes either encoder writes; each term already includes its tag
        // and any length prefix.
        return VideoSkip.ADAPTER.encodedSizeWithTag(8, protoBundle.getMetrics()) + ProtoStringMessage.ADAPTER.encodedSizeWithTag(7, protoBundle.getNetwork()) + ProtoAdapter.BOOL.encodedSizeWithTag(6, protoBundle.getConsent()) + FlagRatioMessage.ADAPTER.encodedSizeWithTag(5, protoBundle.getSession()) + VideoPosition.ADAPTER.encodedSizeWithTag(4, protoBundle.getDevice()) + ProtoResultMessage.ADAPTER.encodedSizeWithTag(3, protoBundle.getApp()) + AdMetadataMessage2.ADAPTER.encodedSizeWithTag(2, protoBundle.getHeader()) + protoBundle.unknownFields().size();
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object redact(Object obj) {
        ProtoBundle protoBundle = (ProtoBundle) obj;
        AdMetadataMessage2 adMetadataMessage2 = protoBundle.getHeader();
        ProtoResultMessage protoResultMessage = protoBundle.getApp();
        VideoPosition videoPosition = protoBundle.getDevice();
        FlagRatioMessage flagRatioMessage = protoBundle.getSession();
        Boolean bool = protoBundle.getConsent();
        ProtoStringMessage protoStringMessage = protoBundle.getNetwork();
        VideoSkip videoSkip = protoBundle.getMetrics();
        // Nested messages are redacted by their own adapters when non-null, the enum position and
        // boolean flag are copied unchanged, and unknown fields are dropped, which also discards
        // any unrecognized position value stored there.
        return new ProtoBundle(adMetadataMessage2 != null ? AdMetadataMessage2.ADAPTER.redact(adMetadataMessage2) : null, protoResultMessage != null ? ProtoResultMessage.ADAPTER.redact(protoResultMessage) : null, videoPosition, flagRatioMessage != null ? FlagRatioMessage.ADAPTER.redact(flagRatioMessage) : null, bool, protoStringMessage != null ? ProtoStringMessage.ADAPTER.redact(protoStringMessage) : null, videoSkip != null ? VideoSkip.ADAPTER.redact(videoSkip) : null, ByteString.EMPTY);
    }
}
