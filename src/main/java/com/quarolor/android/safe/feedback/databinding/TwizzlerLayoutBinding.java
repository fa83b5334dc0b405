/*
 * Binds the twizzler layout, a ConstraintLayout root with an icon and a title text, to typed
 * fields. Both inflate overloads inflate a fresh root and pass it to bind. bind looks up the two
 * children by id and reuses the root itself as the content container. A missing child throws
 * naming its id, and a root that is not a ConstraintLayout throws ClassCastException.
 */
package com.quarolor.android.safe.feedback.databinding;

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

import com.quarolor.android.safe.feedback.R;

public final class TwizzlerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Refers to the same object as the root, so changes made through either field affect one view.
   */
  @NonNull
  public final ConstraintLayout twizzlerContentContainer;

  private TwizzlerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconImageView, @NonNull TextView titleTextView,
      @NonNull ConstraintLayout twizzlerContentContainer) {
    this.rootView = rootView;
    this.iconImageView = iconImageView;
    this.titleTextView = titleTextView;
    this.twizzlerContentContainer = twizzlerContentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwizzlerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwizzlerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the inflated root, while a given parent still supplies its
    // layout params.
    View root = inflater.inflate(R.layout.twizzler_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwizzlerLayoutBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // Only the icon and title are searched; the content container needs no lookup and so can
      // never be named in the exception.
      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root view is also the content container.
      ConstraintLayout twizzlerContentContainer = (ConstraintLayout) rootView;

      // Both the root and the container argument are the same cast rootView, so getRoot() and
      // twizzlerContentContainer return one instance.
      return new TwizzlerLayoutBinding((ConstraintLayout) rootView, iconImageView, titleTextView,
          twizzlerContentContainer);
    }
    // Names the first failed lookup, for example R.id.titleTextView when the icon exists but the
    // title does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
