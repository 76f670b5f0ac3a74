/*
 * Deferred action that, when invoked, starts a session on the given OmidSessionManager. It passes
 * the stored placement id, ad unit, view, optional session id and both lists unchanged.
 */
package io.privonor.wave

import android.view.View

class ViewTrackingAction(
  private val renderer: OmidSessionManager,
  private val placementId: String,
  private val adUnit: CreativeType2,
  private val adView: View,
  private val sessionId: String?,
  private val clickUrls: List<VerificationScript>,
  private val impressionUrls: List<FriendlyObstruction>,
) :
  () -> Unit {
  override operator fun invoke() {
    renderer.startSession(placementId, adUnit, adView, sessionId, clickUrls, impressionUrls)
  }
}
