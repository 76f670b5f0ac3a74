/*
 * Reads and writes the AuctionBillingEncrypted protobuf message as four byte-string fields plus
 * any unknown fields, following Wire's adapter contract. decode fills one local per tag and builds
 * a ByteStringPayload in tag order 1 to 4. Both encode methods and encodedSize read the same four
 * fields back, so tag numbers must stay in step across all of them. redact keeps every field and
 * only drops unknown fields.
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

public final class AuctionBillingEncryptedAdapter extends ProtoAdapter {
    public AuctionBillingEncryptedAdapter(FieldEncoding fieldEncoding, KClass kClass, Syntax syntax) {
        super(fieldEncoding, kClass, "type.googleapis.com/shared.billing.v1.AuctionBillingEncrypted", syntax, null, "shared/billing/v1/billing_encrypted.proto");
    }

    @Override
    public final Object decode(ProtoReader protoReader) throws IOException {
        long iBeginMessage = protoReader.beginMessage();
        ByteString byteString = null;
        ByteString byteString2 = null;
        ByteString byteString3 = null;
        ByteString byteString4 = null;
        while (true) {
            int iNextTag = protoReader.nextTag();
            if (iNextTag == -1) {
                // Unknown tags kept by readUnknownField come back here. Required checks run in the
                // order price, margin_on_dsp, margin_on_publisher, so a message missing all three
                // reports price. Tag 1 has no check and may stay null.
                ByteString byteStringEndMessageAndGetUnknownFields = protoReader.endMessageAndGetUnknownFields(iBeginMessage);
                if (byteString3 == null) {
                    throw Internal.missingRequiredFields(byteString3, "price");
                }
                if (byteString4 == null) {
                    throw Internal.missingRequiredFields(byteString4, "margin_on_dsp");
                }
                if (byteString == null) {
                    throw Internal.missingRequiredFields(byteString, "margin_on_publisher");
                }
                // Arguments go in tag order: tag 1, tag 2 (price), tag 3 (margin_on_dsp), tag 4
                // (margin_on_publisher), although the locals are numbered differently.
                return new ByteStringPayload(byteString2, byteString3, byteString4, byteString, byteStringEndMessageAndGetUnknownFields);
            } else if (iNextTag == 1) {
                // A repeated tag overwrites the earlier value, so the last occurrence wins.
                byteString2 = (ByteString) ProtoAdapter.BYTES.decode(protoReader);
            } else if (iNextTag == 2) {
                byteString3 = (ByteString) ProtoAdapter.BYTES.decode(protoReader);
            } else if (iNextTag == 3) {
                byteString4 = (ByteString) ProtoAdapter.BYTES.decode(protoReader);
            } else if (iNextTag != 4) {
                // Any tag other than 1 to 4 is preserved as an unknown field rather than rejected.
                protoReader.readUnknownField(iNextTag);
            } else {
                byteString = (ByteString) ProtoAdapter.BYTES.decode(protoReader);
            }
        }
    }

    @Override
    public final void encode(ProtoWriter protoWriter, Object obj) throws IOException {
        ByteStringPayload value = (ByteStringPayload) obj;
        ProtoAdapter protoAdapter = ProtoAdapter.BYTES;
        protoAdapter.encodeWithTag(protoWriter, 1, value.firstBytes);
        protoAdapter.encodeWithTag(protoWriter, 2, value.secondBytes);
        protoAdapter.encodeWithTag(protoWriter, 3, value.thirdBytes);
        protoAdapter.encodeWithTag(protoWriter, 4, value.fourthBytes);
        protoWriter.writeBytes(value.unknownFields());
    }

    @Override
    public final void encode(ReverseProtoWriter reverseProtoWriter, Object obj) throws IOException {
        ByteStringPayload value = (ByteStringPayload) obj;
        // The reverse writer builds output back to front, so unknown fields go first and tags 4
        // down to 1 follow. The resulting bytes match the forward encode: tags 1 to 4, then
        // unknown fields.
        reverseProtoWriter.writeBytes(value.unknownFields());
        ProtoAdapter protoAdapter = ProtoAdapter.BYTES;
        protoAdapter.encodeWithTag(reverseProtoWriter, 4, value.fourthBytes);
        protoAdapter.encodeWithTag(reverseProtoWriter, 3, value.thirdBytes);
        protoAdapter.encodeWithTag(reverseProtoWriter, 2, value.secondBytes);
        protoAdapter.encodeWithTag(reverseProtoWriter, 1, value.firstBytes);
    }

    @Override
    public final int encodedSize(Object obj) {
        ByteStringPayload value = (ByteStringPayload) obj;
        ProtoAdapter protoAdapter = ProtoAdapter.BYTES;
        // Total is each tagged field's size plus the raw unknown-field bytes; a null field 1 adds
        // nothing.
        int iEncodedSizeWithTag = protoAdapter.encodedSizeWithTag(4, value.fourthBytes) + protoAdapter.encodedSizeWithTag(3, value.thirdBytes) + protoAdapter.encodedSizeWithTag(2, value.secondBytes) + protoAdapter.encodedSizeWithTag(1, value.firstBytes);
        ByteString byteStringUnknownFields = value.unknownFields();
        return byteStringUnknownFields.size() + iEncodedSizeWithTag;
    }

    @Override
    public final Object redact(Object obj) {
        ByteStringPayload value = (ByteStringPayload) obj;
        return new ByteStringPayload(value.firstBytes, value.secondBytes, value.thirdBytes, value.fourthBytes, ByteString.EMPTY);
    }
}
