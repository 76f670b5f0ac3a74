/*
 * Reads and writes the SSP Price message, a single optional double at tag 1, as DoubleValueMessage
 * using the Wire runtime, and keeps unrecognised tags as unknown bytes.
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

public final class PriceProtoAdapter extends ProtoAdapter {
    public PriceProtoAdapter(FieldEncoding fieldEncoding, KClass kClass, Syntax syntax) {
        super(fieldEncoding, kClass, "type.googleapis.com/ssp.service.v1.Price", syntax, (Object) null, "ssp/service/v1/price.proto");
    }

    @Override
    public final Object decode(ProtoReader protoReader) throws IOException {
        // Stays null when tag 1 is absent; if tag 1 repeats, the last value wins.
        Double value = null;
        long token = protoReader.beginMessage();
        while (true) {
            int tag = protoReader.nextTag();
            if (tag == -1) {
                return new DoubleValueMessage(value, protoReader.endMessageAndGetUnknownFields(token));
            }
            if (tag != 1) {
                protoReader.readUnknownField(tag);
            } else {
                value = ProtoAdapter.DOUBLE.decode(protoReader);
            }
        }
    }

    @Override
    public final void encode(ProtoWriter protoWriter, Object value) throws IOException {
        DoubleValueMessage priceMessage = (DoubleValueMessage) value;
        ProtoAdapter.DOUBLE.encodeWithTag(protoWriter, 1, priceMessage.value);
        protoWriter.writeBytes(priceMessage.unknownFields());
    }

    @Override
    public final void encode(ReverseProtoWriter reverseProtoWriter, Object value) throws IOException {
        DoubleValueMessage priceMessage = (DoubleValueMessage) value;
        // Unknown bytes are written first because the reverse writer builds from the end, which
        // gives the same layout as the forward encoder.
        reverseProtoWriter.writeBytes(priceMessage.unknownFields());
        ProtoAdapter.DOUBLE.encodeWithTag(reverseProtoWriter, 1, priceMessage.value);
    }

    @Override
    public final int encodedSize(Object value) {
        DoubleValueMessage priceMessage = (DoubleValueMessage) value;
        // A set price costs nine bytes, one tag byte and eight fixed64 bytes, plus any unknown
        // bytes; a null price costs nothing.
        return priceMessage.unknownFields().size() + ProtoAdapter.DOUBLE.encodedSizeWithTag(1, priceMessage.value);
    }

    @Override
    public final Object redact(Object value) {
        DoubleValueMessage priceMessage = (DoubleValueMessage) value;
        // Keeps the price and drops unknown fields.
        return new DoubleValueMessage(priceMessage.value, ByteString.EMPTY);
    }
}
