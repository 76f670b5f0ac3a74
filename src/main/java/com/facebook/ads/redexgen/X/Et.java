/*
 * Options are gathered by chained setters: A04 for crop, A05 for target size, and the two A06
 * overloads for listeners. A07 then fetches the url with HttpURLConnection on a shared cached
 * thread pool, decodes it with BitmapFactory and scales it if a width was set. The result goes
 * back to the main thread, where the view is set and both listeners are told. The builder's fields
 * are read only when those background and main-thread steps run, so setters called after A07 can
 * still affect that load.
 */
package com.facebook.ads.redexgen.X;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads an image url into an image view off the main thread: new Et(view, context).A04()
 * .A07(url). A04 asks for the image scaled to the view's size.
 */
public final class Et {
    /**
     * One pool is shared by all loaders; it adds threads as loads arrive and reuses idle ones.
     */
    public static final ExecutorService A00 = Executors.newCachedThreadPool();
    public final ImageView A01;
    public final Context A02;
    public boolean A03;
    public int A09;
    public int A0A;
    public Eu A05;
    public th A08;

    public Et(ImageView imageView, Context context) {
        this.A01 = imageView;
        this.A02 = context;
    }

    public final Et A04() {
        this.A03 = true;
        return this;
    }

    // Asks for the image scaled to this size.
    public final Et A05(int width, int height) {
        this.A09 = width;
        this.A0A = height;
        return this;
    }

    public final Et A06(Eu listener) {
        this.A05 = listener;
        return this;
    }

    public final Et A06(th listener) {
        this.A08 = listener;
        return this;
    }

    public final void A07(String url) {
        // A null or empty url returns here without calling either listener.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Handler main = new Handler(Looper.getMainLooper());
        A00.execute(() -> {
            Bitmap loaded = A00(url);
            // Scaling happens only when a width above zero was set through A05.
            Bitmap bitmap = loaded != null && this.A09 > 0 ? Bitmap.createScaledBitmap(loaded, this.A09, this.A0A, true) : loaded;
            main.post(() -> {
                if (bitmap != null) {
                    if (this.A03) {
                        this.A01.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    }
                    this.A01.setImageBitmap(bitmap);
                }
                if (this.A05 != null) {
                    // Listeners are told even when loading failed, with false or with a tg holding
                    // null.
                    this.A05.A00(bitmap != null);
                }
                if (this.A08 != null) {
                    this.A08.AFA(new tg(bitmap));
                }
            });
        });
    }

    private static Bitmap A00(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try (InputStream in = connection.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            // Any failure, from a bad url to data that cannot be decoded, gives null rather than
            // an exception.
            return null;
        }
    }
}
