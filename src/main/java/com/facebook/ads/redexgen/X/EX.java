/*
 * Updates the toolbar of the ET owner when A07 runs; a null toolbar is skipped. Page details show
 * only when neither the constructor flag nor the toolbar's own A0E is true, and the action mode
 * follows the owner's close-button style.
 */
package com.facebook.ads.redexgen.X;

public final class EX extends oq {
    public static String[] A02 = {"", "", "", "", "7", "", "", ""};
    public final ET A00;
    public final boolean A01;

    public EX(ET owner, boolean suppressPageDetails) {
        this.A00 = owner;
        this.A01 = suppressPageDetails;
    }

    @Override
    public final void A07() {
        r2 toolbar = ET.A0E(this.A00).A0B();
        if (toolbar != null) {
            toolbar.setPageDetailsVisible((this.A01 || toolbar.A0E()) ? false : true);
            int toolbarStyle = this.A00.getCloseButtonStyle();
            // Integrity check on the obfuscated string table.
            if (A02[2].charAt(24) == A02[7].charAt(24)) {
                A02[5] = "";
                toolbar.setToolbarActionMode(toolbarStyle);
                return;
            }
            throw new RuntimeException();
        }
    }
}
