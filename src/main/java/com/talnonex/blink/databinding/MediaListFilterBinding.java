/*
 * Binds the media_list_filter layout: three action text views labelled start, middle and end, plus
 * a RelativeLayout named peekBar, all under a ConstraintLayout root. inflate produces the tree,
 * and bind resolves the four children in the order end, middle, start, peek bar, throwing on the
 * first one it does not find.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;

public final class MediaListFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView filterActionEnd;

  @NonNull
  public final TextView filterActionMiddle;

  @NonNull
  public final TextView filterActionStart;

  @NonNull
  public final RelativeLayout peekBar;

  private MediaListFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView filterActionEnd, @NonNull TextView filterActionMiddle,
      @NonNull TextView filterActionStart, @NonNull RelativeLayout peekBar) {
    this.rootView = rootView;
    this.filterActionEnd = filterActionEnd;
    this.filterActionMiddle = filterActionMiddle;
    this.filterActionStart = filterActionStart;
    this.peekBar = peekBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaListFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root rather than parent, which
    // bind depends on.
    View root = inflater.inflate(R.layout.media_list_filter, parent, false);
    // If attachToParent is true and parent is null, this throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaListFilterBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run end, middle, start rather than start to end, so when several views are
    // absent the message names the first one in that order.
    missingId: {
      id = R.id.filter_action_end;
      TextView filterActionEnd = ViewBindings.findChildViewById(rootView, id);
      if (filterActionEnd == null) {
        break missingId;
      }

      id = R.id.filter_action_middle;
      TextView filterActionMiddle = ViewBindings.findChildViewById(rootView, id);
      if (filterActionMiddle == null) {
        break missingId;
      }

      id = R.id.filter_action_start;
      TextView filterActionStart = ViewBindings.findChildViewById(rootView, id);
      if (filterActionStart == null) {
        break missingId;
      }

      id = R.id.peek_bar;
      // If the view with this id is not a RelativeLayout, the assignment fails with
      // ClassCastException.
      RelativeLayout peekBar = ViewBindings.findChildViewById(rootView, id);
      if (peekBar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new MediaListFilterBinding((ConstraintLayout) rootView, filterActionEnd,
          filterActionMiddle, filterActionStart, peekBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
