package io.privonor.wave;

/**
 * Has no members; it is used only as a type.
 */
public final class EmptyMarker {}
