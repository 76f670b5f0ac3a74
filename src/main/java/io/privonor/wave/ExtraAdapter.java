/*
 * Wire adapter for shared.extra.v1.Extra, held as ExtraMapMessage with a single map field at tag
 * 1. The map entries pass through a lazily created adapter from StringMapAdapterFactory, which
 * sizing, both encoders and decode all share. Decoding merges every tag-1 entry into one
 * insertion-ordered map and keeps other tags as unknown bytes. Redaction copies the map and
 * redacts its values.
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
import java.util.ArrayList;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.reflect.KClass;

import okio.ByteString;

public final class ExtraAdapter extends ProtoAdapter<ExtraMapMessage> {
    /**
     * Created on the first getValue call and reused afterwards; every tag-1 map entry is sized,
     * written and read through it.
     */
    public final Lazy entryAdapter = LazyKt.lazy(StringMapAdapterFactory.INSTANCE);

    public ExtraAdapter(FieldEncoding fieldEncoding, KClass<ExtraMapMessage> kClass, Syntax syntax) {
        super(fieldEncoding, kClass, "type.googleapis.com/shared.extra.v1.Extra", syntax, null, "shared/extra/v1/extra.proto");
    }

    @Override // com.squareup.wire.ProtoAdapter
    public int encodedSize(ExtraMapMessage extraMapMessage) {
        // The map is sized entry by entry through the entry adapter, with each entry under tag 1,
        // and the unknown bytes are added on top.
        return extraMapMessage.unknownFields().size() + ((ProtoAdapter) this.entryAdapter.getValue()).encodedSizeWithTag(1, extraMapMessage.extra);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public void encode(ProtoWriter protoWriter, ExtraMapMessage extraMapMessage) throws IOException {
        ((ProtoAdapter) this.entryAdapter.getValue()).encodeWithTag(protoWriter, 1, extraMapMessage.extra);
        protoWriter.writeBytes(extraMapMessage.unknownFields());
    }

    @Override // com.squareup.wire.ProtoAdapter
    public void encode(ReverseProtoWriter reverseProtoWriter, ExtraMapMessage extraMapMessage) throws IOException {
        // The reverse writer emits fields back to front, so the unknown bytes are written before
        // the map.
        reverseProtoWriter.writeBytes(extraMapMessage.unknownFields());
        ((ProtoAdapter) this.entryAdapter.getValue()).encodeWithTag(reverseProtoWriter, 1, extraMapMessage.extra);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public ExtraMapMessage decode(ProtoReader protoReader) throws IOException {
        // LinkedHashMap keeps the order in which entries were read; a key seen twice keeps its
        // first position but takes the later value through putAll.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        long beginMessage = protoReader.beginMessage();
        while (true) {
            int nextTag = protoReader.nextTag();
            if (nextTag == -1) {
                return new ExtraMapMessage(linkedHashMap, protoReader.endMessageAndGetUnknownFields(beginMessage));
            } else if (nextTag != 1) {
                protoReader.readUnknownField(nextTag);
            } else {
                // Each tag-1 occurrence decodes to a map holding one entry, which is merged into
                // the map being built.
                linkedHashMap.putAll((Map) ((ProtoAdapter) this.entryAdapter.getValue()).decode(protoReader));
            }
        }
    }

    @Override // com.squareup.wire.ProtoAdapter
    public ExtraMapMessage redact(ExtraMapMessage extraMapMessage) {
        // redactElements is given a copy, so the source message's map is left as it is; values are
        // redacted with SharedExtraMessage.ADAPTER and the unknown fields are dropped.
        Map map = new LinkedHashMap(extraMapMessage.extra);
        Internal.redactElements(map, SharedExtraMessage.ADAPTER);
        return new ExtraMapMessage(map, ByteString.EMPTY);
    }
}
