/*
 * Binds the views of the safe_rating_bar layout, which is inflated straight into a caller's
 * container, to typed fields: a label and five star images. inflate attaches the layout to the
 * parent and hands that parent to bind. bind looks the views up by ID in a fixed order and builds
 * the binding only if all six are found; the first missing one is reported by its resource name.
 */
package com.quarolor.android.safe.rating.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarolor.android.safe.rating.R;

/**
 * Binding for safe_rating_bar, whose views are placed in the caller's container. The root is the
 * parent passed to inflate.
 */
public final class SafeRatingBarBinding implements ViewBinding {
  /**
   * The view given to bind; after inflate it is the caller's container, not a view of the layout
   * itself.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageView star1;

  @NonNull
  public final ImageView star2;

  @NonNull
  public final ImageView star3;

  @NonNull
  public final ImageView star4;

  @NonNull
  public final ImageView star5;

  private SafeRatingBarBinding(@NonNull View rootView, @NonNull TextView label, @NonNull ImageView star1, @NonNull ImageView star2, @NonNull ImageView star3, @NonNull ImageView star4, @NonNull ImageView star5) {
    this.rootView = rootView;
    this.label = label;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SafeRatingBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are added to parent, so bind finds them again through parent rather than through
    // the returned view.
    inflater.inflate(R.layout.safe_rating_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static SafeRatingBarBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.star1;
      ImageView star1 = ViewBindings.findChildViewById(rootView, id);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.star2;
      ImageView star2 = ViewBindings.findChildViewById(rootView, id);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.star3;
      ImageView star3 = ViewBindings.findChildViewById(rootView, id);
      if (star3 == null) {
        break missingId;
      }

      id = R.id.star4;
      ImageView star4 = ViewBindings.findChildViewById(rootView, id);
      if (star4 == null) {
        break missingId;
      }

      id = R.id.star5;
      ImageView star5 = ViewBindings.findChildViewById(rootView, id);
      if (star5 == null) {
        break missingId;
      }

      return new SafeRatingBarBinding(rootView, label, star1, star2, star3, star4, star5);
    }
    // For example, if label, star1 and star2 are found but star3 is not, the message carries the
    // resource name of R.id.star3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
