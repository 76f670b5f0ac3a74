/*
 * Wire adapter for the VideoPlayerSettings config message. Four optional bool fields, tags 1 to 4,
 * map onto a BooleanFlagsMessage as adAllowed, privacyConsent, personalizedAds and testMode.
 * Nothing is required. An absent field stays null, not false, and unrecognised tags are kept as
 * raw bytes. Both encoders and encodedSize cover the same four tags plus those bytes, so decoding
 * and re-encoding keeps every field.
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

public final class VideoPlayerSettingsAdapter extends ProtoAdapter<BooleanFlagsMessage> {
    public VideoPlayerSettingsAdapter(FieldEncoding fieldEncoding, KClass kClass, Syntax syntax) {
        super(fieldEncoding, kClass, "type.googleapis.com/config.service.v1.VideoPlayerSettings", syntax, null, "config/service/v1/service.proto");
    }

    @Override
    public BooleanFlagsMessage decode(ProtoReader reader) throws IOException {
        long token = reader.beginMessage();
        // Null marks a field that wasn't sent. Wire's encodeWithTag writes nothing for null, so
        // absence survives re-encoding.
        Boolean adAllowed = null;
        Boolean privacyConsent = null;
        Boolean personalizedAds = null;
        Boolean testMode = null;

        while (true) {
            int tag = reader.nextTag();
            // -1 from nextTag ends the loop at the end of this message.
            if (tag == -1) break;

            switch (tag) {
                case 1:
                    adAllowed = ProtoAdapter.BOOL.decode(reader);
                    break;
                case 2:
                    privacyConsent = ProtoAdapter.BOOL.decode(reader);
                    break;
                case 3:
                    personalizedAds = ProtoAdapter.BOOL.decode(reader);
                    break;
                case 4:
                    testMode = ProtoAdapter.BOOL.decode(reader);
                    break;
                default:
                    // The reader keeps unrecognised tags and returns them from
                    // endMessageAndGetUnknownFields.
                    reader.readUnknownField(tag);
            }
        }

        ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
        // There is no required-field check, so an empty message decodes to four nulls with no
        // unknown bytes.
        return new BooleanFlagsMessage(adAllowed, privacyConsent, personalizedAds, testMode, unknownFields);
    }

    @Override
    public void encode(ProtoWriter writer, BooleanFlagsMessage value) throws IOException {
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.adAllowed);
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.privacyConsent);
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.personalizedAds);
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.testMode);
        // Unknown bytes go after tags 1 to 4 in forward encoding.
        writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, BooleanFlagsMessage value) throws IOException {
        // The reverse writer fills from the end, so unknowns and then tags 4 to 1 give the same
        // byte order as the forward encoder.
        writer.writeBytes(value.unknownFields());
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.testMode);
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.personalizedAds);
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.privacyConsent);
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.adAllowed);
    }

    @Override
    public int encodedSize(BooleanFlagsMessage value) {
        // Must equal what encode writes. A null field adds 0 bytes here, just as it writes none.
        int size = value.unknownFields().size();
        size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.adAllowed);
        size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.privacyConsent);
        size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.personalizedAds);
        size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.testMode);
        return size;
    }

    @Override
    public BooleanFlagsMessage redact(BooleanFlagsMessage value) {
        // Keeps all four flags, nulls included, and drops only the unknown fields.
        return new BooleanFlagsMessage(value.adAllowed, value.privacyConsent, value.personalizedAds, value.testMode, ByteString.EMPTY);
    }
}
