/*
 * Supplies the OM SDK script as an InputStream. openSourceStream reads the current SourceState
 * from sourceRef: a MessageError state has its message opened as a file path, and every other
 * state, including null, gets the raw resource bundled with the app. If opening that file fails,
 * the bundled resource is used instead.
 */
package io.privonor.wave;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.text.Charsets;

public final class OmSdkResourceProvider {

    public final Context context;

    public final CacheCleaner config;

    public final AtomicReference sourceRef = new AtomicReference();

    public OmSdkResourceProvider(Application context, CacheCleaner config) {
        this.context = context;
        this.config = config;
    }

    public final InputStream openOmSdkScript() {
        try {
            Resources resources = this.context.getResources();
            InputStream stream = resources.openRawResource(R.raw.privonor_ads_omsdk_v1);
            return stream;
        } catch (Exception e) {
            Analytics logger = Analytics.instance;
            LogCategory logCategory = LogCategory.OM;
            logger.error(logCategory, "OM SDK Raw resource not found", e);
            Charset charsetUTF_8 = Charsets.UTF_8;
            // On a missing raw resource the error is logged under the OM category and an empty
            // stream is returned, so callers read zero bytes instead of handling an exception.
            byte[] bytes = "".getBytes(charsetUTF_8);
            return new ByteArrayInputStream(bytes);
        }
    }

    public final InputStream openSourceStream() {
        SourceState sourceState = (SourceState) this.sourceRef.get();
        if (sourceState instanceof MessageError) {
            try {
                return new FileInputStream(new File(((MessageError) sourceState).message));
            } catch (Exception e) {
                return openOmSdkScript();
            }
        }
        if (!(sourceState instanceof AssetSource)) {
            return openOmSdkScript();
        }
        return openOmSdkScript();
    }
}
