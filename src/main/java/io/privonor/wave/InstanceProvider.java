/*
 * Static accessor that returns the shared AdIdHolder.INSTANCE singleton.
 */
package io.privonor.wave;

public final class InstanceProvider {
    public static AdIdHolder getInstance() {
        return AdIdHolder.INSTANCE;
    }
}
