package io.privonor.wave;

import java.lang.reflect.Field;

/** A named Java field paired with its {@link FieldConverter}. */
public final class FieldBinding {
  /**
   * Binds a field name to the reflective Field and the converter used for its value.
   */
  public final String name;
  public final Field field;
  public final FieldConverter converter;

  public FieldBinding(String name, Field field, FieldConverter converter) {
    this.name = name;
    this.field = field;
    this.converter = converter;
  }
}
