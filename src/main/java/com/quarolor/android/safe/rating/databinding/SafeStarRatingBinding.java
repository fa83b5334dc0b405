/*
 * Binds the safe_star_rating layout, which is inflated straight into a caller's container, to a
 * RatingBar and a reviews TextView. inflate attaches the layout to the parent and passes that
 * parent to bind. bind finds the two views by ID, the rating bar first, and fails on the first
 * missing one with its resource name.
 */
package com.quarolor.android.safe.rating.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.quarolor.android.safe.rating.RatingBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarolor.android.safe.rating.R;

/**
 * Binding for safe_star_rating, whose views are placed in the caller's container. The root is the
 * parent passed to inflate.
 */
public final class SafeStarRatingBinding implements ViewBinding {
  /**
   * The view given to bind; after inflate it is the caller's container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView reviewsTextView;

  private SafeStarRatingBinding(@NonNull View rootView, @NonNull RatingBar ratingBar, @NonNull TextView reviewsTextView) {
    this.rootView = rootView;
    this.ratingBar = ratingBar;
    this.reviewsTextView = reviewsTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SafeStarRatingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views become children of parent, so bind searches parent instead of using the returned
    // view.
    inflater.inflate(R.layout.safe_star_rating, parent);
    return bind(parent);
  }

  @NonNull
  public static SafeStarRatingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.reviewsTextView;
      TextView reviewsTextView = ViewBindings.findChildViewById(rootView, id);
      if (reviewsTextView == null) {
        break missingId;
      }

      return new SafeStarRatingBinding(rootView, ratingBar, reviewsTextView);
    }
    // If the rating bar is missing, the reviews text is never looked up, and only the rating bar's
    // name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
