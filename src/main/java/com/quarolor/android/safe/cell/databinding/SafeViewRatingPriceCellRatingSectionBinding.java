/*
 * Binds the rating section layout, whose ConstraintLayout root also fills the ratingSection field.
 * Inflation creates a detached root that can be added to a parent. bind then finds the Flow and
 * StarRating children by id and throws, naming the first one missing.
 */
package com.quarolor.android.safe.cell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarolor.android.safe.cell.R;
import com.quarolor.android.safe.rating.StarRating;

public final class SafeViewRatingPriceCellRatingSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Flow ratingBadgeFlow;

  /**
   * Filled by casting the root, so it and getRoot refer to the same view.
   */
  @NonNull
  public final ConstraintLayout ratingSection;

  @NonNull
  public final StarRating starRating;

  private SafeViewRatingPriceCellRatingSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Flow ratingBadgeFlow, @NonNull ConstraintLayout ratingSection,
      @NonNull StarRating starRating) {
    this.rootView = rootView;
    this.ratingBadgeFlow = ratingBadgeFlow;
    this.ratingSection = ratingSection;
    this.starRating = starRating;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SafeViewRatingPriceCellRatingSectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, giving a root that is not attached and carries no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SafeViewRatingPriceCellRatingSectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; when attaching is asked for, the addView call does
    // it, so bind gets the inflated root.
    View root = inflater.inflate(R.layout.safe_view_rating_price_cell_rating_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SafeViewRatingPriceCellRatingSectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ratingBadgeFlow;
      Flow ratingBadgeFlow = ViewBindings.findChildViewById(rootView, id);
      if (ratingBadgeFlow == null) {
        break missingId;
      }

      // The root is cast rather than searched for; it must be a ConstraintLayout, or the cast
      // throws before starRating is checked.
      ConstraintLayout ratingSection = (ConstraintLayout) rootView;

      id = R.id.starRating;
      StarRating starRating = ViewBindings.findChildViewById(rootView, id);
      if (starRating == null) {
        break missingId;
      }

      return new SafeViewRatingPriceCellRatingSectionBinding((ConstraintLayout) rootView,
          ratingBadgeFlow, ratingSection, starRating);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
