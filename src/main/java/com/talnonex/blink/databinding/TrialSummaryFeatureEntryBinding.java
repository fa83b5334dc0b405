/*
 * Holds typed references to one feature-entry layout: a ConstraintLayout root with a title, a
 * description and an image. inflate creates the layout, adds it to the parent when asked, and
 * hands the root to bind. bind resolves the three children by id and builds the binding only if
 * all of them are present; otherwise it throws with the missing view's resource name.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;

public final class TrialSummaryFeatureEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView featureDescription;

  @NonNull
  public final ImageView featureImage;

  @NonNull
  public final TextView featureTitle;

  private TrialSummaryFeatureEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView featureDescription, @NonNull ImageView featureImage,
      @NonNull TextView featureTitle) {
    this.rootView = rootView;
    this.featureDescription = featureDescription;
    this.featureImage = featureImage;
    this.featureTitle = featureTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrialSummaryFeatureEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the entry is inflated without container layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrialSummaryFeatureEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, or addView throws; the parent is still passed
    // in so it can supply layout params.
    View root = inflater.inflate(R.layout.trial_summary_feature_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrialSummaryFeatureEntryBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // Lookups run in the order description, image, title, and the first null result breaks out to
    // the throw below.
    missingId: {
      id = R.id.feature_description;
      TextView featureDescription = ViewBindings.findChildViewById(rootView, id);
      if (featureDescription == null) {
        break missingId;
      }

      id = R.id.feature_image;
      ImageView featureImage = ViewBindings.findChildViewById(rootView, id);
      if (featureImage == null) {
        break missingId;
      }

      id = R.id.feature_title;
      TextView featureTitle = ViewBindings.findChildViewById(rootView, id);
      if (featureTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new TrialSummaryFeatureEntryBinding((ConstraintLayout) rootView, featureDescription,
          featureImage, featureTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
