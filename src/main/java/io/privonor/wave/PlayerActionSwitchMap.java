/*
 * Builds a table indexed by PlayerAction ordinal that numbers FAST_FORWARD, SKIP, CLOSE,
 * REWARD_GRANTED_SKIP and REWARD_GRANTED_CLOSE from 1 to 5; other constants stay 0. Each entry has
 * its own try, so a constant absent at run time zeroes only its slot.
 */
package io.privonor.wave;

public abstract class PlayerActionSwitchMap {
   public static final int[] $SwitchMap$io$privonor$wave$PlayerAction;

   static {
      int[] mapping = new int[PlayerAction.values().length];
      try {
         mapping[PlayerAction.FAST_FORWARD.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[PlayerAction.SKIP.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[PlayerAction.CLOSE.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[PlayerAction.REWARD_GRANTED_SKIP.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[PlayerAction.REWARD_GRANTED_CLOSE.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$io$privonor$wave$PlayerAction = mapping;
   }
}
