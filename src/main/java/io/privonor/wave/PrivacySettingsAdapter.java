/*
 * Reads and writes PrivacySettings, a flat message of one country-code string under tag 1 and
 * twenty-one booleans under tags 2 to 22, none of them required. decode starts every field as null
 * and sets only the tags it meets, so an absent flag reaches PrivacySettings as null rather than
 * false. Any tag past 22 is kept as an unknown field. The forward encoder writes tags 1 to 22 and
 * then the unknown bytes, and the reverse encoder writes the same list backwards. encodedSize sums
 * the same terms, so all three must change together when a field is added.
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
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.reflect.KClass;

import okio.ByteString;

/**
 * Wire adapter for PrivacySettings; fields are numbered in declaration order and unknown fields are kept.
 */
public final class PrivacySettingsAdapter extends ProtoAdapter<PrivacySettings> {

    public PrivacySettingsAdapter(
            FieldEncoding fieldEncoding,
            KClass<PrivacySettings> type,
            Syntax syntax
    ) {
        // No type URL, identity value or source file is passed to the base adapter.
        super(fieldEncoding, type, null,
                syntax, null, null);
    }

    @Override
    public PrivacySettings decode(ProtoReader reader) throws IOException {
        // Every local starts as null, so the message can tell a flag that was never sent from one
        // sent as false.
        String countryCode = null;
        Boolean gdprApplies = null;
        Boolean ccpaApplies = null;
        Boolean limitAdTracking = null;
        Boolean coppa = null;
        Boolean personalized = null;
        Boolean ageRestricted = null;
        Boolean analyticsEnabled = null;
        Boolean crashReporting = null;
        Boolean marketingOptIn = null;
        Boolean thirdPartySharing = null;
        Boolean dataSale = null;
        Boolean locationAllowed = null;
        Boolean cameraAllowed = null;
        Boolean microphoneAllowed = null;
        Boolean contactsAllowed = null;
        Boolean notificationsAllowed = null;
        Boolean backgroundSync = null;
        Boolean debugLogging = null;
        Boolean testModeEnabled = null;
        Boolean verboseLogging = null;
        Boolean sandbox = null;
        // The value from beginMessage marks this message's bounds and must go back to
        // endMessageAndGetUnknownFields.
        long token = reader.beginMessage();
        int tag;
        // nextTag returns -1 once the message's bytes are used up, which ends the loop.
        while ((tag = reader.nextTag()) != -1) {
            // Tag numbers, not the order of fields in the class, decide which value each case
            // sets.
            switch (tag) {
                case 1:
                    // The country code is the only length-delimited field, and its text is taken
                    // as sent, with no check of its form.
                    countryCode = ProtoAdapter.STRING.decode(reader);
                    break;
                case 2:
                    // Each boolean tag is read as a varint. If a tag repeats, the later value
                    // wins: tag 2 sent as true and then false leaves gdprApplies false.
                    gdprApplies = ProtoAdapter.BOOL.decode(reader);
                    break;
                case 3:
                    ccpaApplies = ProtoAdapter.BOOL.decode(reader);
                    break;
                case 4:
                    limitAdTracking = ProtoAdapter.BOOL.decode(reader);
                    break;
                case 5:
                    coppa = ProtoAdapter.BOOL.decode(reader);
                    break;
                case 6:
                    personalized = ProtoAdapter.BOOL.decode(reader);
                    break;
                case 7:
                    ageRestricted = ProtoAdapter.BOOL.decode(reader);
                    break;
                case 8:
                    analyticsEnabled = ProtoAdapter.BOOL.decode(reader);
                    break;
                case 9:
                    crashReporting = ProtoAdapter.BOOL.decode(reader);
                    break;
                case 10:
                    marketingOptIn = ProtoAdapter.BOOL.decode(reader);
                    break;
                case 11:
                    thirdPartySharing = ProtoAdapter.BOOL.decode(reader);
                    break;
                case 12:
                    dataSale = ProtoAdapter.BOOL.decode(reader);
                    break;
                case 13:
                    locationAllowed = ProtoAdapter.BOOL.decode(reader);
                    break;
                case 14:
                    cameraAllowed = ProtoAdapter.BOOL.decode(reader);
                    break;
                case 15:
                    microphoneAllowed = ProtoAdapter.BOOL.decode(reader);
                    break;
                case 16:
                    // From tag 16 on, each key needs two varint bytes, because 16 shifted left by
                    // three is 128, which no longer fits in seven bits.
                    contactsAllowed = ProtoAdapter.BOOL.decode(reader);
                    break;
                case 17:
                    notificationsAllowed = ProtoAdapter.BOOL.decode(reader);
                    break;
                case 18:
                    backgroundSync = ProtoAdapter.BOOL.decode(reader);
                    break;
                case 19:
                    debugLogging = ProtoAdapter.BOOL.decode(reader);
                    break;
                case 20:
                    testModeEnabled = ProtoAdapter.BOOL.decode(reader);
                    break;
                case 21:
                    verboseLogging = ProtoAdapter.BOOL.decode(reader);
                    break;
                // Tag 22 is the highest known tag; anything above it falls to the default branch.
                case 22:
                    sandbox = ProtoAdapter.BOOL.decode(reader);
                    break;
                default:
                    // An unknown tag such as 23 is buffered with its wire type and later written
                    // back unchanged by both encoders.
                    reader.readUnknownField(tag);
                    break;
            }
        }
        // The unknown bytes are gathered only after the loop, once every tag has been seen.
        ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
        // The twenty-two values go to the constructor in tag order, followed by the unknown
        // fields. Reordering them here would swap flags of the same type without any error.
        return new PrivacySettings(countryCode, gdprApplies, ccpaApplies, limitAdTracking, coppa, personalized, ageRestricted, analyticsEnabled, crashReporting, marketingOptIn, thirdPartySharing, dataSale, locationAllowed, cameraAllowed, microphoneAllowed, contactsAllowed, notificationsAllowed, backgroundSync, debugLogging, testModeEnabled, verboseLogging, sandbox, unknownFields);
    }

