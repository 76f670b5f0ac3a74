package io.privonor.wave.internal;

import io.privonor.wave.SdkInitProvider;

/**
 * Wave SDK init provider; inherits all behaviour from {@link SdkInitProvider}.
 */
public final class PrivonorWaveInitProvider extends SdkInitProvider {}
