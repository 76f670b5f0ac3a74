package com.facebook.ads.redexgen.X;

/**
 * The texts, links and reason trees of the hide/report screens (sC): the hide flow (A0A) and the
 * report flow (A0B), the option labels (A0H hide, A0L report, A0M AdChoices) with their subtitles
 * (A0G, A0K), the confirmation titles (A0E hide, A0F report) and message (A0D), the AdChoices
 * page (A0I) and the page opened once a report is done (A0C). gb hands out the set of a context.
 */
public final class ga {
    public final ge A00;
    public final ge A01;
    public final String[] A02;

    // texts: hide label, hide subtitle, report label, report subtitle, AdChoices label,
    // hide title, report title, message, AdChoices url, report url
    public ga(ge hideFlow, ge reportFlow, String[] texts) {
        this.A00 = hideFlow;
        this.A01 = reportFlow;
        this.A02 = texts;
    }

    public final ge A0A() {
        return this.A00;
    }

    public final ge A0B() {
        return this.A01;
    }

    public final String A0H() {
        return this.A02[0];
    }

    public final String A0G() {
        return this.A02[1];
    }

    public final String A0L() {
        return this.A02[2];
    }

    public final String A0K() {
        return this.A02[3];
    }

    public final String A0M() {
        return this.A02[4];
    }

    public final String A0E() {
        return this.A02[5];
    }

    public final String A0F() {
        return this.A02[6];
    }

    public final String A0D() {
        return this.A02[7];
    }

    public final String A0I() {
        return this.A02[8];
    }

    public final String A0C() {
        return this.A02[9];
    }
}
