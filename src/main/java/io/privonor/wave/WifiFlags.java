/*
 * Keeps only the first flag, although the constructor takes three nullable Booleans.
 */
package io.privonor.wave;

public final class WifiFlags {
   public final Boolean first;

   public WifiFlags(Boolean first, Boolean second, Boolean third) {
      super();
      this.first = first;
   }
}
