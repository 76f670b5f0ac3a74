/*
 * Passes "BidderName" and 0 to RegistryEntry. Instances compare equal by type alone, so a new
 * instance equals the shared one.
 */
package io.privonor.wave;

/** Registry entry for the bidder name. */
public final class BidderName extends RegistryEntry {
  public static final BidderName instance = new BidderName();

  public BidderName() {
    super("BidderName", 0);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (!(o instanceof BidderName)) {
      return false;
    } else {
      BidderName that = (BidderName) o;
      return true;
    }
  }

  @Override
  public int hashCode() {
    // Constant, so that every instance equals and hashes the same.
    return 390205865;
  }

  @Override
  public String toString() {
    return "BidderName";
  }
}
