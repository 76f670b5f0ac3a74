/*
 * Wire ProtoAdapter for the shared experiments message, read into and written from
 * PartitionedListMessage. Field 2 is a repeated StringFieldsMessage list and field 3 a map whose
 * adapter is created lazily; unknown fields survive decode and encode and are dropped by redact.
 * Both encode paths emit the same field order.
 */
package io.privonor.wave;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.internal.Internal;

import java.util.List;
import java.io.EOFException;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.reflect.KClass;

import okio.ByteString;

public final class ExperimentsAdapter extends ProtoAdapter {
    /**
     * Built on first getValue from StringToIntMapAdapterProvider, then reused by decode, both
     * encode methods and encodedSize.
     */
    public final Lazy mapAdapter = LazyKt.lazy(StringToIntMapAdapterProvider.INSTANCE);

    @Override
    public final Object decode(ProtoReader protoReader) throws IOException {
        ArrayList arrayList = new ArrayList();
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        long jBeginMessage = protoReader.beginMessage();
        while (true) {
            int iNextTag = protoReader.nextTag();
            // nextTag returns -1 at the end of the message, when the collected list, map and
            // unknown-field bytes are returned together.
            if (iNextTag == -1) {
                return new PartitionedListMessage(arrayList, linkedHashMap,
                        protoReader.endMessageAndGetUnknownFields(jBeginMessage));
            }
            if (iNextTag != 2) {
                if (iNextTag != 3) {
                    // Unrecognised tags are skipped here but kept by the reader and come back from
                    // endMessageAndGetUnknownFields.
                    protoReader.readUnknownField(iNextTag);
                } else {
                    // Each tag-3 occurrence decodes into its own map and is merged with putAll, so
                    // a key repeated later in the stream overwrites the earlier value.
                    linkedHashMap.putAll((Map) ((ProtoAdapter) this.mapAdapter.getValue()).decode(protoReader));
                }
            } else {
                arrayList.add(StringFieldsMessage.ADAPTER.decode(protoReader));
            }
        }
    }

    @Override
    public final void encode(ProtoWriter protoWriter, Object obj) throws IOException {
        PartitionedListMessage partitionedListMessage = (PartitionedListMessage) obj;
        StringFieldsMessage.ADAPTER.asRepeated().encodeWithTag(protoWriter, 2, partitionedListMessage.items);
        ((ProtoAdapter) this.mapAdapter.getValue()).encodeWithTag(protoWriter, 3,
                partitionedListMessage.partitions);
        // Unknown fields are written last, after fields 2 and 3.
        protoWriter.writeBytes(partitionedListMessage.unknownFields());
    }

    @Override
    public final void encode(ReverseProtoWriter reverseProtoWriter, Object obj) throws IOException {
        PartitionedListMessage partitionedListMessage = (PartitionedListMessage) obj;
        // ReverseProtoWriter builds output from the end backwards, so these calls run in the
        // reverse of the forward encode to give the same byte order: items, map, unknown fields.
        reverseProtoWriter.writeBytes(partitionedListMessage.unknownFields());
        ((ProtoAdapter) this.mapAdapter.getValue()).encodeWithTag(reverseProtoWriter, 3,
                partitionedListMessage.partitions);
        StringFieldsMessage.ADAPTER.asRepeated().encodeWithTag(reverseProtoWriter, 2,
                partitionedListMessage.items);
    }

    @Override
    public final int encodedSize(Object obj) {
        PartitionedListMessage partitionedListMessage = (PartitionedListMessage) obj;
        return ((ProtoAdapter) this.mapAdapter.getValue()).encodedSizeWithTag(3, partitionedListMessage.partitions)
                + StringFieldsMessage.ADAPTER.asRepeated().encodedSizeWithTag(2, partitionedListMessage.items)
                + partitionedListMessage.unknownFields().size();
    }

    @Override
    public final Object redact(Object obj) {
        PartitionedListMessage partitionedListMessage = (PartitionedListMessage) obj;
        List items = new ArrayList(partitionedListMessage.items);
        Internal.redactElements(items, StringFieldsMessage.ADAPTER);
        // The result keeps partitions as they are and carries no unknown fields.
        return new PartitionedListMessage(
                items,
                partitionedListMessage.partitions,
                ByteString.EMPTY);
    }

    public ExperimentsAdapter(FieldEncoding fieldEncoding, KClass kClass, Syntax syntax) {
        // The type URL and proto path name the schema this adapter serves.
        super(fieldEncoding, kClass, "type.googleapis.com/shared.experiments.v1.Experiments", syntax, null,
                "shared/experiments/v1/experiments.proto");
    }
}
