/*
 * Passes download-manager callbacks on to a DownloadController. Only content changes and pauses
 * reach the controller, each through a static handler. The removal, initialization and requirement
 * callbacks do nothing, and no callback argument is passed on.
 */
package com.facebook.ads.redexgen.adview;

import com.facebook.ads.androidx.media3.exoplayer.scheduler.Requirements;

public final class DownloadStateListener implements DownloadManagerListener {
    /**
     * The controller that each forwarded event is applied to; it is set once, at construction.
     */
    public final DownloadController controller;

    public DownloadStateListener(DownloadController downloadController) {
        this.controller = downloadController;
    }

    @Override // com.facebook.ads.redexgen.adview.DownloadManagerListener
    public final void onDownloadChanged(DownloadQueue downloadQueue, Download download, Exception exc) {
        // The queue, the download and any exception are dropped, so the handler sees only the
        // controller.
        DownloadController.handleDownloadChanged(this.controller);
    }

    @Override // com.facebook.ads.redexgen.adview.DownloadManagerListener
    public final void onDownloadRemoved(DownloadQueue downloadQueue, Download download) {
    }

    @Override // com.facebook.ads.redexgen.adview.DownloadManagerListener
    public final void onDownloadsPaused(DownloadQueue downloadQueue) {
        // A pause of all downloads goes to the same controller, but through a separate handler.
        DownloadController.handleDownloadsPaused(this.controller);
    }

    @Override // com.facebook.ads.redexgen.adview.DownloadManagerListener
    public final void onInitialized(DownloadQueue downloadQueue) {
    }

    @Override // com.facebook.ads.redexgen.adview.DownloadManagerListener
    public final void onRequirementsStateChanged(DownloadQueue downloadQueue, Requirements requirements, int i) {
    }

    @Override // com.facebook.ads.redexgen.adview.DownloadManagerListener
    public final void onWaitingForRequirementsChanged(DownloadQueue downloadQueue, boolean z) {
    }
}
