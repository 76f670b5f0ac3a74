/*
 * Declares no members, so implementing it adds only the type itself.
 */
package io.privonor.wave;

public interface EmptyMarker3 {
}
