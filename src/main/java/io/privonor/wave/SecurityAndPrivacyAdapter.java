/*
 * Wire ProtoAdapter registered under the SecurityAndPrivacy type URL and mapped to FlagsMessage,
 * with booleans on tags 1 to 6, 8 to 10 and 12 and strings on tags 7 and 11. Decoding gathers each
 * field into a local until the end marker and then builds the message in tag order; nothing is
 * required, so a missing tag leaves its field null. The forward encoder, the reverse encoder and
 * encodedSize each list the same twelve tags and must change together, or the size will disagree
 * with the bytes written.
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

public final class SecurityAndPrivacyAdapter extends ProtoAdapter {
    public SecurityAndPrivacyAdapter(FieldEncoding fieldEncoding, KClass kClass, Syntax syntax) {
        super(fieldEncoding, kClass, "type.googleapis.com/ssp.service.v1.DeviceFeatures.SecurityAndPrivacy", syntax, null, "ssp/service/v1/device_features.proto");
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object decode(ProtoReader protoReader) throws IOException {
        long beginMessage = protoReader.beginMessage();
        // Locals are numbered by order of appearance, not by tag: bool7 holds tag 8 and bool10
        // holds tag 12, because the two strings take tags 7 and 11.
        Boolean bool = null;
        Boolean bool2 = null;
        Boolean bool3 = null;
        Boolean bool4 = null;
        Boolean bool5 = null;
        Boolean bool6 = null;
        String strDecode = null;
        Boolean bool7 = null;
        Boolean bool8 = null;
        Boolean bool9 = null;
        String strDecode2 = null;
        Boolean bool10 = null;
        while (true) {
            int nextTag = protoReader.nextTag();
            if (nextTag == -1) {
                // The constructor takes fields in tag order, so the strings sit between bool6 and
                // bool7 and between bool9 and bool10; swapping two same-typed arguments would
                // mislabel flags without any error.
                return new FlagsMessage(bool, bool2, bool3, bool4, bool5, bool6, strDecode, bool7, bool8, bool9, strDecode2, bool10, protoReader.endMessageAndGetUnknownFields(beginMessage));
            }
            switch (nextTag) {
                case 1:
                    // A repeated tag overwrites the earlier value, so the last occurrence wins.
                    bool = ProtoAdapter.BOOL.decode(protoReader);
                    break;
                case 2:
                    bool2 = ProtoAdapter.BOOL.decode(protoReader);
                    break;
                case 3:
                    bool3 = ProtoAdapter.BOOL.decode(protoReader);
                    break;
                case 4:
                    bool4 = ProtoAdapter.BOOL.decode(protoReader);
                    break;
                case 5:
                    bool5 = ProtoAdapter.BOOL.decode(protoReader);
                    break;
                case 6:
                    bool6 = ProtoAdapter.BOOL.decode(protoReader);
                    break;
                case 7:
                    strDecode = ProtoAdapter.STRING.decode(protoReader);
                    break;
                case 8:
                    bool7 = ProtoAdapter.BOOL.decode(protoReader);
                    break;
                case 9:
                    bool8 = ProtoAdapter.BOOL.decode(protoReader);
                    break;
                case 10:
                    bool9 = ProtoAdapter.BOOL.decode(protoReader);
                    break;
                case 11:
                    strDecode2 = ProtoAdapter.STRING.decode(protoReader);
                    break;
                case 12:
                    bool10 = ProtoAdapter.BOOL.decode(protoReader);
                    break;
                default:
                    // Tags outside 1 to 12 are read into the unknown-field buffer and returned
                    // with the message rather than dropped.
                    protoReader.readUnknownField(nextTag);
                    break;
            }
        }
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ProtoWriter protoWriter, Object flagsMessage) throws IOException {
        FlagsMessage flagsMessage2 = (FlagsMessage) flagsMessage;
        ProtoAdapter<Boolean> protoAdapter = ProtoAdapter.BOOL;
        protoAdapter.encodeWithTag(protoWriter, 1, flagsMessage2.flagOne);
        protoAdapter.encodeWithTag(protoWriter, 2, flagsMessage2.flagTwo);
        protoAdapter.encodeWithTag(protoWriter, 3, flagsMessage2.flagThree);
        protoAdapter.encodeWithTag(protoWriter, 4, flagsMessage2.flagFour);
        protoAdapter.encodeWithTag(protoWriter, 5, flagsMessage2.flagFive);
        protoAdapter.encodeWithTag(protoWriter, 6, flagsMessage2.flagSix);
        ProtoAdapter<String> protoAdapter2 = ProtoAdapter.STRING;
        // Label is tag 7 and tag is tag 11, while flagSeven to flagTen are tags 8, 9, 10 and 12.
        protoAdapter2.encodeWithTag(protoWriter, 7, flagsMessage2.label);
        protoAdapter.encodeWithTag(protoWriter, 8, flagsMessage2.flagSeven);
        protoAdapter.encodeWithTag(protoWriter, 9, flagsMessage2.flagEight);
        protoAdapter.encodeWithTag(protoWriter, 10, flagsMessage2.flagNine);
        protoAdapter2.encodeWithTag(protoWriter, 11, flagsMessage2.tag);
        protoAdapter.encodeWithTag(protoWriter, 12, flagsMessage2.flagTen);
        protoWriter.writeBytes(flagsMessage2.unknownFields());
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ReverseProtoWriter reverseProtoWriter, Object flagsMessage) throws IOException {
        FlagsMessage flagsMessage2 = (FlagsMessage) flagsMessage;
        // Reverse writing starts with the unknown fields and then descends from tag 12 to 1, so
        // the finished bytes read tag 1 to 12 and then unknown fields, matching the forward
        // encoder.
        reverseProtoWriter.writeBytes(flagsMessage2.unknownFields());
        ProtoAdapter<Boolean> protoAdapter = ProtoAdapter.BOOL;
        protoAdapter.encodeWithTag(reverseProtoWriter, 12, flagsMessage2.flagTen);
        ProtoAdapter<String> protoAdapter2 = ProtoAdapter.STRING;
        protoAdapter2.encodeWithTag(reverseProtoWriter, 11, flagsMessage2.tag);
        protoAdapter.encodeWithTag(reverseProtoWriter, 10, flagsMessage2.flagNine);
        protoAdapter.encodeWithTag(reverseProtoWriter, 9, flagsMessage2.flagEight);
        protoAdapter.encodeWithTag(reverseProtoWriter, 8, flagsMessage2.flagSeven);
        protoAdapter2.encodeWithTag(reverseProtoWriter, 7, flagsMessage2.label);
        protoAdapter.encodeWithTag(reverseProtoWriter, 6, flagsMessage2.flagSix);
        protoAdapter.encodeWithTag(reverseProtoWriter, 5, flagsMessage2.flagFive);
        protoAdapter.encodeWithTag(reverseProtoWriter, 4, flagsMessage2.flagFour);
        protoAdapter.encodeWithTag(reverseProtoWriter, 3, flagsMessage2.flagThree);
        protoAdapter.encodeWithTag(reverseProtoWriter, 2, flagsMessage2.flagTwo);
        protoAdapter.encodeWithTag(reverseProtoWriter, 1, flagsMessage2.flagOne);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final int encodedSize(Object flagsMessage) {
        FlagsMessage flagsMessage2 = (FlagsMessage) flagsMessage;
        // The size is summed in stages: this total holds tag 1 and the unknown bytes, the next
        // adds tags 2 to 6 and the return adds tags 7 to 12, so each tag is counted once.
        int iEncodedSizeWithTag = ProtoAdapter.BOOL.encodedSizeWithTag(1, flagsMessage2.flagOne) + flagsMessage2.unknownFields().size();
        ProtoAdapter<Boolean> protoAdapter = ProtoAdapter.BOOL;
        int iEncodedSizeWithTag2 = protoAdapter.encodedSizeWithTag(6, flagsMessage2.flagSix) + protoAdapter.encodedSizeWithTag(5, flagsMessage2.flagFive) + protoAdapter.encodedSizeWithTag(4, flagsMessage2.flagFour) + protoAdapter.encodedSizeWithTag(3, flagsMessage2.flagThree) + protoAdapter.encodedSizeWithTag(2, flagsMessage2.flagTwo) + iEncodedSizeWithTag;
        ProtoAdapter<String> protoAdapter2 = ProtoAdapter.STRING;
        // With only flagOne set to true and no unknown fields this is 2: one key byte for tag 1
        // plus one varint byte for the value, while every null field adds 0.
        return protoAdapter.encodedSizeWithTag(12, flagsMessage2.flagTen) + protoAdapter2.encodedSizeWithTag(11, flagsMessage2.tag) + protoAdapter.encodedSizeWithTag(10, flagsMessage2.flagNine) + protoAdapter.encodedSizeWithTag(9, flagsMessage2.flagEight) + protoAdapter.encodedSizeWithTag(8, flagsMessage2.flagSeven) + protoAdapter2.encodedSizeWithTag(7, flagsMessage2.label) + iEncodedSizeWithTag2;
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object redact(Object flagsMessage) {
        FlagsMessage flagsMessage2 = (FlagsMessage) flagsMessage;
        // Redaction copies all twelve fields unchanged and clears only the unknown-field bytes.
        return new FlagsMessage(flagsMessage2.flagOne, flagsMessage2.flagTwo, flagsMessage2.flagThree, flagsMessage2.flagFour, flagsMessage2.flagFive, flagsMessage2.flagSix, flagsMessage2.label, flagsMessage2.flagSeven, flagsMessage2.flagEight, flagsMessage2.flagNine, flagsMessage2.tag, flagsMessage2.flagTen, ByteString.EMPTY);
    }
}
