/*
 * Callback type extending AdCallback that takes AdEvent objects through its handle method.
 */
package io.privonor.wave;

public interface EventListener extends AdCallback {

    void handle(AdEvent event);
}
