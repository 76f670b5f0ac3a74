/*
 * A singleton Wrapper state at AdPosition.MAIN with code 0. Equality depends only on type, so any
 * NoState equals NO_STATE and they share one hash code.
 */
package io.privonor.wave;

public final class NoState extends Wrapper {
   public static final NoState NO_STATE = new NoState();

   public NoState() {
      super(AdPosition.MAIN, 0);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return other instanceof NoState;
      }
   }

   @Override
   public final int hashCode() {
      return 1556117992;
   }

   @Override
   public final String toString() {
      return "NoState";
   }
}
