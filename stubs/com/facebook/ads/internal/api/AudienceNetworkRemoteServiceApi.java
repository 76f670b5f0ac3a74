// Stand-in for com.facebook.ads.internal.api.AudienceNetworkRemoteServiceApi of the Audience Network
// SDK (not served by any registry): only the url launcher type that the in-tree code names.
package com.facebook.ads.internal.api;

import android.content.Context;
import android.net.Uri;

public interface AudienceNetworkRemoteServiceApi {
    // Opens a url in the remote renderer's host; true when it took the url.
    interface HorizonWorldUrlLauncher {
        boolean launchUrl(Context context, Uri uri);
    }
}
