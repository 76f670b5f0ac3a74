/*
 * Registers itself on the view for attach and detach callbacks and forwards them to the base
 * class's onAttached and onDetached hooks. The constructor calls onAttached at once if the view is
 * already attached, because registering does not report the current state. notifyAttached lets
 * callers run the attach hook by hand. Each hook call catches any Throwable and reports it through
 * the context's A08().ABz with a stored prefix plus the throwable's message, so hook errors do not
 * reach the view system.
 */
package com.facebook.ads.redexgen.adview;

import com.facebook.ads.redexgen.X.Hi;
import com.facebook.ads.redexgen.X.lg;
import com.facebook.ads.redexgen.X.qc;

import android.view.View;

import java.util.Arrays;

public final class ViewAttachListener extends BaseViewListener implements View.OnAttachStateChangeListener {
    public static byte[] encodedStrings;
    public final Hi context;
    public final View view;

    static {
        initEncodedStrings();
    }

    public ViewAttachListener(View view, Hi context) {
        this.view = view;
        this.context = context;
        // Registering before the attached check means a later detach still reaches onDetached
        // after the immediate onAttached call.
        this.view.addOnAttachStateChangeListener(this);
        if (isViewAttached()) {
            try {
                onAttached();
            } catch (Throwable t) {
                // The constructor and onViewAttachedToWindow share this prefix at offset 0, so
                // their reports read the same.
                this.context.A08().ABz(ViewAttachListener.decode(137, 14, 82), 3600, new lg(ViewAttachListener.decode(0, 45, 47) + t.getMessage()));
            }
        }
    }

    public final boolean isViewAttached() {
        // Delegates the window-attachment test to qc.
        return qc.isAttachedToWindow(this.view);
    }

    public static void initEncodedStrings() {
        encodedStrings = new byte[]{};
    }

    // Strings are stored XOR-masked with the given key and 0x71.
    public static String decode(int offset, int length, int key) {
        byte[] bytes = Arrays.copyOfRange(encodedStrings, offset, offset + length);
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) (bytes[i] ^ key ^ 0x71);
        }
        return new String(bytes);
    }

    public final void notifyAttached() {
        try {
            onAttached();
        } catch (Throwable t) {
            // This uses a separate prefix at offset 45, so a failure from a manual trigger can be
            // told apart from one in a real attach callback.
            this.context.A08().ABz(ViewAttachListener.decode(137, 14, 82), 3600, new lg(ViewAttachListener.decode(45, 48, 86) + t.getMessage()));
        }
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        try {
            onAttached();
        } catch (Throwable t) {
            this.context.A08().ABz(ViewAttachListener.decode(137, 14, 82), 3600, new lg(ViewAttachListener.decode(0, 45, 47) + t.getMessage()));
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        try {
            onDetached();
        } catch (Throwable t) {
            // Detach failures use their own prefix at offset 93. The tag and the value 3600 are
            // the same in every report.
            this.context.A08().ABz(ViewAttachListener.decode(137, 14, 82), 3600, new lg(ViewAttachListener.decode(93, 44, 86) + t.getMessage()));
        }
    }
}
