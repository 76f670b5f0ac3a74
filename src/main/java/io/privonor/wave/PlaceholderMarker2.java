/*
 * An empty final class with no fields, methods or behavior.
 */
package io.privonor.wave;

public final class PlaceholderMarker2 {
}
