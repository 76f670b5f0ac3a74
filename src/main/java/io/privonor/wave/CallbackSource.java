package io.privonor.wave;

/**
 * Supplies a value and accepts the install-referrer handler as a callback.
 */
public interface CallbackSource {
    public Object getValue();
    
    public void setCallback(InstallReferrerHandler installReferrerHandler);
}
