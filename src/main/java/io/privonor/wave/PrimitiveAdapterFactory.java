/*
 * Chooses the JSON adapter for a requested type, checking in a fixed order. A type with
 * annotations is declined; primitives, their boxed forms and String get shared adapters, and
 * Object gets a new ObjectJsonAdapter. Any other type is looked up through EmptyAnnotations.get,
 * then falls back to an enum adapter, and otherwise returns null. readIntInRange is a helper that
 * reads an int and checks it against bounds.
 */
package io.privonor.wave;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Set;

public final class PrimitiveAdapterFactory implements JsonAdapterFactory {
    public static final PrimitiveAdapterFactory INSTANCE = new PrimitiveAdapterFactory();
    /**
     * A single instance of each adapter is shared across all calls; the boxed types get the
     * nullSafe2 form of the same instance.
     */
    public static final BooleanValueAdapter booleanAdapter = new BooleanValueAdapter();
    public static final ByteJsonAdapter byteAdapter = new ByteJsonAdapter();
    public static final CharacterJsonAdapter charAdapter = new CharacterJsonAdapter();
    public static final DoubleAdapter doubleAdapter = new DoubleAdapter();
    public static final FloatValueAdapter floatAdapter = new FloatValueAdapter();
    public static final IntegerJsonAdapter intAdapter = new IntegerJsonAdapter();
    public static final LongJsonAdapter longAdapter = new LongJsonAdapter();
    public static final ShortJsonAdapter shortAdapter = new ShortJsonAdapter();
    public static final StringJsonAdapter stringAdapter = new StringJsonAdapter();

    @Override
    public final JsonTypeAdapter create(Type type, Set annotations, JsonAdapterRegistry moshi) {
        // Any annotation makes this factory return null, leaving annotated types to other
        // factories.
        if (!annotations.isEmpty()) {
            return null;
        }
        // Primitive classes get the bare adapter; the boxed classes further down get its nullSafe2
        // form, e.g. int.class gets intAdapter, while Integer.class gets intAdapter.nullSafe2().
        if (type == boolean.class) {
            return INSTANCE.booleanAdapter;
        }
        if (type == byte.class) {
            return INSTANCE.byteAdapter;
        }
        if (type == char.class) {
            return INSTANCE.charAdapter;
        }
        if (type == double.class) {
            return INSTANCE.doubleAdapter;
        }
        if (type == float.class) {
            return INSTANCE.floatAdapter;
        }
        if (type == int.class) {
            return INSTANCE.intAdapter;
        }
        if (type == long.class) {
            return INSTANCE.longAdapter;
        }
        if (type == short.class) {
            return INSTANCE.shortAdapter;
        }
        if (type == Boolean.class) {
            return INSTANCE.booleanAdapter.nullSafe2();
        }
        if (type == Byte.class) {
            return INSTANCE.byteAdapter.nullSafe2();
        }
        if (type == Character.class) {
            return INSTANCE.charAdapter.nullSafe2();
        }
        if (type == Double.class) {
            return INSTANCE.doubleAdapter.nullSafe2();
        }
        if (type == Float.class) {
            return INSTANCE.floatAdapter.nullSafe2();
        }
        if (type == Integer.class) {
            return INSTANCE.intAdapter.nullSafe2();
        }
        if (type == Long.class) {
            return INSTANCE.longAdapter.nullSafe2();
        }
        if (type == Short.class) {
            return INSTANCE.shortAdapter.nullSafe2();
        }
        if (type == String.class) {
            return INSTANCE.stringAdapter.nullSafe2();
        }
        if (type == Object.class) {
            // A new ObjectJsonAdapter is built on every call and is given the registry passed in.
            return new ObjectJsonAdapter(moshi).nullSafe2();
        }
        // This is reached only by types not matched exactly above, so a primitive never reaches
        // the lookup or enum steps; a non-null lookup result wins over the enum fallback.
        Class rawType = JavaTypes.rawTypeOf(type);
        JsonTypeAdapter extAdapter = EmptyAnnotations.get(moshi, type, rawType);
        if (extAdapter != null) {
            return extAdapter;
        }
        // An enum raw type gets an EnumValueAdapter; any other type returns null.
        if (rawType.isEnum()) {
            return new EnumValueAdapter(rawType).nullSafe2();
        }
        return null;
    }

    /* Reads an int and rejects values outside [min, max]. */
    public static int readIntInRange(JsonValueReader jsonReader, String name, int min, int max) {
        // Both bounds are inclusive: with min 0 and max 10, both 0 and 10 pass, while 12 throws
        // WaveException2 reading "Expected count but was 12 at path …" when the name passed is
        // "count".
        int value = jsonReader.nextInt();
        if (min > value || value > max) {
            // Arrays.copyOf with length 3 keeps all three arguments for the three format slots.
            throw new WaveException2(String.format("Expected %s but was %s at path %s", Arrays.copyOf(new Object[]{name, Integer.valueOf(value), jsonReader.getPath()}, 3)));
        }
        return value;
    }
}