    @Override
    public void encode(ProtoWriter writer, PrivacySettings message) throws IOException {
        // A null field writes nothing, so only the flags that were set take space, and fields go
        // out in ascending tag order. For example, a message with only gdprApplies true encodes as
        // two bytes: the key for tag 2 and the value.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, message.getCountryCode());
        // Booleans are written as one-byte varints, 0 or 1.
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, message.getGdprApplies());
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, message.getCcpaApplies());
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, message.getLimitAdTracking());
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, message.getCoppa());
        ProtoAdapter.BOOL.encodeWithTag(writer, 6, message.getPersonalized());
        ProtoAdapter.BOOL.encodeWithTag(writer, 7, message.getAgeRestricted());
        ProtoAdapter.BOOL.encodeWithTag(writer, 8, message.getAnalyticsEnabled());
        ProtoAdapter.BOOL.encodeWithTag(writer, 9, message.getCrashReporting());
        ProtoAdapter.BOOL.encodeWithTag(writer, 10, message.getMarketingOptIn());
        ProtoAdapter.BOOL.encodeWithTag(writer, 11, message.getThirdPartySharing());
        ProtoAdapter.BOOL.encodeWithTag(writer, 12, message.getDataSale());
        ProtoAdapter.BOOL.encodeWithTag(writer, 13, message.getLocationAllowed());
        ProtoAdapter.BOOL.encodeWithTag(writer, 14, message.getCameraAllowed());
        ProtoAdapter.BOOL.encodeWithTag(writer, 15, message.getMicrophoneAllowed());
        ProtoAdapter.BOOL.encodeWithTag(writer, 16, message.getContactsAllowed());
        ProtoAdapter.BOOL.encodeWithTag(writer, 17, message.getNotificationsAllowed());
        ProtoAdapter.BOOL.encodeWithTag(writer, 18, message.getBackgroundSync());
        ProtoAdapter.BOOL.encodeWithTag(writer, 19, message.getDebugLogging());
        ProtoAdapter.BOOL.encodeWithTag(writer, 20, message.getTestModeEnabled());
        ProtoAdapter.BOOL.encodeWithTag(writer, 21, message.getVerboseLogging());
        ProtoAdapter.BOOL.encodeWithTag(writer, 22, message.getSandbox());
        // Unknown fields come last, after all known tags.
        writer.writeBytes(message.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, PrivacySettings message) throws IOException {
        // The reverse writer builds the buffer from the end, so the unknown fields go in first and
        // the tags follow from 22 down to 1. The finished bytes match the forward encoder.
        writer.writeBytes(message.unknownFields());
        // Tag 22 is written right after the unknown bytes, so in the output it sits just before
        // them.
        ProtoAdapter.BOOL.encodeWithTag(writer, 22, message.getSandbox());
        ProtoAdapter.BOOL.encodeWithTag(writer, 21, message.getVerboseLogging());
        ProtoAdapter.BOOL.encodeWithTag(writer, 20, message.getTestModeEnabled());
        ProtoAdapter.BOOL.encodeWithTag(writer, 19, message.getDebugLogging());
        ProtoAdapter.BOOL.encodeWithTag(writer, 18, message.getBackgroundSync());
        ProtoAdapter.BOOL.encodeWithTag(writer, 17, message.getNotificationsAllowed());
        ProtoAdapter.BOOL.encodeWithTag(writer, 16, message.getContactsAllowed());
        ProtoAdapter.BOOL.encodeWithTag(writer, 15, message.getMicrophoneAllowed());
        ProtoAdapter.BOOL.encodeWithTag(writer, 14, message.getCameraAllowed());
        ProtoAdapter.BOOL.encodeWithTag(writer, 13, message.getLocationAllowed());
        ProtoAdapter.BOOL.encodeWithTag(writer, 12, message.getDataSale());
        ProtoAdapter.BOOL.encodeWithTag(writer, 11, message.getThirdPartySharing());
        ProtoAdapter.BOOL.encodeWithTag(writer, 10, message.getMarketingOptIn());
        ProtoAdapter.BOOL.encodeWithTag(writer, 9, message.getCrashReporting());
        ProtoAdapter.BOOL.encodeWithTag(writer, 8, message.getAnalyticsEnabled());
        ProtoAdapter.BOOL.encodeWithTag(writer, 7, message.getAgeRestricted());
        ProtoAdapter.BOOL.encodeWithTag(writer, 6, message.getPersonalized());
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, message.getCoppa());
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, message.getLimitAdTracking());
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, message.getCcpaApplies());
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, message.getGdprApplies());
        // The country code, written last here, ends up first in the output.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, message.getCountryCode());
    }

    @Override
    public int encodedSize(PrivacySettings message) {
        // Each term is 0 for a null field. For example, countryCode "US" costs 4 bytes: key,
        // length and two characters. A set flag under tags 2 to 15 costs 2 bytes, and one under
        // tags 16 to 22 costs 3. With every flag set, the booleans alone add 14 × 2 + 7 × 3 = 49
        // bytes.
        return message.unknownFields().size()
                + ProtoAdapter.STRING.encodedSizeWithTag(1, message.getCountryCode())
                + ProtoAdapter.BOOL.encodedSizeWithTag(2, message.getGdprApplies())
                + ProtoAdapter.BOOL.encodedSizeWithTag(3, message.getCcpaApplies())
                + ProtoAdapter.BOOL.encodedSizeWithTag(4, message.getLimitAdTracking())
                + ProtoAdapter.BOOL.encodedSizeWithTag(5, message.getCoppa())
                + ProtoAdapter.BOOL.encodedSizeWithTag(6, message.getPersonalized())
                + ProtoAdapter.BOOL.encodedSizeWithTag(7, message.getAgeRestricted())
                + ProtoAdapter.BOOL.encodedSizeWithTag(8, message.getAnalyticsEnabled())
                + ProtoAdapter.BOOL.encodedSizeWithTag(9, message.getCrashReporting())
                + ProtoAdapter.BOOL.encodedSizeWithTag(10, message.getMarketingOptIn())
                + ProtoAdapter.BOOL.encodedSizeWithTag(11, message.getThirdPartySharing())
                + ProtoAdapter.BOOL.encodedSizeWithTag(12, message.getDataSale())
                + ProtoAdapter.BOOL.encodedSizeWithTag(13, message.getLocationAllowed())
                + ProtoAdapter.BOOL.encodedSizeWithTag(14, message.getCameraAllowed())
                + ProtoAdapter.BOOL.encodedSizeWithTag(15, message.getMicrophoneAllowed())
                + ProtoAdapter.BOOL.encodedSizeWithTag(16, message.getContactsAllowed())
                + ProtoAdapter.BOOL.encodedSizeWithTag(17, message.getNotificationsAllowed())
                + ProtoAdapter.BOOL.encodedSizeWithTag(18, message.getBackgroundSync())
                + ProtoAdapter.BOOL.encodedSizeWithTag(19, message.getDebugLogging())
                + ProtoAdapter.BOOL.encodedSizeWithTag(20, message.getTestModeEnabled())
                + ProtoAdapter.BOOL.encodedSizeWithTag(21, message.getVerboseLogging())
                + ProtoAdapter.BOOL.encodedSizeWithTag(22, message.getSandbox());
    }

    /**
     * Redaction keeps every field and drops only the unknown fields.
     */
    @Override
    public PrivacySettings redact(PrivacySettings message) {
        // A redacted copy still carries every flag and the country code. It encodes to the same
        // bytes as the original, minus the unknown fields.
        return new PrivacySettings(message.getCountryCode(), message.getGdprApplies(), message.getCcpaApplies(), message.getLimitAdTracking(), message.getCoppa(), message.getPersonalized(), message.getAgeRestricted(), message.getAnalyticsEnabled(), message.getCrashReporting(), message.getMarketingOptIn(), message.getThirdPartySharing(), message.getDataSale(), message.getLocationAllowed(), message.getCameraAllowed(), message.getMicrophoneAllowed(), message.getContactsAllowed(), message.getNotificationsAllowed(), message.getBackgroundSync(), message.getDebugLogging(), message.getTestModeEnabled(), message.getVerboseLogging(), message.getSandbox(), ByteString.EMPTY);
    }
}
