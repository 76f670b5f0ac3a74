package io.privonor.wave;

public class RetryPolicy extends PolicyBase {
    // Bits of mask select defaults for the omitted arguments.
    public RetryPolicy(int count, boolean flag, int mask) {
        // Bit 1 forces count to 1, bit 4 forces the second flag to false, and the first flag is
        // true only when bit 2 is set. For example, (3, true, 0) gives (3, false, true) and (3,
        // true, 5) gives (1, false, false).
        this((mask & 1) != 0 ? 1 : count, (mask & 2) != 0, (mask & 4) != 0 ? false : flag);
    }

    public RetryPolicy(int count, boolean firstFlag, boolean secondFlag) {
        super(count, firstFlag, secondFlag, DefaultPolicyOption.INSTANCE, 0);
    }
}
