/*
 * View binding for the foldable banner layout. inflate builds the layout, attaches it to the
 * parent and passes it to bind, which looks up each required child by ID and wraps the root. bind
 * stops at the first ID it cannot find and throws with that ID's resource name, so a binding is
 * created only when all of them exist. Eleven views are exposed as fields; four LinearLayout
 * containers are checked for presence but not kept.
 */
package io.privonor.wave;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FoldableBannerBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind casts the view it is given to FrameLayout to fill
   * it.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView bannerExpandButton;

  @NonNull
  public final View bannerExpandedBackground;

  @NonNull
  public final ImageView bannerIcon;

  @NonNull
  public final CardView bannerIconContainer;

  @NonNull
  public final TextView bannerInstallButton;

  @NonNull
  public final View bannerMinimizedBackground;

  @NonNull
  public final ImageView bannerRatingStar;

  @NonNull
  public final TextView bannerRatingText;

  @NonNull
  public final ImageView bannerStore;

  @NonNull
  public final TextView bannerTitle;

  /**
   * Stores the views as given; going through bind is what ensures none of them is null.
   */
  public FoldableBannerBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView bannerExpandButton, @NonNull View bannerExpandedBackground,
      @NonNull ImageView bannerIcon, @NonNull CardView bannerIconContainer,
      @NonNull TextView bannerInstallButton, @NonNull View bannerMinimizedBackground,
      @NonNull ImageView bannerRatingStar, @NonNull TextView bannerRatingText,
      @NonNull ImageView bannerStore, @NonNull TextView bannerTitle) {
    this.rootView = rootView;
    this.bannerExpandButton = bannerExpandButton;
    this.bannerExpandedBackground = bannerExpandedBackground;
    this.bannerIcon = bannerIcon;
    this.bannerIconContainer = bannerIconContainer;
    this.bannerInstallButton = bannerInstallButton;
    this.bannerMinimizedBackground = bannerMinimizedBackground;
    this.bannerRatingStar = bannerRatingStar;
    this.bannerRatingText = bannerRatingText;
    this.bannerStore = bannerStore;
    this.bannerTitle = bannerTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoldableBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Inflating with attachToRoot false lets the parent generate the root's layout params without
    // attaching it; the explicit addView then attaches it, so callers get a binding whose root is
    // already inside parent.
    View root = inflater.inflate(R.layout.privonor_ads_view_foldable_banner, parent, false);
    parent.addView(root);
    return bind(root);
  }

  @NonNull
  public static FoldableBannerBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, when a break leaves the labelled block, it still holds
    // the ID that failed.
    int id;
    // Any missing view breaks out to the exception below; reaching the return means all fourteen
    // lookups succeeded.
    missingId: {
      id = R.id.banner_expand_button;
      ImageView bannerExpandButton = ViewBindings.findChildViewById(rootView, id);
      if (bannerExpandButton == null) {
        break missingId;
      }

      id = R.id.banner_expanded_background;
      View bannerExpandedBackground = ViewBindings.findChildViewById(rootView, id);
      if (bannerExpandedBackground == null) {
        break missingId;
      }

      id = R.id.banner_icon;
      ImageView bannerIcon = ViewBindings.findChildViewById(rootView, id);
      if (bannerIcon == null) {
        break missingId;
      }

      id = R.id.banner_icon_container;
      CardView bannerIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerIconContainer == null) {
        break missingId;
      }

      id = R.id.banner_install_button;
      TextView bannerInstallButton = ViewBindings.findChildViewById(rootView, id);
      if (bannerInstallButton == null) {
        break missingId;
      }

      id = R.id.banner_minimized_background;
      View bannerMinimizedBackground = ViewBindings.findChildViewById(rootView, id);
      if (bannerMinimizedBackground == null) {
        break missingId;
      }

      id = R.id.banner_rating_star;
      ImageView bannerRatingStar = ViewBindings.findChildViewById(rootView, id);
      if (bannerRatingStar == null) {
        break missingId;
      }

      id = R.id.banner_rating_text;
      TextView bannerRatingText = ViewBindings.findChildViewById(rootView, id);
      if (bannerRatingText == null) {
        break missingId;
      }

      id = R.id.banner_store;
      ImageView bannerStore = ViewBindings.findChildViewById(rootView, id);
      if (bannerStore == null) {
        break missingId;
      }

      id = R.id.banner_title;
      TextView bannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitle == null) {
        break missingId;
      }

      // These four containers must exist for a binding to be created, though none of them is
      // passed to the constructor.
      id = R.id.button_container;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.content_container;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.rating_container;
      LinearLayout ratingContainer = ViewBindings.findChildViewById(rootView, id);
      if (ratingContainer == null) {
        break missingId;
      }

      id = R.id.text_container;
      LinearLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      // If the given root is not a FrameLayout this cast throws ClassCastException, even when
      // every child was found.
      return new FoldableBannerBinding((FrameLayout) rootView, bannerExpandButton,
          bannerExpandedBackground, bannerIcon, bannerIconContainer, bannerInstallButton,
          bannerMinimizedBackground, bannerRatingStar, bannerRatingText, bannerStore, bannerTitle);
    }
    // getResourceName turns the numeric ID into its resource name, so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
