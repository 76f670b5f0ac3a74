/*
 * Reacts to FM's video events by changing the toolbar action mode of FM's A0d view. AET applies
 * the mode from FM.A01 either at once or after a delay taken from the ad's data bundle. AGb either
 * forwards progress to an Fl toolbar or sets mode 8 when progress reaches FM.A04's A0A value.
 */
package com.facebook.ads.redexgen.X;

public final class FO implements ph {
    public final FM A00;

    public FO(final FM owner) {
        this.A00 = owner;
    }

    public FO(FM owner, FQ unused) {
        this(owner);
    }

    @Override
    public final void AET() {
        FM.A0g(this.A00);
        // A set A0I flag suppresses the toolbar update entirely.
        if (!FM.A0I(this.A00).get()) {
            // The mode is read now and captured by the Runnable, so a delayed post applies this
            // value even if FM.A01 changes later.
            int toolbarMode = FM.A01(this.A00);
            if (FM.A0p(this.A00)) {
                this.A00.A0d.setToolbarActionMode(toolbarMode);
                return;
            }
            fE dataBundle = FM.A03(this.A00).A32();
            if (A01[2].length() != 6) {
                String[] strArr = A01;
                strArr[1] = "";
                strArr[6] = "";
                // A positive delay posts through FM.A02's postDelayed. Zero or a negative delay
                // applies the mode at once.
                long delayMs = dataBundle.A0L().A00();
                if (delayMs > 0) {
                    FM.A02(this.A00).postDelayed(new Runnable() {
                        @Override
                        public final void run() {
                            FO.this.A00.A0d.setToolbarActionMode(toolbarMode);
                        }
                    }, delayMs);
                    return;
                } else {
                    this.A00.A0d.setToolbarActionMode(toolbarMode);
                    return;
                }
            }
            throw new RuntimeException();
        }
    }

    @Override
    public final void AGb(float progress) {
        // When A0p holds and the toolbar is an Fl, it gets the truncated progress and the A0C
        // total; for example, 12.7f becomes 12.
        if (FM.A0p(this.A00) && (this.A00.A0d instanceof Fl)) {
            int totalDuration = FM.A04(this.A00).A0C();
            ((Fl) this.A00.A0d).A0H((int) progress, totalDuration);
        } else if (FM.A04(this.A00).A0A() > 0) {
            if (A01[2].length() == 6) {
                throw new RuntimeException();
            }
            A01[3] = "";
            // The test is exact float equality: with an A0A() of 5, only a progress of 5.0f
            // switches the mode to 8, and a value that skips past 5 does not.
            if (progress == FM.A04(this.A00).A0A()) {
                this.A00.A0d.setToolbarActionMode(8);
            }
        }
    }

    public static String[] A01;

    static {
        A01 = new String[]{"", "", "", "", "", "", "", ""};
    }
}
