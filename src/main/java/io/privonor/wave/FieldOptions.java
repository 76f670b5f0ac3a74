/*
 * Runtime-visible annotation carrying an optional name and an ignore flag, readable by reflection.
 */
package io.privonor.wave;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface FieldOptions {
    String name() default "";

    boolean ignore() default false;
}
