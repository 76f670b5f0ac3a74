package io.privonor.wave;

/**
 * The SDK module's build constants (the Android build generates this class): only the field the
 * code reads, a class name hidden like ReflectionNames.
 */
public final class BuildConfig {
    public static final String composableClassName = StringConstants.decode(new byte[]{});
}
