/*
 * Turns the inflated ad layout into typed fields. `inflate` builds the layout with no parent, then
 * looks up each required child by id in a fixed order. It also builds the two nested bindings for
 * the bottom info bar and the bottom sheet container from their own subtrees, then passes
 * everything positionally to the constructor. If any required view is absent, the lookup stops and
 * a NullPointerException names the resource of the id that failed, resolved through the view that
 * was being searched. `getRoot` returns whatever `rootView` holds, which `inflate` sets after
 * construction.
 */
package io.privonor.wave;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.privonor.wave.dsp.domain.fullscreen.show.ui.adview.widget.BottomSheetView;
import io.privonor.wave.dsp.domain.fullscreen.show.ui.adview.widget.CountDownView;
import io.privonor.wave.dsp.domain.fullscreen.show.ui.adview.widget.DismissButtonView;
import io.privonor.wave.dsp.domain.fullscreen.show.ui.adview.widget.FoldableBannerView;
import io.privonor.wave.dsp.domain.fullscreen.show.ui.adview.widget.SparkleContainerLayout;

/**
 * Holds direct references to the layout's views so callers need no repeated id lookups. Every
 * public field is final and set only in the constructor.
 */
public final class AdViewBinding implements ViewBinding {
  @NonNull public final FrameLayout adContainer;
  @NonNull public final ImageView adImageHolder;
  @NonNull public final LinearLayout bottomContainer;
  /**
   * Built from the bottom info bar found directly under the layout root. It is separate from the
   * bar inside `bottomSheetContainer`, which uses the same id under a different parent.
   */
  @NonNull public final BottomInfoBarBinding bottomInfoBar;
  @NonNull public final BottomSheetView bottomSheet;
  /**
   * Nested binding over the sheet container's subtree, holding its own info bar, two buttons and a
   * close image.
   */
  @NonNull public final BottomSheetContainerBinding bottomSheetContainer;
  /**
   * Comes from id `close`, while `skipVideo` comes from id `skip_video`. The two share a type but
   * are distinct views.
   */
  @NonNull public final DismissButtonView closeButton;
  @NonNull public final CountDownView countdownClose;
  @NonNull public final FrameLayout htmlContainer;
  @NonNull public final FrameLayout installPromptContainer;
  @NonNull public final FrameLayout mainContainer;
  @NonNull public final ImageView mute;
  @NonNull public final FoldableBannerView popupBanner;
  @NonNull public final DismissButtonView skipVideo;
  @NonNull public final FrameLayout videoContainer;
  @NonNull public final FrameLayout videoInstallButtonAnimator;
  @NonNull public final LinearLayout videoInstallButtonContainer;
  @NonNull public final ImageView videoInstallButtonIcon;
  @NonNull public final CardView videoInstallButtonIconContainer;
  @NonNull public final TextView videoInstallButtonText;
  @NonNull public final SparkleContainerLayout videoInstallSparkleContainer;
  /**
   * Not final, so `inflate` can replace the value the constructor gives it. Built any other way, a
   * binding keeps the `adContainer` view here.
   */
  @NonNull private View rootView;

