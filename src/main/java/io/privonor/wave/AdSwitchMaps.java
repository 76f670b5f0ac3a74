/*
 * Builds two lookup tables that turn enum constants into small case numbers, so code can switch on
 * a plain int taken from a constant's ordinal. Each table is an int array indexed by ordinal() and
 * holding a 1-based case number. Both are filled once, in the static initializer, and are not
 * written again after that.
 */
package io.privonor.wave;

/* Ordinal lookup tables for switches over ResourceType and VastErrorCode. */
public abstract class AdSwitchMaps {
    /**
     * Indexed by ResourceType ordinal: HTML maps to 1, STATIC to 2 and IFRAME to 3.
     */
    public static final int[] $SwitchMap$io$privonor$wave$ResourceType;
    public static final int[] $SwitchMap$io$privonor$wave$VastErrorCode;

    static {
        // The array is sized to values(), so every ordinal is a valid index; a constant not listed
        // below keeps 0, which matches no case.
        int[] resourceTypes = new int[ResourceType.values().length];
        // Each store sits in its own try, so if a constant is missing from the enum at run time
        // (NoSuchFieldError), only that entry is skipped and the table still builds.
        try {
            resourceTypes[ResourceType.HTML.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            resourceTypes[ResourceType.STATIC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            resourceTypes[ResourceType.IFRAME.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$privonor$wave$ResourceType = resourceTypes;
        // Same scheme for VastErrorCode, with case numbers 1 to 13 in listed order; they are
        // positions only, e.g. if WRAPPER_TIMEOUT had ordinal 2, errorCodes[2] would hold 7.
        int[] errorCodes = new int[VastErrorCode.values().length];
        try {
            errorCodes[VastErrorCode.SCHEMA_VALIDATION_ERROR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            errorCodes[VastErrorCode.NO_AD_RESPONSE_AFTER_WRAPPER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            errorCodes[VastErrorCode.XML_PARSING_ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            errorCodes[VastErrorCode.UNEXPECTED_AD_TYPE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            errorCodes[VastErrorCode.EXPECTED_DIFFERENT_LINEARITY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            errorCodes[VastErrorCode.EXPECTED_DIFFERENT_DURATION.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            errorCodes[VastErrorCode.WRAPPER_TIMEOUT.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            errorCodes[VastErrorCode.WRAPPER_LIMIT_REACHED.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            errorCodes[VastErrorCode.MEDIA_FILE_NOT_FOUND.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            errorCodes[VastErrorCode.MEDIA_FILE_DISPLAY_ERROR.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            errorCodes[VastErrorCode.UNDEFINED_VAST_ERROR.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            errorCodes[VastErrorCode.GENERAL_COMPANION_ERROR.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            errorCodes[VastErrorCode.COMPANION_DISPLAY_ERROR.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$privonor$wave$VastErrorCode = errorCodes;
    }
}
