/*
 * Holds two nullable Boolean flags; the base class is built with 0.
 */
package io.privonor.wave;

public final class FlagPair extends AbstractBase2 {
   public final Boolean first;
   public final Boolean second;

   public FlagPair(Boolean first, Boolean second) {
      super(0);
      this.first = first;
      this.second = second;
   }
}
