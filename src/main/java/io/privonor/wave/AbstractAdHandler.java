/*
 * Abstract base for ad handlers that request an ad for an app id and report to a listener, then
 * close it by app id.
 */
package io.privonor.wave;

public abstract class AbstractAdHandler extends AdTypeProvider {
    public AbstractAdHandler() {
        super(0);
    }

    public AbstractAdHandler(int marker) {
        // The marker argument is ignored, and both constructors pass 0 to the parent.
        this();
    }

    public abstract void requestAd(String appId, MapHolder2 requestData, AdListener adCallback);
    public abstract void close(String appId);
}
