/*
 * Presents the same three states as FC, laid out as one horizontal strip: the button on the left,
 * then a HorizontalScrollView holding a row of option views. The constructor builds the strip A03
 * once. A0O fills the row A02 with three fixed options. A0R replaces them with one view per entry
 * of state.A05(), each handed to an sQ listener together with its entry. A0Q empties the whole
 * strip for a centred text message and then calls the superclass.
 */
package com.facebook.ads.redexgen.X;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Arrays;

public final class FD extends sC {
  /**
   * 44 times px.A02, truncated by the int cast, used as the button's fixed width and height.
   */
  public static final int A07 =
      (int) (px.A02 * 44.0f);
  public static final int A08 =
      (int) (px.A02 * 10.0f);
  /**
   * 4 times px.A02. Options get this margin on the top, right and bottom with 0 on the left, so
   * adjacent options are separated by exactly one A09; with px.A02 at 2.0, that is 8.
   */
  public static final int A09 =
      (int) (px.A02 * 4.0f);
  public final HorizontalScrollView A00;
  /**
   * The outer strip holding the button and the scroller; A0Q replaces all of its children.
   */
  public final LinearLayout A03;
  /**
   * The row of options inside A00; A0O and A0R refill only this row.
   */
  public final LinearLayout A02;
  public final ImageView A01;
  public final Hi A05;
  public final ga A04;
  public static byte[] A06;
  // Fills the table of encoded strings read by A00(int, int, int)
  public static void A01 () {
    A06 = new byte[]{};
  }
  static {
    A01();
  }
  public FD(final Hi adContext,
      final nG adEventManager, final String placementId) {
    super(adContext, adEventManager, placementId);
    this.A05 = adContext;
    this.A04 = gb.A00(this.A05.A02());
    // Create the close button with the padding from the content
    this.A01 = new ImageView(getContext());
    A01.setPadding(A08, A08, A08,
        A08);
    A01.setScaleType(ImageView.ScaleType.FIT_CENTER);
    A01.setColorFilter(-10459280);
    final LinearLayout.LayoutParams hparams =
        new LinearLayout.LayoutParams(A07, A07);
    hparams.gravity = Gravity.CENTER_VERTICAL;
    // Content layout
    this.A02 = new LinearLayout(getContext());
    this.A02.setOrientation(LinearLayout.HORIZONTAL);
    // One params object is shared by A00 and by both addView calls below, so a later change to it
    // would affect all of them.
    final LinearLayout.LayoutParams optionsLayoutParams =
        new LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT);
    optionsLayoutParams.gravity = Gravity.CENTER;
    this.A00 = new HorizontalScrollView(
        getContext());
    this.A00.setHorizontalScrollBarEnabled(false);
    this.A00.setLayoutParams(
        optionsLayoutParams);
    A00.addView(this.A02, optionsLayoutParams);
    // Base layout
    this.A03 = new LinearLayout(getContext());
    this.A03.setOrientation(LinearLayout.HORIZONTAL);
    qc.A0O(this.A03, -218103809);
    // Stops a single gesture from being split between the button and the options at the same time.
    this.A03.setMotionEventSplittingEnabled(false);
    this.A03.addView(this.A01, hparams);
    this.A03.addView(A00,
        optionsLayoutParams);
    addView(this.A03,
        new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT));
    // Lets the strip consume taps on its empty areas instead of passing them to views underneath.
    this.A03.setClickable(true);
  }
  @Override
  public final void A0O() {
    this.A01.setImageBitmap(
        qo.A01(qn.CROSS));
    this.A01.setOnClickListener(new sL(this));
    this.A01.setContentDescription(
        A00(4, 18, 89));
    // View for hide ad button
    final sG hideOptionView = new sG(this.A05);
    hideOptionView.setData(this.A04.A0H(), qn.HIDE_AD);
    hideOptionView.setOnClickListener(new sM(this, hideOptionView));
    // View for report button
    final sG reportOptionView = new sG(this.A05);
    reportOptionView.setData(this.A04.A0L(), qn.REPORT_AD);
    reportOptionView.setOnClickListener(new sN(this, reportOptionView));
    // View for ad choice button
    final sG adChoicesOptionView = new sG(this.A05);
    adChoicesOptionView.setData(
        this.A04.A0M(), qn.AD_CHOICES_ICON
    );
    adChoicesOptionView.setOnClickListener(
        new sO(this, adChoicesOptionView)
    );
    // Spacing between items
    final LinearLayout.LayoutParams spacingParams =
        new LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT);
    // Margins are applied to every option in the row.
    spacingParams.setMargins(0, A09,
        A09, A09);
    qc.A0X(this.A03);
    // Emptying the row first keeps repeated calls from stacking duplicate options.
    this.A02.removeAllViews();
    this.A02.addView(hideOptionView, spacingParams);
    this.A02.addView(reportOptionView, spacingParams);
    // ad choice button
    A02.addView(adChoicesOptionView, spacingParams);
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
   * Removes the button and the scroller from A03 and fills the strip with a single centred text
   * taken from A04.A0D(), then hands off to the superclass.
   */
  @Override
  public final void A0Q(final ge state,
      final gc mode) {
    this.A01.setOnClickListener(null);
    // Ad details message
    final TextView contentText = new TextView(getContext());
    qc.A0b(contentText, true, 14);
    contentText.setText(this.A04.A0D());
    contentText.setGravity(Gravity.CENTER);
    qc.A0X(this.A03);
    this.A03.removeAllViews();
    this.A03.addView(contentText,
        new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT));
    super.A0Q(state, mode);
  }
  /**
   * Turns the button into a back arrow with an sP listener and rebuilds the row from the children
   * of the given state.
   */
  @Override
  public final void A0R(final ge state,
      final gc mode) {
    qc.A0X(this.A03);
    this.A01.setImageBitmap(
        qo.A01(qn.BACK_ARROW));
    this.A01.setOnClickListener(new sP(this));
    this.A01.setContentDescription(
        A00(0, 4, 125));
    this.A02.removeAllViews();
    // Resets the horizontal scroll so the new options start at the left edge.
    this.A00.fullScroll(View.FOCUS_LEFT);
    final LinearLayout.LayoutParams vparams =
        new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT);
    vparams.setMargins(0, A09, A09, A09);
    // Options keep the order of state.A05(). An empty list leaves the row blank beside the back
    // button.
    for (final ge option : state.A05()) {
      final sG optionView = new sG(this.A05);
      // Unlike the three fixed options in A0O, these get a null icon type.
      optionView.setData(option.A04(), null);
      optionView.setOnClickListener(new sQ(this,
          optionView, option));
      this.A02.addView(optionView, vparams);
    }
  }
  // Decodes a slice of the encoded string table
  public static String A00(
      final int offset, final int length, final int key) {
    // Copies bytes offset to offset+length and subtracts key and then 8 from each, wrapping within
    // a byte. Byte 100 with key 89 becomes 3.
    final byte[] encodedByteArray = Arrays.copyOfRange(
        A06, offset,
        offset + length);
    for (int i = 0; i < encodedByteArray.length; i++) {
      encodedByteArray[i] = (byte) ((encodedByteArray[i] - key) - 8);
    }
    return new String(encodedByteArray);
  }
}