  /**
   * Arguments are positional and map one-to-one onto the fields in declaration order, so swapping
   * two arguments of the same type would compile and bind the wrong views. The first argument
   * fills both `adContainer` and the initial root.
   */
  public AdViewBinding(
      @NonNull FrameLayout frameLayout,
      @NonNull ImageView imageView,
      @NonNull LinearLayout linearLayout,
      @NonNull BottomInfoBarBinding bottomInfoBarBinding,
      @NonNull BottomSheetView bottomSheetView,
      @NonNull BottomSheetContainerBinding bottomSheetContainerBinding,
      @NonNull DismissButtonView dismissButtonView,
      @NonNull CountDownView countDownView,
      @NonNull FrameLayout htmlContainer2,
      @NonNull FrameLayout frameLayout2,
      @NonNull FrameLayout mainContainer2,
      @NonNull ImageView imageView2,
      @NonNull FoldableBannerView foldableBannerView,
      @NonNull DismissButtonView dismissButtonView2,
      @NonNull FrameLayout frameLayout3,
      @NonNull FrameLayout videoInstallButtonAnimator2,
      @NonNull LinearLayout videoInstallButtonContainer2,
      @NonNull ImageView videoInstallButtonIcon2,
      @NonNull CardView videoInstallButtonIconContainer2,
      @NonNull TextView videoInstallButtonText2,
      @NonNull SparkleContainerLayout videoInstallSparkleContainer2) {
    this.adContainer = frameLayout;
    // Default root until something reassigns it. Only `inflate` does so.
    this.rootView = frameLayout;
    this.adImageHolder = imageView;
    this.bottomContainer = linearLayout;
    this.bottomInfoBar = bottomInfoBarBinding;
    this.bottomSheet = bottomSheetView;
    this.bottomSheetContainer = bottomSheetContainerBinding;
    this.closeButton = dismissButtonView;
    this.countdownClose = countDownView;
    this.htmlContainer = htmlContainer2;
    this.installPromptContainer = frameLayout2;
    this.mainContainer = mainContainer2;
    this.mute = imageView2;
    this.popupBanner = foldableBannerView;
    this.skipVideo = dismissButtonView2;
    this.videoContainer = frameLayout3;
    this.videoInstallButtonAnimator = videoInstallButtonAnimator2;
    this.videoInstallButtonContainer = videoInstallButtonContainer2;
    this.videoInstallButtonIcon = videoInstallButtonIcon2;
    this.videoInstallButtonIconContainer = videoInstallButtonIconContainer2;
    this.videoInstallButtonText = videoInstallButtonText2;
    this.videoInstallSparkleContainer = videoInstallSparkleContainer2;
  }

