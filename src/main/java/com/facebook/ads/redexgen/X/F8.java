/*
 * Stacks a title TextView, styled by qc.A0b with 16, over a url TextView styled with 12, in a
 * vertical bar. The three-argument constructor adds a close ImageView at the top, and a tap on it
 * goes to the registered Listener.
 */
package com.facebook.ads.redexgen.X;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The title bar of the SDK's in-app browser: the page's title over its url, each on one line.
 */
public class F8 extends LinearLayout implements F4.NavigationListener {
    // Told when the close button is tapped (_5y: DL).
    public interface Listener {
        void onCloseClicked();
    }

    public static final int A00 = (int) (px.A02 * 8.0f);
    public final TextView A01;
    public final TextView A02;
    public ImageView A03;
    public Listener A04;

    public F8(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // The sides get twice A00: with A00 at 8 times px.A02, left and right padding are 16 times
        // px.A02, and top and bottom padding are 8.
        setPadding(A00 * 2, A00, A00 * 2, A00);
        // -1 is opaque white as an ARGB int, and the title colour -16777216 below is opaque black.
        setBackgroundColor(-1);
        this.A01 = new TextView(context);
        qc.A0b(this.A01, true, 16);
        this.A01.setTextColor(-16777216);
        this.A01.setSingleLine(true);
        // With a single line and END ellipsis, a long title is cut with an ellipsis instead of
        // wrapping.
        this.A01.setEllipsize(TextUtils.TruncateAt.END);
        this.A02 = new TextView(context);
        qc.A0b(this.A02, false, 12);
        this.A02.setTextColor(-7301988);
        this.A02.setSingleLine(true);
        this.A02.setEllipsize(TextUtils.TruncateAt.END);
        addView(this.A01);
        addView(this.A02);
    }

    // The browser bar of lu and _5y: the title bar with a close button (A03) first. What the web
    // view and the flag are for is not in the tree.
    public F8(Context context, F4 webView, boolean withCloseButton) {
        this(context);
        this.A03 = new ImageView(context);
        this.A03.setImageBitmap(qo.A01(qn.CROSS));
        // Index 0 puts the close button first, above the title in this vertical bar.
        addView(this.A03, 0);
        this.A03.setOnClickListener(view -> {
            // A tap that comes before setListener has been called is ignored.
            if (this.A04 != null) {
                this.A04.onCloseClicked();
            }
        });
    }

    public void setListener(Listener listener) {
        this.A04 = listener;
    }

    // What its web view tells the bar (F4.setBrowserNavigationListener): nothing in the tree.
    public F4.NavigationListener getBrowserNavigationListener() {
        return this;
    }

    public void setCloseButtonVisibility(int visibility) {
        // A03 exists only on a bar built with the close-button constructor; on a bar built with
        // one argument it is null here.
        this.A03.setVisibility(visibility);
    }

    public void setTitle(String title) {
        this.A01.setText(title);
    }

    public void setUrl(String url) {
        this.A02.setText(url);
    }
}
