/*
 * Attaches a gallery card layout to a caller's parent and binds its badge, round close button and
 * Material ShapeableImageView. inflate adds the layout to parent and calls bind on parent, which
 * becomes the root. bind looks up the badge, the close button and the image in that order, and
 * throws naming the first id that is absent.
 */
package com.quarolor.android.safe.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.quarolor.android.safe.badge.Badge;
import com.quarolor.android.safe.button.round.RoundButton;
import com.quarolor.android.safe.card.R;

public final class SafeGalleryCardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Badge badge;

  @NonNull
  public final RoundButton closeButton;

  /**
   * Must be a ShapeableImageView or a subclass; a plain ImageView under imageView makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ShapeableImageView imageView;

  private SafeGalleryCardBinding(@NonNull View rootView, @NonNull Badge badge,
      @NonNull RoundButton closeButton, @NonNull ShapeableImageView imageView) {
    this.rootView = rootView;
    this.badge = badge;
    this.closeButton = closeButton;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SafeGalleryCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout's views become children of parent, which bind then searches.
    inflater.inflate(R.layout.safe_gallery_card, parent);
    return bind(parent);
  }

  @NonNull
  public static SafeGalleryCardBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id on the failed lookup so the code after the block can name it.
    missingId: {
      id = R.id.badge;
      Badge badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.closeButton;
      RoundButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.imageView;
      ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new SafeGalleryCardBinding(rootView, badge, closeButton, imageView);
    }
    // The message ends with the full resource name, such as package:id/closeButton when the close
    // button is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
