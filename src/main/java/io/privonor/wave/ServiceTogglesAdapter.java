/*
 * Wire adapter for the ConsentGatingConfig.ServiceToggles message, carrying seven optional bool
 * fields, tags 1 to 7, into FeatureFlags featureA through featureG. decode reads them in any
 * order, leaving absent ones null and keeping unrecognized tags as unknown fields; the two
 * encoders write the same fields in matching final byte order; encodedSize predicts that length;
 * redact drops only the unknown fields. Adding a toggle means updating all five methods with the
 * same tag number.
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

public final class ServiceTogglesAdapter extends ProtoAdapter {

    public ServiceTogglesAdapter(
        FieldEncoding encoding,
        KClass type,
        Syntax syntax
    ) {
        super(
            encoding,
            type,
            "type.googleapis.com/config.service.v1.ConsentGatingConfig.ServiceToggles",
            syntax,
            null,
            "config/service/v1/service.proto"
        );
    }

    public Object decode(ProtoReader reader) throws IOException {
        // The token from beginMessage must be passed back to endMessageAndGetUnknownFields to
        // close this message and collect its unknown fields.
        long token = reader.beginMessage();
        Boolean p1 = null;
        Boolean p2 = null;
        Boolean p3 = null;
        Boolean p4 = null;
        Boolean p5 = null;
        Boolean p6 = null;
        Boolean p7 = null;

        // Fields can arrive in any order; a tag that appears twice keeps its last value, and -1
        // ends the loop.
        while (true) {
            int tag = reader.nextTag();
            if (tag == -1) {
                break;
            }
            if (tag == 1) {
                p1 = (Boolean) ProtoAdapter.BOOL.decode(reader);
            } else if (tag == 2) {
                p2 = (Boolean) ProtoAdapter.BOOL.decode(reader);
            } else if (tag == 3) {
                p3 = (Boolean) ProtoAdapter.BOOL.decode(reader);
            } else if (tag == 4) {
                p4 = (Boolean) ProtoAdapter.BOOL.decode(reader);
            } else if (tag == 5) {
                p5 = (Boolean) ProtoAdapter.BOOL.decode(reader);
            } else if (tag == 6) {
                p6 = (Boolean) ProtoAdapter.BOOL.decode(reader);
            } else if (tag == 7) {
                p7 = (Boolean) ProtoAdapter.BOOL.decode(reader);
            } else {
                // A tag outside 1 to 7, such as 8, is read and kept, so extra fields survive
                // decode and are written back after field 7.
                reader.readUnknownField(tag);
            }
        }

        ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
        // p1 through p7 are passed in tag order, followed by the collected unknown bytes.
        return new FeatureFlags(p1, p2, p3, p4, p5, p6, p7, unknownFields);
    }

    public void encode(ProtoWriter writer, Object value) throws IOException {
        FeatureFlags flags = (FeatureFlags) value;
        Boolean p1 = flags.featureA;
        // A null toggle produces no bytes, so a toggle never set stays absent instead of being
        // written as false.
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, p1);
        Boolean p2 = flags.featureB;
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, p2);
        Boolean p3 = flags.featureC;
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, p3);
        Boolean p4 = flags.featureD;
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, p4);
        Boolean p5 = flags.featureE;
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, p5);
        Boolean p6 = flags.featureF;
        ProtoAdapter.BOOL.encodeWithTag(writer, 6, p6);
        Boolean p7 = flags.featureG;
        ProtoAdapter.BOOL.encodeWithTag(writer, 7, p7);

        writer.writeBytes(flags.unknownFields());
    }

    public void encode(ReverseProtoWriter writer, Object value) throws IOException {
        FeatureFlags flags = (FeatureFlags) value;

        // The reverse writer prepends, so writing unknown fields first and then tags 7 down to 1
        // leaves the output as 1 to 7 followed by unknown fields, matching the forward encode.
        writer.writeBytes(flags.unknownFields());

        Boolean p7 = flags.featureG;
        ProtoAdapter.BOOL.encodeWithTag(writer, 7, p7);
        Boolean p6 = flags.featureF;
        ProtoAdapter.BOOL.encodeWithTag(writer, 6, p6);
        Boolean p5 = flags.featureE;
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, p5);
        Boolean p4 = flags.featureD;
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, p4);
        Boolean p3 = flags.featureC;
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, p3);
        Boolean p2 = flags.featureB;
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, p2);
        Boolean p1 = flags.featureA;
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, p1);
    }

    public int encodedSize(Object value) {
        FeatureFlags flags = (FeatureFlags) value;
        // Each set toggle adds 2 bytes and each null one adds 0, so all seven set with no unknown
        // fields gives 14; this must match what both encoders write.
        int size = flags.unknownFields().size();
        Boolean p1 = flags.featureA;
        size = size + ProtoAdapter.BOOL.encodedSizeWithTag(1, p1);
        Boolean p2 = flags.featureB;
        size = size + ProtoAdapter.BOOL.encodedSizeWithTag(2, p2);
        Boolean p3 = flags.featureC;
        size = size + ProtoAdapter.BOOL.encodedSizeWithTag(3, p3);
        Boolean p4 = flags.featureD;
        size = size + ProtoAdapter.BOOL.encodedSizeWithTag(4, p4);
        Boolean p5 = flags.featureE;
        size = size + ProtoAdapter.BOOL.encodedSizeWithTag(5, p5);
        Boolean p6 = flags.featureF;
        size = size + ProtoAdapter.BOOL.encodedSizeWithTag(6, p6);
        Boolean p7 = flags.featureG;
        size = size + ProtoAdapter.BOOL.encodedSizeWithTag(7, p7);

        return size;
    }

    public Object redact(Object value) {
        FeatureFlags flags = (FeatureFlags) value;
        // Toggles pass through unchanged; only unknown fields are replaced by an empty ByteString.
        ByteString unknownFields = ByteString.EMPTY;
        Boolean p1 = flags.featureA;
        Boolean p2 = flags.featureB;
        Boolean p3 = flags.featureC;
        Boolean p4 = flags.featureD;
        Boolean p5 = flags.featureE;
        Boolean p6 = flags.featureF;
        Boolean p7 = flags.featureG;

        return new FeatureFlags(p1, p2, p3, p4, p5, p6, p7, unknownFields);
    }
}
