/*
 * A show failure arrives through handleEvent as a ValidationException; each of the other three
 * calls receives the AdEvent for that moment.
 */
package io.privonor.wave;

/**
 * Receives the events of one shown ad from AdShowController: shown, clicked, closed, and a show
 * failure with its reason.
 */
public interface AdCallback {
    void handleEvent(ValidationException error);

    void notifyShown(AdEvent event);

    void notifyClicked(AdEvent event);

    void notifyClosed(AdEvent event);
}
