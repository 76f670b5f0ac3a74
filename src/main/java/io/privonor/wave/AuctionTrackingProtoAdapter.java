/*
 * Reads and writes the shared tracking-parameters Auction message as IdentityMessage, using the
 * Wire runtime. It uses seven tags: four required strings, a nested RequestHeader, a PlatformType
 * enum and a boolean. The forward encoder writes tags 1 to 7 and then the preserved unknown bytes.
 * The reverse writer emits the same pieces in the opposite order, so both produce identical
 * output. encodedSize must agree with both encoders, so a field added to one method must also be
 * added to the others and to the decode switch.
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

public final class AuctionTrackingProtoAdapter extends ProtoAdapter {
    public AuctionTrackingProtoAdapter(FieldEncoding fieldEncoding, KClass kClass, Syntax syntax) {
        // Registers the type URL and source proto path with Wire; the null argument means this
        // message type has no identity value.
        super(fieldEncoding, kClass, "type.googleapis.com/shared.tracking_parameters.v1.TrackingParameters.Auction", syntax, (Object) null, "shared/tracking_parameters/v1/tracking_parameters.proto");
    }

    @Override
    public final Object decode(ProtoReader protoReader) throws IOException {
        // The token returned here must be passed back to endMessageAndGetUnknownFields, which
        // closes this nested message and returns the unknown bytes collected inside it.
        long token = protoReader.beginMessage();
        // Each slot stays null until its tag is seen; if a tag repeats, the later value overwrites
        // the earlier one.
        Object id = null;
        Object bidId = null;
        Object impId = null;
        Object bidderName = null;
        Object requestHeader = null;
        Object platformType = null;
        Object optedIn = null;
        while (true) {
            int tag = protoReader.nextTag();
            // nextTag returns -1 once the message's bytes are used up, and that is the only way
            // out of the loop.
            if (tag == -1) {
                ByteString unknownFields = protoReader.endMessageAndGetUnknownFields(token);
                // Tags 1 to 4 are required, so a message lacking any of them fails with an
                // exception naming the schema field, while tags 5 to 7 may stay null.
                if (id == null) {
                    throw Internal.missingRequiredFields(id, "id");
                }
                if (bidId == null) {
                    throw Internal.missingRequiredFields(bidId, "bid_id");
                }
                if (impId == null) {
                    throw Internal.missingRequiredFields(impId, "imp_id");
                }
                if (bidderName == null) {
                    throw Internal.missingRequiredFields(bidderName, "bidder_name");
                }
                // Argument order must match the IdentityMessage constructor: tag 1 fills the first
                // string, tag 2 the second, and so on.
                return new IdentityMessage((String) id, (String) bidId, (String) impId, (String) bidderName, (RequestHeader) requestHeader, (PlatformType) platformType, (Boolean) optedIn, unknownFields);
            }
            switch (tag) {
                case 1:
                    id = ProtoAdapter.STRING.decode(protoReader);
                    break;
                case 2:
                    bidId = ProtoAdapter.STRING.decode(protoReader);
                    break;
                case 3:
                    impId = ProtoAdapter.STRING.decode(protoReader);
                    break;
                case 4:
                    bidderName = ProtoAdapter.STRING.decode(protoReader);
                    break;
                case 5:
                    requestHeader = RequestHeader.ADAPTER.decode(protoReader);
                    break;
                case 6:
                    try {
                        platformType = PlatformType.ADAPTER.decode(protoReader);
                        break;
                    } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                        protoReader.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        break;
                    }
                case 7:
                    optedIn = ProtoAdapter.BOOL.decode(protoReader);
                    break;
                default:
                    // Unrecognised tags are copied into the unknown-field buffer returned when the
                    // message ends.
                    protoReader.readUnknownField(tag);
                    break;
            }
        }
    }

    @Override
    public final void encode(ProtoWriter protoWriter, Object value) throws IOException {
        IdentityMessage identityMessage = (IdentityMessage) value;
        // Wire's encodeWithTag skips null values, so absent optional fields add no bytes; tag 1
        // comes from appId, tag 2 from userId, and so on.
        ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, identityMessage.appId);
        ProtoAdapter.STRING.encodeWithTag(protoWriter, 2, identityMessage.userId);
        ProtoAdapter.STRING.encodeWithTag(protoWriter, 3, identityMessage.deviceId);
        ProtoAdapter.STRING.encodeWithTag(protoWriter, 4, identityMessage.sessionId);
        RequestHeader.ADAPTER.encodeWithTag(protoWriter, 5, identityMessage.adSettings);
        PlatformType.ADAPTER.encodeWithTag(protoWriter, 6, identityMessage.platformType);
        ProtoAdapter.BOOL.encodeWithTag(protoWriter, 7, identityMessage.optedIn);
        protoWriter.writeBytes(identityMessage.unknownFields());
    }

    @Override
    public final void encode(ReverseProtoWriter reverseProtoWriter, Object value) throws IOException {
        IdentityMessage identityMessage = (IdentityMessage) value;
        // The reverse writer builds its output back to front, so writing unknown bytes first
        // leaves them after tag 7, as in the forward encoder.
        reverseProtoWriter.writeBytes(identityMessage.unknownFields());
        ProtoAdapter.BOOL.encodeWithTag(reverseProtoWriter, 7, identityMessage.optedIn);
        PlatformType.ADAPTER.encodeWithTag(reverseProtoWriter, 6, identityMessage.platformType);
        RequestHeader.ADAPTER.encodeWithTag(reverseProtoWriter, 5, identityMessage.adSettings);
        ProtoAdapter.STRING.encodeWithTag(reverseProtoWriter, 4, identityMessage.sessionId);
        ProtoAdapter.STRING.encodeWithTag(reverseProtoWriter, 3, identityMessage.deviceId);
        ProtoAdapter.STRING.encodeWithTag(reverseProtoWriter, 2, identityMessage.userId);
        ProtoAdapter.STRING.encodeWithTag(reverseProtoWriter, 1, identityMessage.appId);
    }

    @Override
    public final int encodedSize(Object value) {
        IdentityMessage identityMessage = (IdentityMessage) value;
        // Sums the same pieces the encoders write, with null fields adding zero, so a message with
        // only the four required strings and no unknown bytes is just those four tagged strings.
        int size = identityMessage.unknownFields().size();
        int sizeThroughTag1 = ProtoAdapter.STRING.encodedSizeWithTag(1, identityMessage.appId) + size;
        int sizeThroughTag2 = sizeThroughTag1 + ProtoAdapter.STRING.encodedSizeWithTag(2, identityMessage.userId);
        int sizeThroughTag3 = sizeThroughTag2 + ProtoAdapter.STRING.encodedSizeWithTag(3, identityMessage.deviceId);
        int sizeThroughTag4 = sizeThroughTag3 + ProtoAdapter.STRING.encodedSizeWithTag(4, identityMessage.sessionId);
        int sizeThroughTag5 = sizeThroughTag4 + RequestHeader.ADAPTER.encodedSizeWithTag(5, identityMessage.adSettings);
        int sizeThroughTag6 = sizeThroughTag5 + PlatformType.ADAPTER.encodedSizeWithTag(6, identityMessage.platformType);
        return sizeThroughTag6 + ProtoAdapter.BOOL.encodedSizeWithTag(7, identityMessage.optedIn);
    }

    @Override
    public final Object redact(Object value) {
        IdentityMessage identityMessage = (IdentityMessage) value;
        ProtoAdapter protoAdapter = RequestHeader.ADAPTER;
        RequestHeader requestHeader = identityMessage.adSettings;
        // Keeps every string, enum and boolean value, redacts the nested RequestHeader only when
        // it is present, and replaces unknown fields with an empty buffer.
        return new IdentityMessage(identityMessage.appId, identityMessage.userId, identityMessage.deviceId, identityMessage.sessionId, requestHeader != null ? (RequestHeader) protoAdapter.redact(requestHeader) : null, identityMessage.platformType, identityMessage.optedIn, ByteString.EMPTY);
    }
}
