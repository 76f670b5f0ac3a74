/*
 * Builds a full-screen, vertically stacked panel inside a ScrollView and rebuilds its content for
 * three states. The constructor creates the shared pieces once: an icon button, the ScrollView,
 * and the vertical content layout A01 inside it. Each later method empties A01 and refills it. A0O
 * shows a cross button above three option rows, A0R swaps the button to a back arrow above an sU
 * layout, and A0Q drops the button and shows only an sA preview before passing on to the
 * superclass.
 */
package com.facebook.ads.redexgen.X;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.Arrays;

public final class FC extends sC {
  /**
   * 44 times px.A02, truncated by the int cast; if px.A02 is 2.0, this gives 88. It is used as
   * both the width and the height of the button.
   */
  public static final int A06 =
      (int) (px.A02 * 44.0f);
  /**
   * 10 times px.A02, used as the button's padding on all four sides.
   */
  public static final int A07 =
      (int) (px.A02 * 10.0f);
  /**
   * 8 times px.A02, used both as the padding of A01 and as the margin around each option row.
   */
  public static final int A08 =
      (int) (px.A02 * 8.0f);
  public final ScrollView A02;
  /**
   * The only container that A0O, A0Q and A0R clear and refill; it is the single child of A02.
   */
  public final LinearLayout A01;
  /**
   * One button reused across states; only its bitmap, listener and content description change.
   */
  public final ImageView A00;
  public final Hi A04;
  /**
   * Derived once in the constructor and read for every title and label shown.
   */
  public final ga A03;
  /**
   * Read only through A00(int, int, int), which decodes a copied slice and leaves the table itself
   * unchanged.
   */
  public static byte[] A05;
  // Fills the table of encoded strings read by A00(int, int, int)
  public static void A01 () {
    A05 = new byte[]{};
  }
  static {
    A01();
  }
  public FC(final Hi adContext,
      final nG adEventManager, final String placementId) {
    super(adContext, adEventManager, placementId);
    this.A04 = adContext;
    // Has to follow the assignment of A04, because it reads this.A04.A02().
    this.A03 = gb.A00(this.A04.A02());
    // Create the close button with the padding from the content
    this.A00 = new ImageView(getContext());
    A00.setPadding(A07, A07, A07,
        A07);
    // The tint is set once here, so it applies to both the cross and the back-arrow bitmaps set
    // later.
    A00.setColorFilter(-10459280);
    final LinearLayout.LayoutParams hparams =
        new LinearLayout.LayoutParams(A06, A06);
    hparams.gravity = Gravity.LEFT;
    A00.setLayoutParams(hparams);
    // Create a scroll view so the content will be scrollable
    this.A02 = new ScrollView(getContext());
    // Stretches A01 to at least the viewport height when content is short, so children with weight
    // 1 can fill the leftover space.
    this.A02.setFillViewport(true);
    qc.A0O(this.A02, -218103809);
    // Content layout
    this.A01 = new LinearLayout(getContext());
    this.A01.setOrientation(LinearLayout.VERTICAL);
    this.A01.setPadding(A08, A08,
        A08, A08);
    // A height of WRAP_CONTENT lets A01 grow past the viewport, which is what makes it scroll.
    A02.addView(this.A01, new FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.MATCH_PARENT,
        FrameLayout.LayoutParams.WRAP_CONTENT));
    // Base layout
    addView(this.A02, new FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.MATCH_PARENT,
        FrameLayout.LayoutParams.MATCH_PARENT));
  }
  /**
   * Shows the starting menu: the cross button, then a weighted column of hide, report and
   * ad-choices rows, each with its own listener that receives this view and the row.
   */
  @Override
  public final void A0O() {
    this.A00.setImageBitmap(
        qo.A01(qn.CROSS));
    this.A00.setOnClickListener(new sV(this));
    this.A00.setContentDescription(
        A00(4, 18, 29));
    // View for hide ad button
    final sG hideOptionView = new sG(this.A04);
    hideOptionView.setData(this.A03.A0H(), qn.HIDE_AD);
    hideOptionView.setOnClickListener(
        new sW(this, hideOptionView));
    // View for report button
    final sG reportOptionView = new sG(this.A04);
    reportOptionView.setData(
        this.A03.A0L(), qn.REPORT_AD);
    reportOptionView.setOnClickListener(
        new sX(this, reportOptionView));
    // View for ad choice button
    final sG adChoicesOptionView = new sG(this.A04);
    adChoicesOptionView.setData(
        this.A03.A0M(), qn.AD_CHOICES_ICON
    );
    adChoicesOptionView.setOnClickListener(
        new sY(this, adChoicesOptionView)
    );
    // Spacing between items
    final LinearLayout.LayoutParams spacingParams =
        new LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT);
    spacingParams.setMargins(A08, A08,
        A08, A08);
    spacingParams.gravity = Gravity.CENTER;
    // Layout containing the options
    final LinearLayout optionsLayout = new LinearLayout(
        getContext());
    optionsLayout.setOrientation(LinearLayout.VERTICAL);
    final LinearLayout.LayoutParams optionsLayoutParams =
        new LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            0);
    optionsLayoutParams.gravity = Gravity.CENTER;
    optionsLayoutParams.weight = 1.0f;
    qc.A0X(this.A01);
    // A01 must be emptied first. A00 may already be its child from an earlier call, and adding a
    // view that still has a parent throws.
    this.A01.removeAllViews();
    // Adding back the close button
    this.A01.addView(this.A00);
    this.A01.addView(optionsLayout, optionsLayoutParams);
    optionsLayout.addView(hideOptionView, spacingParams);
    optionsLayout.addView(reportOptionView, spacingParams);
    // ad choice button
    optionsLayout.addView(adChoicesOptionView, spacingParams);
  }
  @Override
  public final void A0P() {
    qc.A0J(this);
    qc.A0K(this);
  }
  @Override
  public final boolean A0S() {
    return true;
  }
  /**
   * Shows a preview whose title, icon and background depend on the mode. It replaces everything in
   * A01, including the button, and then hands off to the superclass.
   */
  @Override
  public final void A0Q(final ge state,
      final gc mode) {
    // The button is not re-added below, so clearing its listener also keeps any held reference
    // from reacting.
    this.A00.setOnClickListener(null);
    String title;
    qn iconType;
    int background;
    // Only gc.A05 selects the report variant; every other mode, null included, falls through to
    // the hide variant.
    if (mode == gc.A05) {
      title = this.A03.A0F();
      iconType = qn.REPORT_AD;
      background = -552389;
    } else {
      title = this.A03.A0H();
      iconType = qn.HIDE_AD;
      background = -13272859;
    }
    final sA preview = new s9(this.A04,
        this.A0D)
        .A0H(title)
        .A0G(this.A03.A0D())
        .A0E(state.A04())
        .A0J(false)
        .A0D(iconType)
        .A0C(background)
        .A0K(false)
        .A0I(false)
        .A0L();
    final LinearLayout.LayoutParams vparams =
        new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
    vparams.gravity = Gravity.CENTER;
    vparams.weight = 1.0f;
    qc.A0X(this.A01);
    // Scrolling to the top before swapping content keeps the new view from appearing part-way
    // scrolled.
    this.A02.fullScroll(ScrollView.FOCUS_UP);
    this.A01.removeAllViews();
    this.A01.addView(preview, vparams);
    super.A0Q(state, mode);
  }
  /**
   * Shows a second-level screen: the button switches to a back arrow with an sZ listener, above an
   * sU layout chosen by the same gc.A05 test used in A0Q.
   */
  @Override
  public final void A0R(final ge state,
      final gc mode) {
    final boolean showReportView = (mode == gc.A05);
    final sU optionLayout = new sU(this.A04,
        state, this.A0D, showReportView ? qn.REPORT_AD :
        qn.HIDE_AD);
    final LinearLayout.LayoutParams vparams =
        new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, 0);
    vparams.gravity = Gravity.CENTER;
    vparams.weight = 1.0f;
    this.A00.setImageBitmap(
        qo.A01(qn.BACK_ARROW));
    this.A00.setOnClickListener(new sZ(this));
    this.A00.setContentDescription(
        A00(0, 4, 64));
    qc.A0X(this.A01);
    this.A02.fullScroll(ScrollView.FOCUS_UP);
    this.A01.removeAllViews();
    this.A01.addView(this.A00);
    this.A01.addView(optionLayout, vparams);
  }
  // Decodes a slice of the encoded string table
  public static String A00(
      final int offset, final int length, final int key) {
    // Copies bytes offset to offset+length and XORs each with key and with 55, then builds the
    // String with the platform default charset. For example, byte 0x10 with key 29 becomes 0x10 ^
    // 0x1D ^ 0x37 = 0x3A.
    final byte[] encodedByteArray = Arrays.copyOfRange(
        A05, offset,
        offset + length);
    for (int i = 0; i < encodedByteArray.length; i++) {
      encodedByteArray[i] = (byte) (encodedByteArray[i] ^ key ^ 55);
    }
    return new String(encodedByteArray);
  }
}
