/*
 * Holds a fixed set of name constants, each produced by StringConstants.decode from a byte array.
 * The class is abstract with only static members, so it is never instantiated; readers take the
 * public fields directly. All values are computed together the first time the class is
 * initialised, and a failure in decode would surface as a class initialisation error at the first
 * access.
 */
package io.privonor.wave;

/**
 * Hidden method and key names that the al impression readers (WfJsonParser, DeclaredMethodFilter,
 * MethodLookup10, MethodLookupFunction) look up, decoded like ReflectionNames.
 */
public abstract class MethodNames {
    /**
     * Decoded once at class initialisation and shared by every reader; reassignment is impossible
     * because the field is final.
     */
    public static final String classAdapterKey = StringConstants.decode(new byte[]{});
    public static final String classBooleanMethod = StringConstants.decode(new byte[]{});
    public static final String entriesKey = StringConstants.decode(new byte[]{});
    public static final String interstitialFormat = StringConstants.decode(new byte[]{});
    public static final String requestIdKey = StringConstants.decode(new byte[]{});
    public static final String requestInfoKey = StringConstants.decode(new byte[]{});
    public static final String responseKey = StringConstants.decode(new byte[]{});
    public static final String rewardedFormat = StringConstants.decode(new byte[]{});
    public static final String sdkVersionKey = StringConstants.decode(new byte[]{});
    public static final String secondInterstitialFormat = StringConstants.decode(new byte[]{});
    public static final String stringGetterName = StringConstants.decode(new byte[]{});
    public static final String targetMethodName = StringConstants.decode(new byte[]{});
    public static final String thirdInterstitialFormat = StringConstants.decode(new byte[]{});
}
