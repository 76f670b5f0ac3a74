/*
 * Gives each constant of an enum class its own new task queue, kept in a map in declaration order,
 * plus one fallback queue outside the map.
 */
package io.privonor.wave;

import java.util.LinkedHashMap;

import kotlin.collections.MapsKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.ranges.RangesKt;
import kotlin.reflect.KClass;

public final class EnumKeyedRegistry {
  public final LinkedHashMap entries;
  public final TaskQueue fallback;

  public EnumKeyedRegistry(KClass kClass) {
    // A non-enum class gives null here and fails at enumArr.length.
    Enum[] enumArr = (Enum[]) JvmClassMappingKt.getJavaClass(kClass).getEnumConstants();
    LinkedHashMap linkedHashMap =
        new LinkedHashMap(RangesKt.coerceAtLeast(MapsKt.mapCapacity(enumArr.length), 16));
    for (Enum entry : enumArr) {
      linkedHashMap.put(entry, new TaskQueue());
    }
    this.entries = linkedHashMap;
    this.fallback = new TaskQueue();
  }
}