  @NonNull
  public static AdViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // A null parent means the root gets no layout params from a container and is not attached
    // anywhere; the caller must add the returned root to its own hierarchy.
    View inflate = layoutInflater.inflate(R.layout.privonor_ads_activity_ad_view, null, false);
    // Holds the id currently being looked up directly under the root. It is set before each lookup
    // so the throw at the end reports exactly the id whose lookup returned null.
    int i = R.id.ad_container;
    // A break out of this block skips all inner throws and lands on the final throw, which reports
    // `i` through the root's resources.
    missingRootChild:
    {
      FrameLayout frameLayout = ViewBindings.findChildViewById(inflate, i);
      if (frameLayout != null) {
        i = R.id.ad_image_holder;
        ImageView imageView = ViewBindings.findChildViewById(inflate, i);
        if (imageView != null) {
          i = R.id.bottom_container;
          LinearLayout linearLayout = ViewBindings.findChildViewById(inflate, i);
          if (linearLayout != null) {
            i = R.id.bottom_info_bar;
            // The info bar is fetched as a plain View because its own children are searched next.
            // `i2` tracks those child ids so a failure names `info` or `logo` rather than the bar.
            View findViewById = ViewBindings.findChildViewById(inflate, i);
            if (findViewById != null) {
              int i2 = R.id.info;
              ImageView imageView2 = ViewBindings.findChildViewById(findViewById, i2);
              if (imageView2 != null) {
                i2 = R.id.logo;
                ImageView imageView3 = ViewBindings.findChildViewById(findViewById, i2);
                if (imageView3 != null) {
                  // The cast requires the bar's root to be a FrameLayout; a different root type
                  // would fail here with ClassCastException instead of a missing-view error.
                  BottomInfoBarBinding bottomInfoBarBinding =
                      new BottomInfoBarBinding((FrameLayout) findViewById, imageView2, imageView3);
                  i = R.id.bottom_sheet;
                  BottomSheetView bottomSheetView = ViewBindings.findChildViewById(inflate, i);
                  if (bottomSheetView != null) {
                    i = R.id.bottom_sheet_container;
                    // From here `i3` tracks ids searched inside the sheet container. Failures at
                    // this level are reported through the container's resources rather than the
                    // root's.
                    View findViewById2 = ViewBindings.findChildViewById(inflate, i);
                    if (findViewById2 != null) {
                      int i3 = R.id.bottom_info_bar;
                      // Same id as the earlier bar, but searched under the sheet container. This
                      // yields a second, independent info-bar binding.
                      View findViewById3 = ViewBindings.findChildViewById(findViewById2, i3);
                      // A break out of this block leads to the throw that reports `i3` against the
                      // container. A null inner bar also falls through to that throw, naming
                      // `bottom_info_bar`.
                      missingSheetChild:
                      {
                        if (findViewById3 != null) {
                          int i4 = R.id.info;
                          ImageView imageView4 = ViewBindings.findChildViewById(findViewById3, i4);
                          // `i4` tracks the inner bar's children. A missing `info` or `logo` here
                          // reaches the throw that names `i4` through that bar's resources.
                          if (imageView4 != null) {
                            i4 = R.id.logo;
                            ImageView imageView5 = ViewBindings.findChildViewById(findViewById3, i4);
                            if (imageView5 != null) {
                              BottomInfoBarBinding bottomInfoBarBinding2 =
                                  new BottomInfoBarBinding(
                                      (FrameLayout) findViewById3, imageView4, imageView5);
                              i3 = R.id.button_privacy_policy;
                              Button button = ViewBindings.findChildViewById(findViewById2, i3);
                              if (button != null) {
                                i3 = R.id.button_system_info;
                                Button button2 = ViewBindings.findChildViewById(findViewById2, i3);
                                if (button2 != null) {
                                  i3 = R.id.close_sheet;
                                  ImageView imageView6 = ViewBindings.findChildViewById(findViewById2, i3);
                                  if (imageView6 != null) {
                                    // `info_container` and `shield` must be present like the other
                                    // children. If either is absent, the same missing-view
                                    // exception is thrown even though neither is passed to the
                                    // nested binding.
                                    i3 = R.id.info_container;
                                    LinearLayout linearLayout2 = ViewBindings.findChildViewById(findViewById2, i3);
                                    if (linearLayout2 != null) {
                                      i3 = R.id.shield;
                                      ImageView imageView7 = ViewBindings.findChildViewById(findViewById2, i3);
                                      if (imageView7 != null) {
                                        // The cast requires the sheet container's root to be a
                                        // LinearLayout.
                                        BottomSheetContainerBinding bottomSheetContainerBinding =
                                            new BottomSheetContainerBinding(
                                                (LinearLayout) findViewById2,
                                                bottomInfoBarBinding2,
                                                button,
                                                button2,
                                                imageView6);
                                        // Lookups return to the layout root, so from here failures
                                        // are reported through `i`.
                                        i = R.id.close;
                                        DismissButtonView dismissButtonView =
                                            ViewBindings.findChildViewById(inflate, i);
                                        if (dismissButtonView != null) {
                                          i = R.id.countdown_close;
                                          CountDownView countDownView =
                                              ViewBindings.findChildViewById(inflate, i);
                                          if (countDownView != null) {
                                            i = R.id.html_container;
                                            FrameLayout frameLayout2 = ViewBindings.findChildViewById(inflate, i);
                                            if (frameLayout2 != null) {
                                              i = R.id.install_prompt_container;
                                              FrameLayout frameLayout3 = ViewBindings.findChildViewById(inflate, i);
                                              if (frameLayout3 != null) {
                                                i = R.id.main_container;
                                                FrameLayout frameLayout4 = ViewBindings.findChildViewById(inflate, i);
                                                if (frameLayout4 != null) {
                                                  i = R.id.mute;
                                                  ImageView imageView8 = ViewBindings.findChildViewById(inflate, i);
                                                  if (imageView8 != null) {
                                                    i = R.id.popup_banner;
                                                    FoldableBannerView foldableBannerView =
                                                        ViewBindings.findChildViewById(inflate, i);
                                                    if (foldableBannerView != null) {
                                                      i = R.id.skip_video;
                                                      DismissButtonView dismissButtonView2 =
                                                          ViewBindings.findChildViewById(inflate, i);
                                                      if (dismissButtonView2 != null) {
                                                        i = R.id.video_container;
                                                        FrameLayout frameLayout5 = ViewBindings.findChildViewById(inflate, i);
                                                        if (frameLayout5 != null) {
                                                          i = R.id.video_install_button_animator;
                                                          FrameLayout frameLayout6 = ViewBindings.findChildViewById(inflate, i);
                                                          if (frameLayout6 != null) {
                                                            i = R.id.video_install_button_container;
                                                            LinearLayout linearLayout3 = ViewBindings.findChildViewById(inflate, i);
                                                            if (linearLayout3 != null) {
                                                              i = R.id.video_install_button_icon;
                                                              ImageView imageView9 = ViewBindings.findChildViewById(inflate, i);
                                                              if (imageView9 != null) {
                                                                i = R.id.video_install_button_icon_container;
                                                                CardView cardView =
                                                                    ViewBindings.findChildViewById(inflate, i);
                                                                if (cardView != null) {
                                                                  i = R.id.video_install_button_text;
                                                                  TextView textView =
                                                                      ViewBindings.findChildViewById(inflate, i);
                                                                  if (textView != null) {
                                                                    i = R.id.video_install_sparkle_cont;
                                                                    SparkleContainerLayout sparkleContainerLayout =
                                                                        ViewBindings.findChildViewById(inflate, i);
                                                                    // Reached only when all lookups succeeded, at every
                                                                    // nesting level.
                                                                    if (sparkleContainerLayout != null) {
                                                                      // The found ad container is passed as adContainer,
                                                                      // and getRoot returns the inflated root view.
                                                                      AdViewBinding binding = new AdViewBinding(frameLayout, imageView, linearLayout,
                                                                          bottomInfoBarBinding, bottomSheetView, bottomSheetContainerBinding,
                                                                          dismissButtonView, countDownView, frameLayout2, frameLayout3,
                                                                          frameLayout4, imageView8, foldableBannerView, dismissButtonView2,
                                                                          frameLayout5, frameLayout6, linearLayout3, imageView9,
                                                                          cardView, textView, sparkleContainerLayout);
                                                                      // Without this assignment, `getRoot` would return
                                                                      // the ad container found by id instead of the
                                                                      // layout's top view.
                                                                      binding.rootView = inflate;
                                                                      return binding;
                                                                    }
                                                                  }
                                                                }
                                                              }
                                                            }
                                                          }
                                                        }
                                                      }
                                                    }
                                                  }
                                                }
                                              }
                                            }
                                          }
                                        }
                                        // Reached when a root-level lookup after the sheet
                                        // container fails. For example, if `close` is missing, `i`
                                        // was set to `R.id.close` just before, the null check
                                        // fails, and the final throw names that id.
                                        break missingRootChild;
                                      }
                                    }
                                  }
                                }
                              }
                              // Reached when a sheet child from `button_privacy_policy` through
                              // `shield` is missing. `i3` still holds that child's id for the
                              // container-level throw.
                              break missingSheetChild;
                            }
                          }
                          // Reports which child of the inner info bar was missing, using the last
                          // value written to `i4`.
                          throw new NullPointerException("Missing required view with ID: ".concat(findViewById3.getResources().getResourceName(i4)));
                        }
                      }
                      throw new NullPointerException("Missing required view with ID: ".concat(findViewById2.getResources().getResourceName(i3)));
                    }
                  }
                  // Reached when `bottom_sheet` or `bottom_sheet_container` is missing under the
                  // root. `i` holds whichever of the two was looked up last.
                  break missingRootChild;
                }
              }
              // Reports a missing `info` or `logo` inside the root-level info bar, using `i2`.
              throw new NullPointerException("Missing required view with ID: ".concat(findViewById.getResources().getResourceName(i2)));
            }
          }
        }
      }
    }
    // Shared exit for every root-level failure. `getResourceName` yields the full qualified
    // resource name, which is appended to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
  }

  @Override
  @NonNull
  public final View getRoot() {
    // From `inflate` this is the inflated top view; from a direct constructor call it is the
    // `adContainer` view.
    return this.rootView;
  }
}
