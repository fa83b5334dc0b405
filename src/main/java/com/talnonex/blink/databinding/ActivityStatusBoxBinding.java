/*
 * Binds the activity_status_box layout, whose root is a ConstraintLayout, to typed fields for four
 * child views. inflate() builds the view tree and passes it to bind(), which looks up each child
 * by ID and either returns a binding or throws with the name of the first ID it could not find.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;

public final class ActivityStatusBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View circle;

  @NonNull
  public final Button moreInformation;

  @NonNull
  public final TextView statusMessage;

  @NonNull
  public final ConstraintLayout statusView;

  private ActivityStatusBoxBinding(@NonNull ConstraintLayout rootView, @NonNull View circle,
      @NonNull Button moreInformation, @NonNull TextView statusMessage,
      @NonNull ConstraintLayout statusView) {
    this.rootView = rootView;
    this.circle = circle;
    this.moreInformation = moreInformation;
    this.statusMessage = statusMessage;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatusBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatusBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root rather than the parent, and
    // attaching is done by hand below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_status_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatusBoxBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // The labeled block lets each failed lookup jump past the return while id still holds the ID
    // that failed, and the code after the block turns that ID into a resource name.
    missingId: {
      id = R.id.circle;
      View circle = ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
        break missingId;
      }

      id = R.id.more_information;
      Button moreInformation = ViewBindings.findChildViewById(rootView, id);
      if (moreInformation == null) {
        break missingId;
      }

      id = R.id.status_message;
      TextView statusMessage = ViewBindings.findChildViewById(rootView, id);
      if (statusMessage == null) {
        break missingId;
      }

      id = R.id.status_view;
      ConstraintLayout statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // The cast assumes the passed view is this layout's ConstraintLayout root, so any other view
      // type throws ClassCastException here instead of the missing-view error.
      return new ActivityStatusBoxBinding((ConstraintLayout) rootView, circle, moreInformation,
          statusMessage, statusView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
