/*
 * A singleton coded enum value with code 0. Equality depends only on type, so every BatteryType
 * instance equals BATTERY and they all share one fixed hash code.
 */
package io.privonor.wave;

public final class BatteryType extends AbstractCodedEnum {
   public static final BatteryType BATTERY = new BatteryType();

   public BatteryType() {
      super(0);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return other instanceof BatteryType;
      }
   }

   @Override
   public final int hashCode() {
      return 1899252570;
   }

   @Override
   public final String toString() {
      return "BATTERY";
   }
}
