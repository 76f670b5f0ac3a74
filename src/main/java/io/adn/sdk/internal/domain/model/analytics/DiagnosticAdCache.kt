/*
 * Mutable holder whose nullable fields all start null, so each value stays absent until some
 * caller assigns it.
 */
package io.adn.sdk.internal.domain.model.analytics

import io.adn.sdk.internal.domain.model.ad.BidExtra
import io.adn.sdk.publisher.AdnAdPlacement

class DiagnosticAdCache {
    var sessionId: String? = null
    var extraInitDebug: String? = null
    var initStartDate: String? = null
    var bidExtra : BidExtra? = null
    var adPlacement: AdnAdPlacement? = null
    var showStartDate: String? = null
    var expectedSceneCount: Int? = null
}
