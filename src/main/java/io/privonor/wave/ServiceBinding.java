/*
 * Error reporter holding a BannerManager, a label string and an ActivityAdHost. All three are set
 * once in the constructor and kept in final fields.
 */
package io.privonor.wave;

public final class ServiceBinding extends BaseErrorReporter {
    public final BannerManager service;
    public final String label;
    public final ActivityAdHost handler;
    public ServiceBinding(final BannerManager service, final String label, final ActivityAdHost handler) {
        this.service = service;
        this.label = label;
        this.handler = handler;
    }
}
