/*
 * Wire ProtoAdapter for ProfileMessage, which holds four optional nested messages at tags 1 to 4,
 * each handled by that message type's own ADAPTER. decode never rejects a message for a missing
 * field, so any of the four may come back null. Unknown tags travel through unknownFields and are
 * written again after the known fields. redact recurses into each child that is present.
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

import kotlin.reflect.KClass;

import okio.ByteString;

public final class RequestAdExtAdapter extends ProtoAdapter<ProfileMessage> {

    // Constructor for RequestAdExtAdapter
    public RequestAdExtAdapter(
        FieldEncoding fieldEncoding,
        KClass<ProfileMessage> type,
        Syntax syntax
    ) {
        // The type URL and .proto path identify this message type to Wire.
        super(fieldEncoding, type, "type.googleapis.com/ssp.service.v1.RequestAdExt", syntax, null, "ssp/service/v1/request_ad_ext.proto");
    }

    // Override decode function
    @Override
    public ProfileMessage decode(ProtoReader reader) throws IOException {
        // All four start null and stay null unless their tag is read; no required-field check
        // follows the loop.
        ConfigEntryMessage profile = null;
        ClientInfo config = null;
        TrackingInfoMessage session = null;
        BidTokenMessage context = null;

        // Read message fields
        long token = reader.beginMessage();
        int tag;
        // Each nested decode consumes only its own length-delimited bytes, so the loop resumes at
        // the next tag of this message. A repeated tag replaces the earlier child.
        while ((tag = reader.nextTag()) != -1) {
            switch (tag) {
                case 1: {
                    profile = ConfigEntryMessage.ADAPTER.decode(reader);
                    break;
                }
                case 2: {
                    config = ClientInfo.ADAPTER.decode(reader);
                    break;
                }
                case 3: {
                    session = TrackingInfoMessage.ADAPTER.decode(reader);
                    break;
                }
                case 4: {
                    context = BidTokenMessage.ADAPTER.decode(reader);
                    break;
                }
                default: {
                    // Any tag other than 1 to 4 is buffered for unknownFields instead of being
                    // lost.
                    reader.readUnknownField(tag);
                    break;
                }
            }
        }

        // Consume and return unknown fields
        ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
        return new ProfileMessage(profile, config, session, context, unknownFields);
    }

    // Override encode function
    @Override
    public void encode(ProtoWriter writer, ProfileMessage value) throws IOException {
        // Write all fields and unknown fields
        ConfigEntryMessage.ADAPTER.encodeWithTag(writer, 1, value.profile);
        ClientInfo.ADAPTER.encodeWithTag(writer, 2, value.config);
        TrackingInfoMessage.ADAPTER.encodeWithTag(writer, 3, value.session);
        BidTokenMessage.ADAPTER.encodeWithTag(writer, 4, value.context);
        writer.writeBytes(value.unknownFields());
    }

    // Override encode function with ReverseProtoWriter
    @Override
    public void encode(ReverseProtoWriter writer, ProfileMessage value) throws IOException {
        // The reverse writer prepends, so unknown fields are written first and tag 1 last. The
        // final bytes then read tags 1 to 4 followed by the unknown fields, matching the forward
        // encode.
        writer.writeBytes(value.unknownFields());
        BidTokenMessage.ADAPTER.encodeWithTag(writer, 4, value.context);
        TrackingInfoMessage.ADAPTER.encodeWithTag(writer, 3, value.session);
        ClientInfo.ADAPTER.encodeWithTag(writer, 2, value.config);
        ConfigEntryMessage.ADAPTER.encodeWithTag(writer, 1, value.profile);
    }

    // Override encodedSize function
    @Override
    public int encodedSize(ProfileMessage value) {
        // Must equal what encode writes. Each child's size includes its tag and length prefix, and
        // a null child adds 0.
        return value.unknownFields().size() +
            ConfigEntryMessage.ADAPTER.encodedSizeWithTag(1, value.profile) +
            ClientInfo.ADAPTER.encodedSizeWithTag(2, value.config) +
            TrackingInfoMessage.ADAPTER.encodedSizeWithTag(3, value.session) +
            BidTokenMessage.ADAPTER.encodedSizeWithTag(4, value.context);
    }

    // Override redact function
    @Override
    public ProfileMessage redact(ProfileMessage value) {
        // Null children stay null, present ones are redacted by their own adapters, and this
        // level's unknown fields are dropped.
        return new ProfileMessage(
            value.profile != null ? ConfigEntryMessage.ADAPTER.redact(value.profile) : null,
            value.config != null ? ClientInfo.ADAPTER.redact(value.config) : null,
            value.session != null ? TrackingInfoMessage.ADAPTER.redact(value.session) : null,
            value.context != null ? BidTokenMessage.ADAPTER.redact(value.context) : null,
            ByteString.EMPTY
        );
    }
}
