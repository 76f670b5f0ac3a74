/*
 * Creates and starts OMID ad sessions for ad views and keeps one OmidEventTracker per ad id and
 * creative type. resolveType picks the creative type from an AdEvent. startSession builds a
 * session configuration and context for that type, registers the view and its friendly
 * obstructions, and stores the session with its event objects in the tracker map. The partner and
 * the map are created lazily on first use and shared by all sessions of this manager.
 */
package io.privonor.wave;

import android.app.Application;
import android.view.View;
import android.webkit.WebView;

import com.iab.omid.library.adjoeio.adsession.AdEvents;
import com.iab.omid.library.adjoeio.adsession.AdSession;
import com.iab.omid.library.adjoeio.adsession.AdSessionConfiguration;
import com.iab.omid.library.adjoeio.adsession.AdSessionContext;
import com.iab.omid.library.adjoeio.adsession.CreativeType;
import com.iab.omid.library.adjoeio.adsession.ImpressionType;
import com.iab.omid.library.adjoeio.adsession.Owner;
import com.iab.omid.library.adjoeio.adsession.Partner;
import com.iab.omid.library.adjoeio.adsession.VerificationScriptResource;
import com.iab.omid.library.adjoeio.adsession.media.MediaEvents;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

public final class OmidSessionManager{
    public final Application application;
    public final OmSdkResourceProvider adConfig;
    public final EventBus context;
    /**
     * The partner identity is built once, on the first session, by OmidPartnerFactory.
     */
    public final Lazy partner;
    /**
     * Keys have the form adId_TypeName; the map itself comes from MapFactory on first access.
     */
    public final Lazy<Map<String, OmidEventTracker>> sessionMap;

    public OmidSessionManager(Application application, OmSdkResourceProvider omSdkResourceProvider, EventBus adEventBus) {
        this.application = application;
        this.adConfig = omSdkResourceProvider;
        this.context = adEventBus;
        this.partner = LazyKt.lazy(OmidPartnerFactory.INSTANCE);
        this.sessionMap = (Lazy) LazyKt.lazy(MapFactory.INSTANCE);
    }

    /**
     * Only a MAIN VastAd is native video; every other MAIN ad and all companion and install
     * prompt positions are HTML display.
     */
    public static CreativeType2 resolveType(AdEvent adEvent) {
        AdPosition adPosition = adEvent.position;
        switch (adPosition) {
            case MAIN:
                return adEvent.ad instanceof VastAd ? CreativeType2.NativeVideo : CreativeType2.HtmlDisplay;
            case COMPANION:
            case INSTALL_PROMPT:
                return CreativeType2.HtmlDisplay;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public final void startSession(String str, CreativeType2 creativeType2, View view, String str2, List<VerificationScript> list, List<FriendlyObstruction> list2) {
        try {
            AdSessionConfiguration createAdSessionConfiguration;
            AdSessionContext createNativeAdSessionContext;
            // Arguments are creative type, impression type, impression owner, media events owner
            // and whether verification scripts are isolated. Only NativeVideo names a media events
            // owner, and only NativeDisplay isolates scripts and counts impressions on viewability
            // instead of at render start.
            switch (creativeType2) {
                case NativeVideo:
                    createAdSessionConfiguration = AdSessionConfiguration.createAdSessionConfiguration(CreativeType.VIDEO, ImpressionType.BEGIN_TO_RENDER, Owner.NATIVE, Owner.NATIVE, false);
                    break;
                case NativeDisplay:
                    createAdSessionConfiguration = AdSessionConfiguration.createAdSessionConfiguration(CreativeType.NATIVE_DISPLAY, ImpressionType.VIEWABLE, Owner.NATIVE, Owner.NONE, true);
                    break;
                case HtmlDisplay:
                    createAdSessionConfiguration = AdSessionConfiguration.createAdSessionConfiguration(CreativeType.HTML_DISPLAY, ImpressionType.BEGIN_TO_RENDER, Owner.NATIVE, Owner.NONE, false);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            switch (creativeType2) {
                case NativeVideo:
                case NativeDisplay: {
                    // A null str2 becomes an empty string before it reaches the native session
                    // context.
                    if (str2 == null) {
                        str2 = "";
                    }
                    ArrayList arrayList = new ArrayList();
                    Iterable<VerificationScript> iterable = list;
                    // Each VerificationScript becomes a resource that keeps its vendor key only
                    // when it has parameters; without them only its URL is used. A malformed url
                    // throws MalformedURLException, which leaves through the catch below
                    // unchanged.
                    ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (VerificationScript script : iterable) {
                        String str3 = script.parameters;
                        VerificationScriptResource createVerificationScriptResourceWithParameters = str3 != null ? VerificationScriptResource.createVerificationScriptResourceWithParameters(script.vendorKey, new URL(script.url), str3) : null;
                        if (createVerificationScriptResourceWithParameters == null) {
                            createVerificationScriptResourceWithParameters = VerificationScriptResource.createVerificationScriptResourceWithoutParameters(new URL(script.url));
                        }
                        arrayList2.add(createVerificationScriptResourceWithParameters);
                    }
                    arrayList.addAll(arrayList2);
                    createNativeAdSessionContext = AdSessionContext.createNativeAdSessionContext((Partner) this.partner.getValue(), str2, arrayList, null, null);
                    break;
                }
                case HtmlDisplay:
                    // HTML sessions need the view to be a WebView; any other view type throws
                    // ClassCastException here.
                    createNativeAdSessionContext = AdSessionContext.createHtmlAdSessionContext((Partner) this.partner.getValue(), (WebView) view, null, null);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            AdSession createAdSession = AdSession.createAdSession(createAdSessionConfiguration, createNativeAdSessionContext);
            createAdSession.registerAdView(view);
            // Each friendly obstruction is a view over the ad that the session is told not to
            // count as hiding it.
            for (FriendlyObstruction friendlyObstruction : list2) {
                createAdSession.addFriendlyObstruction(friendlyObstruction.view, friendlyObstruction.purpose, friendlyObstruction.description);
            }
            Map map = (Map) this.sessionMap.getValue();
            // For example, id ad7 with NativeVideo gives ad7_NativeVideo, so the same id with
            // another creative type gets its own tracker.
            String str4 = str + "_" + creativeType2.name();
            OmidEventTracker omidEventTracker = (OmidEventTracker) map.get(str4);
            // An existing tracker is reused, and its session and ad events are replaced by the new
            // ones.
            if (omidEventTracker == null) {
                omidEventTracker = new OmidEventTracker();
                map.put(str4, omidEventTracker);
            }
            boolean isVideo = creativeType2 == CreativeType2.NativeVideo;
            OmidPreconditions.check();
            omidEventTracker.adSession = createAdSession;
            omidEventTracker.adEvents = AdEvents.createAdEvents(createAdSession);
            if (isVideo) {
                // Because the key includes the type, a tracker stored under a non-video key never
                // receives media events here.
                omidEventTracker.mediaEvents = MediaEvents.createMediaEvents(createAdSession);
            }
            // The event objects are created before start, because OMID requires media events to
            // exist before the session starts.
            createAdSession.start();
        } catch (Throwable throwable) {
            // Every failure, checked or not, reaches the caller as the original throwable,
            // unwrapped.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The method never returns; its RuntimeException return type only lets callers write throw
        // in front of the call.
        throw (T) thrown;
    }
}
