/*
 * Binds the advertisement banner layout, a MaterialCardView, to its dismiss button, image and
 * title. inflate inflates the card and passes it to bind. bind looks up the three children in
 * order and returns the binding only when all of them exist. The first missing child ends the
 * search, and its resource name goes into a NullPointerException.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.talnonex.blink.R;

public final class ViewAdvertisementBannerBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Typed as ImageButton, so the lookup fails with a ClassCastException if the layout gives this
   * id a view of another class.
   */
  @NonNull
  public final ImageButton bannerDismissButton;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final TextView bannerTitle;

  private ViewAdvertisementBannerBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageButton bannerDismissButton, @NonNull ImageView bannerImage,
      @NonNull TextView bannerTitle) {
    this.rootView = rootView;
    this.bannerDismissButton = bannerDismissButton;
    this.bannerImage = bannerImage;
    this.bannerTitle = bannerTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAdvertisementBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAdvertisementBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added through addView only when attachToParent is true; a null
    // parent in that case throws.
    View root = inflater.inflate(R.layout.view_advertisement_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAdvertisementBannerBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds the id reported in the exception.
    int id;
    // If both banner_image and banner_title are missing, id still holds banner_image when the
    // block exits, so only that one is named.
    missingId: {
      id = R.id.banner_dismiss_button;
      ImageButton bannerDismissButton = ViewBindings.findChildViewById(rootView, id);
      if (bannerDismissButton == null) {
        break missingId;
      }

      id = R.id.banner_image;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.banner_title;
      TextView bannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitle == null) {
        break missingId;
      }

      // Reached only after all three lookups returned non-null; the root must be a
      // MaterialCardView for this cast to succeed.
      return new ViewAdvertisementBannerBinding((MaterialCardView) rootView, bannerDismissButton,
          bannerImage, bannerTitle);
    }
    // The resource name goes into the message, for example a name ending in id/banner_title when
    // the title is the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
