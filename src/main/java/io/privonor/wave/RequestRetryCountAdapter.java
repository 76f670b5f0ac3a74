/*
 * Maps between protobuf bytes and WireIntegerConfig for a message of eleven optional int32 fields
 * at tags 1 to 11, through Wire's ProtoAdapter hooks. decode fills one nullable Integer per tag
 * and hands all eleven, in tag order, plus the unknown bytes to the WireIntegerConfig constructor;
 * the encoders read them back as valueA through valueK. No field is required, so an empty input
 * yields a message with every field null. decode, both encoders, encodedSize and redact must stay
 * in step, so adding a tag means touching all five.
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

public final class RequestRetryCountAdapter extends ProtoAdapter {
    public RequestRetryCountAdapter(FieldEncoding fieldEncoding, KClass kClass, Syntax syntax) {
        // The type URL and proto path tie this adapter to config.service.v1.RequestRetryCount; the
        // null means no identity value.
        super(fieldEncoding, kClass, "type.googleapis.com/config.service.v1.RequestRetryCount", syntax, null, "config/service/v1/service.proto");
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object decode(ProtoReader reader) throws IOException {
        long token = reader.beginMessage();
        // Every local is boxed and starts null, so an absent tag stays distinguishable from a sent
        // 0.
        Integer infraIgnoreLatest = null;
        Integer valueB = null;
        Integer appsettingsHistogram = null;
        Integer stateAttribution = null;
        Integer infraIgnore429 = null;
        Integer netProvider = null;
        Integer dependencyCache = null;
        Integer video = null;
        Integer appsettingsDownload = null;
        Integer adBeginApi = null;
        Integer avidTracks = null;
        while (true) {
            // -1 ends the loop; a tag seen twice keeps the later value.
            int nextTag = reader.nextTag();
            if (nextTag != -1) {
                switch (nextTag) {
                    case 1:
                        infraIgnoreLatest = (Integer) ProtoAdapter.INT32.decode(reader);
                        break;
                    case 2:
                        valueB = (Integer) ProtoAdapter.INT32.decode(reader);
                        break;
                    case 3:
                        appsettingsHistogram = (Integer) ProtoAdapter.INT32.decode(reader);
                        break;
                    case 4:
                        stateAttribution = (Integer) ProtoAdapter.INT32.decode(reader);
                        break;
                    case 5:
                        infraIgnore429 = (Integer) ProtoAdapter.INT32.decode(reader);
                        break;
                    case 6:
                        netProvider = (Integer) ProtoAdapter.INT32.decode(reader);
                        break;
                    case 7:
                        dependencyCache = (Integer) ProtoAdapter.INT32.decode(reader);
                        break;
                    case 8:
                        video = (Integer) ProtoAdapter.INT32.decode(reader);
                        break;
                    case 9:
                        appsettingsDownload = (Integer) ProtoAdapter.INT32.decode(reader);
                        break;
                    case 10:
                        adBeginApi = (Integer) ProtoAdapter.INT32.decode(reader);
                        break;
                    case 11:
                        avidTracks = (Integer) ProtoAdapter.INT32.decode(reader);
                        break;
                    default:
                        // Any tag outside 1 to 11 is buffered as an unknown field and survives
                        // re-encoding.
                        reader.readUnknownField(nextTag);
                        break;
                }
            } else {
                // The constructor receives values strictly by position in tag order; the local
                // names play no part in which field gets which value.
                return new WireIntegerConfig(infraIgnoreLatest, valueB, appsettingsHistogram, stateAttribution, infraIgnore429, netProvider, dependencyCache, video, appsettingsDownload, adBeginApi, avidTracks, reader.endMessageAndGetUnknownFields(token));
            }
        }
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ProtoWriter writer, Object obj) throws IOException {
        WireIntegerConfig value = (WireIntegerConfig) obj;
        ProtoAdapter protoAdapter = ProtoAdapter.INT32;
        // Fields are written in ascending tag order, nulls skipped, with the unknown bytes
        // appended at the end.
        protoAdapter.encodeWithTag(writer, 1, value.valueA);
        protoAdapter.encodeWithTag(writer, 2, value.valueB);
        protoAdapter.encodeWithTag(writer, 3, value.valueC);
        protoAdapter.encodeWithTag(writer, 4, value.valueD);
        protoAdapter.encodeWithTag(writer, 5, value.valueE);
        protoAdapter.encodeWithTag(writer, 6, value.valueF);
        protoAdapter.encodeWithTag(writer, 7, value.valueG);
        protoAdapter.encodeWithTag(writer, 8, value.valueH);
        protoAdapter.encodeWithTag(writer, 9, value.valueI);
        protoAdapter.encodeWithTag(writer, 10, value.valueJ);
        protoAdapter.encodeWithTag(writer, 11, value.valueK);
        writer.writeBytes(value.unknownFields());
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ReverseProtoWriter reverseProtoWriter, Object obj) throws IOException {
        WireIntegerConfig value = (WireIntegerConfig) obj;
        // The reverse writer builds its output back to front, so unknown bytes come first and tags
        // count down from 11; the final bytes equal those of the forward encode.
        reverseProtoWriter.writeBytes(value.unknownFields());
        ProtoAdapter protoAdapter = ProtoAdapter.INT32;
        protoAdapter.encodeWithTag(reverseProtoWriter, 11, value.valueK);
        protoAdapter.encodeWithTag(reverseProtoWriter, 10, value.valueJ);
        protoAdapter.encodeWithTag(reverseProtoWriter, 9, value.valueI);
        protoAdapter.encodeWithTag(reverseProtoWriter, 8, value.valueH);
        protoAdapter.encodeWithTag(reverseProtoWriter, 7, value.valueG);
        protoAdapter.encodeWithTag(reverseProtoWriter, 6, value.valueF);
        protoAdapter.encodeWithTag(reverseProtoWriter, 5, value.valueE);
        protoAdapter.encodeWithTag(reverseProtoWriter, 4, value.valueD);
        protoAdapter.encodeWithTag(reverseProtoWriter, 3, value.valueC);
        protoAdapter.encodeWithTag(reverseProtoWriter, 2, value.valueB);
        protoAdapter.encodeWithTag(reverseProtoWriter, 1, value.valueA);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final int encodedSize(Object obj) {
        WireIntegerConfig value = (WireIntegerConfig) obj;
        int size = value.unknownFields().size();
        ProtoAdapter protoAdapter = ProtoAdapter.INT32;
        // Each term is tag bytes plus varint bytes and is 0 for null; for example valueA = 3 adds
        // 2, valueK = 200 adds 3, and any negative value adds 11, because int32 negatives use a
        // 10-byte varint.
        return protoAdapter.encodedSizeWithTag(11, value.valueK) + protoAdapter.encodedSizeWithTag(10, value.valueJ) + protoAdapter.encodedSizeWithTag(9, value.valueI) + protoAdapter.encodedSizeWithTag(8, value.valueH) + protoAdapter.encodedSizeWithTag(7, value.valueG) + protoAdapter.encodedSizeWithTag(6, value.valueF) + protoAdapter.encodedSizeWithTag(5, value.valueE) + protoAdapter.encodedSizeWithTag(4, value.valueD) + protoAdapter.encodedSizeWithTag(3, value.valueC) + protoAdapter.encodedSizeWithTag(2, value.valueB) + protoAdapter.encodedSizeWithTag(1, value.valueA) + size;
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object redact(Object obj) {
        WireIntegerConfig value = (WireIntegerConfig) obj;
        // Every int field is kept; only the unknown bytes are replaced with ByteString.EMPTY.
        return new WireIntegerConfig(value.valueA, value.valueB, value.valueC, value.valueD, value.valueE, value.valueF, value.valueG, value.valueH, value.valueI, value.valueJ, value.valueK, ByteString.EMPTY);
    }
}
