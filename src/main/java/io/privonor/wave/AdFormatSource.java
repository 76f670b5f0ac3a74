/*
 * Interface for anything that can report an ad format as a Size.
 */
package io.privonor.wave;

public interface AdFormatSource {
    Size getFormat();
}
