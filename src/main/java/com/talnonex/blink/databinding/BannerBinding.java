/*
 * Binds the banner views, which are inflated straight into a caller-supplied parent rather than
 * under a root of their own. The single inflate method attaches the layout to that parent and then
 * runs bind on the parent. As a result, the binding's root is the parent view, and each banner
 * view is found among its descendants. bind also accepts any already populated view, checks the
 * seven ids in a fixed order, and throws a NullPointerException with the first missing id's name.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;

public final class BannerBinding implements ViewBinding {

  /**
   * Typed as plain View because it is whatever container holds the banner, not a root taken from
   * the banner layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView bannerChevron;

  @NonNull
  public final ImageButton bannerDismissButton;

  @NonNull
  public final ImageView bannerIcon;

  @NonNull
  public final TextView bannerLearnMore;

  @NonNull
  public final TextView bannerSubtitle;

  @NonNull
  public final TextView bannerTitle;

  @NonNull
  public final ConstraintLayout frame;

  private BannerBinding(@NonNull View rootView, @NonNull ImageView bannerChevron,
      @NonNull ImageButton bannerDismissButton, @NonNull ImageView bannerIcon,
      @NonNull TextView bannerLearnMore, @NonNull TextView bannerSubtitle,
      @NonNull TextView bannerTitle, @NonNull ConstraintLayout frame) {
    this.rootView = rootView;
    this.bannerChevron = bannerChevron;
    this.bannerDismissButton = bannerDismissButton;
    this.bannerIcon = bannerIcon;
    this.bannerLearnMore = bannerLearnMore;
    this.bannerSubtitle = bannerSubtitle;
    this.bannerTitle = bannerTitle;
    this.frame = frame;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent. The explicit check turns a null parent into a
   * NullPointerException with the message "parent" before any inflation happens.
   */
  @NonNull
  public static BannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent. Its return value is ignored because bind is
    // given parent directly.
    inflater.inflate(R.layout.banner, parent);
    return bind(parent);
  }

  /**
   * rootView is used as is with no cast, so any View type works as long as the seven ids are found
   * below it. frame is checked last, so a tree missing only frame reports frame.
   */
  @NonNull
  public static BannerBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.banner_chevron;
      ImageView bannerChevron = ViewBindings.findChildViewById(rootView, id);
      if (bannerChevron == null) {
        break missingId;
      }

      id = R.id.banner_dismiss_button;
      ImageButton bannerDismissButton = ViewBindings.findChildViewById(rootView, id);
      if (bannerDismissButton == null) {
        break missingId;
      }

      id = R.id.banner_icon;
      ImageView bannerIcon = ViewBindings.findChildViewById(rootView, id);
      if (bannerIcon == null) {
        break missingId;
      }

      id = R.id.banner_learn_more;
      TextView bannerLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (bannerLearnMore == null) {
        break missingId;
      }

      id = R.id.banner_subtitle;
      TextView bannerSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerSubtitle == null) {
        break missingId;
      }

      id = R.id.banner_title;
      TextView bannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitle == null) {
        break missingId;
      }

      id = R.id.frame;
      ConstraintLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      // rootView here is the container passed in; for example, after inflate it is the parent that
      // was given, so getRoot returns that container.
      return new BannerBinding(rootView, bannerChevron, bannerDismissButton, bannerIcon,
          bannerLearnMore, bannerSubtitle, bannerTitle, frame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
