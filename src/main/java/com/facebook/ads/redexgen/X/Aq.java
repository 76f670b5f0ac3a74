/*
 * Image button whose flag A03 marks muted; A09 flips the flag and swaps the platform silent-mode
 * icon to match. Static accessors let the listener dp reach the context, dispatcher, flag and
 * player. A02 finds the player only while the button is a direct child of a Be.
 */
package com.facebook.ads.redexgen.X;

import android.widget.ImageView;

/**
 * The sound button of a full-screen video view (_6C builds it for its chained layout, _5y for
 * its own): a plugin of the player that it lays over (A02, null before that), its tap (dp) logs
 * the tap and turns the sound on or off; A08 tells whether it is off, A09 flips it and its icon.
 */
public class Aq extends ImageView implements e3 {
    public final Hi A00;
    public final nO A01;
    public boolean A03;

    public Aq(Hi context, nO eventDispatcher) {
        super(context);
        this.A00 = context;
        this.A01 = eventDispatcher;
        A0A();
        setOnClickListener(new dp(this));
    }

    private void A0A() {
        // True shows the silent icon, false the sound-on icon. The constructor calls this first,
        // so the unmuted icon shows from the start.
        setImageResource(this.A03 ? android.R.drawable.ic_lock_silent_mode
                : android.R.drawable.ic_lock_silent_mode_off);
    }

    public static Hi A00(Aq button) {
        return button.A00;
    }

    public static nO A01(Aq button) {
        return button.A01;
    }

    public static Be A02(Aq button) {
        return button.getParent() instanceof Be ? (Be) button.getParent() : null;
    }

    public static boolean A08(Aq button) {
        return button.A03;
    }

    public final void A09() {
        this.A03 = !this.A03;
        A0A();
    }
}
