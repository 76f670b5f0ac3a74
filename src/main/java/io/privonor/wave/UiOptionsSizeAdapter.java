/*
 * Wire adapter for UiOptions.Size, read into AdConfigInfo as a width at tag 1 and a height at tag
 * 2, both uint32. Any other tag is preserved as an unknown field and written back after the two
 * sizes.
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

public final class UiOptionsSizeAdapter extends ProtoAdapter {
    public UiOptionsSizeAdapter(FieldEncoding fieldEncoding, KClass<AdConfigInfo> kClass, Syntax syntax) {
        super(fieldEncoding, kClass, "type.googleapis.com/ssp.service.v1.UiOptions.Size", syntax, (Object) null, "ssp/service/v1/ui_options.proto");
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object decode(ProtoReader protoReader) throws IOException {
        long beginMessage = protoReader.beginMessage();
        Integer width = null;
        Integer height = null;
        while (true) {
            int nextTag = protoReader.nextTag();
            // End of message. width or height stays null when its tag was absent.
            if (nextTag == -1) {
                return new AdConfigInfo(width, height, protoReader.endMessageAndGetUnknownFields(beginMessage));
            } else if (nextTag == 1) {
                // A later tag 1 overrides an earlier one, so the last value read wins, and the
                // same holds for tag 2.
                width = ProtoAdapter.UINT32.decode(protoReader);
            } else if (nextTag != 2) {
                protoReader.readUnknownField(nextTag);
            } else {
                height = ProtoAdapter.UINT32.decode(protoReader);
            }
        }
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ProtoWriter protoWriter, Object obj) throws IOException {
        AdConfigInfo uiOptionsSize = (AdConfigInfo) obj;
        ProtoAdapter<Integer> protoAdapter = ProtoAdapter.UINT32;
        // Null sizes are skipped by encodeWithTag, so an AdConfigInfo with neither size set
        // encodes to its unknown bytes alone.
        protoAdapter.encodeWithTag(protoWriter, 1, uiOptionsSize.width);
        protoAdapter.encodeWithTag(protoWriter, 2, uiOptionsSize.height);
        protoWriter.writeBytes(uiOptionsSize.unknownFields());
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ReverseProtoWriter reverseProtoWriter, Object obj) throws IOException {
        AdConfigInfo uiOptionsSize = (AdConfigInfo) obj;
        // Writes in reverse order: unknown bytes, then height, then width. Read forwards, the
        // output is width, height, unknown bytes.
        reverseProtoWriter.writeBytes(uiOptionsSize.unknownFields());
        ProtoAdapter<Integer> protoAdapter = ProtoAdapter.UINT32;
        protoAdapter.encodeWithTag(reverseProtoWriter, 2, uiOptionsSize.height);
        protoAdapter.encodeWithTag(reverseProtoWriter, 1, uiOptionsSize.width);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final int encodedSize(Object obj) {
        AdConfigInfo uiOptionsSize = (AdConfigInfo) obj;
        int size = uiOptionsSize.unknownFields().size();
        ProtoAdapter<Integer> protoAdapter = ProtoAdapter.UINT32;
        // Example: width 320 takes key byte 8 plus two varint bytes because 320 is above 127, so 3
        // bytes. Height 50 takes key 16 plus one byte, so 2 bytes. With no unknown fields the
        // result is 5.
        return protoAdapter.encodedSizeWithTag(2, uiOptionsSize.height) + protoAdapter.encodedSizeWithTag(1, uiOptionsSize.width) + size;
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object redact(Object obj) {
        AdConfigInfo uiOptionsSize = (AdConfigInfo) obj;
        // Returns a copy with unknown fields stripped, keeping width and height.
        return new AdConfigInfo(uiOptionsSize.width, uiOptionsSize.height, ByteString.EMPTY);
    }
}
