/*
 * Annotation kept at run time, so reflection can read its generateAdapter flag, which defaults to
 * true.
 */
package io.privonor.wave;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface GenerateAdapter {
    boolean generateAdapter() default true;
}
