/*
 * Converts ProfileMessage2 between protobuf bytes and the message. It has seven optional fields:
 * five strings, one enum and one bool, whose tags must stay the same in decode, both encodes and
 * encodedSize. decode collects the fields and builds the message at the end. The forward and
 * reverse encodes produce the same ascending byte order, and encodedSize has to match encode
 * exactly. Unknown tags and enum numbers survive a round trip, placed after the known fields.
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
import java.util.ArrayList;
import java.util.List;

import kotlin.reflect.KClass;

import okio.ByteString;

/**
 * Wire adapter for ProfileMessage2; fields are numbered in declaration order and unknown fields are kept.
 */
public final class ProfileMessage2Adapter extends ProtoAdapter<ProfileMessage2> {

    public ProfileMessage2Adapter(
            FieldEncoding fieldEncoding,
            KClass<ProfileMessage2> type,
            Syntax syntax
    ) {
        // No type URL and no .proto path are given, unlike the Transaction adapter, and no
        // identity value.
        super(fieldEncoding, type, null,
                syntax, null, null);
    }

    /**
     * A repeated tag overwrites the earlier value, so the last occurrence wins; absent tags leave
     * their field null.
     */
    @Override
    public ProfileMessage2 decode(ProtoReader reader) throws IOException {
        String appId = null;
        String packageName = null;
        String version = null;
        String locale = null;
        String country = null;
        BannerPosition placement = null;
        Boolean enabled = null;
        long token = reader.beginMessage();
        int tag;
        while ((tag = reader.nextTag()) != -1) {
            switch (tag) {
                case 1:
                    appId = ProtoAdapter.STRING.decode(reader);
                    break;
                case 2:
                    packageName = ProtoAdapter.STRING.decode(reader);
                    break;
                case 3:
                    version = ProtoAdapter.STRING.decode(reader);
                    break;
                case 4:
                    locale = ProtoAdapter.STRING.decode(reader);
                    break;
                case 5:
                    country = ProtoAdapter.STRING.decode(reader);
                    break;
                case 6:
                    // A placement number that BannerPosition doesn't list leaves placement null
                    // and moves the raw number into the unknown bytes, so encode writes it back
                    // after the known fields.
                    try {
                        placement = BannerPosition.ADAPTER.decode(reader);
                    } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                        reader.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                    }
                    break;
                case 7:
                    enabled = ProtoAdapter.BOOL.decode(reader);
                    break;
                // Unrecognized tags are buffered, not dropped, and returned by
                // endMessageAndGetUnknownFields.
                default:
                    reader.readUnknownField(tag);
                    break;
            }
        }
        ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
        // Argument order is tag order, followed by the unknown bytes.
        return new ProfileMessage2(appId, packageName, version, locale, country, placement, enabled, unknownFields);
    }

    /**
     * Reads the message's public fields directly; encodeWithTag skips null ones, so a message with
     * no fields set and no unknown bytes encodes to zero bytes.
     */
    @Override
    public void encode(ProtoWriter writer, ProfileMessage2 message) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, message.app_id);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, message.package_name);
        ProtoAdapter.STRING.encodeWithTag(writer, 3, message.version);
        ProtoAdapter.STRING.encodeWithTag(writer, 4, message.locale);
        ProtoAdapter.STRING.encodeWithTag(writer, 5, message.country);
        BannerPosition.ADAPTER.encodeWithTag(writer, 6, message.placement);
        ProtoAdapter.BOOL.encodeWithTag(writer, 7, message.enabled);
        writer.writeBytes(message.unknownFields());
    }

    /**
     * The reverse writer fills from the end, so tags go from 7 down to 1 with the unknown bytes
     * first, giving the same layout as the forward encode.
     */
    @Override
    public void encode(ReverseProtoWriter writer, ProfileMessage2 message) throws IOException {
        writer.writeBytes(message.unknownFields());
        ProtoAdapter.BOOL.encodeWithTag(writer, 7, message.enabled);
        BannerPosition.ADAPTER.encodeWithTag(writer, 6, message.placement);
        ProtoAdapter.STRING.encodeWithTag(writer, 5, message.country);
        ProtoAdapter.STRING.encodeWithTag(writer, 4, message.locale);
        ProtoAdapter.STRING.encodeWithTag(writer, 3, message.version);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, message.package_name);
        ProtoAdapter.STRING.encodeWithTag(writer, 1, message.app_id);
    }

    /**
     * For example, app_id "x" alone is 3 bytes (key 10, length 1, one byte), and enabled alone is
     * 2 (key 56, one value byte).
     */
    @Override
    public int encodedSize(ProfileMessage2 message) {
        return message.unknownFields().size()
                + ProtoAdapter.STRING.encodedSizeWithTag(1, message.app_id)
                + ProtoAdapter.STRING.encodedSizeWithTag(2, message.package_name)
                + ProtoAdapter.STRING.encodedSizeWithTag(3, message.version)
                + ProtoAdapter.STRING.encodedSizeWithTag(4, message.locale)
                + ProtoAdapter.STRING.encodedSizeWithTag(5, message.country)
                + BannerPosition.ADAPTER.encodedSizeWithTag(6, message.placement)
                + ProtoAdapter.BOOL.encodedSizeWithTag(7, message.enabled);
    }

    /**
     * Redaction keeps every field and drops only the unknown fields.
     */
    @Override
    public ProfileMessage2 redact(ProfileMessage2 message) {
        return new ProfileMessage2(message.app_id, message.package_name, message.version, message.locale, message.country, message.placement, message.enabled, ByteString.EMPTY);
    }
}
