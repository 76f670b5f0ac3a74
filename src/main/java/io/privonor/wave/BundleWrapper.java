/*
 * Holds a reference to one Android Bundle, stored as given without copying.
 */
package io.privonor.wave;

import android.os.Bundle;

public final class BundleWrapper {
  public final Bundle bundle;

  public BundleWrapper(
    Bundle bundle
  ) {
    this.bundle = bundle;
  }
}
