/*
 * Wraps the debug_info_entry layout, exposing its title and info text views plus the root as
 * rootLayout. inflate creates the view tree and hands it to bind. bind checks info_text, then
 * title_text, and throws naming whichever is absent first.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;

public final class DebugInfoEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleText;

  private DebugInfoEntryBinding(@NonNull ConstraintLayout rootView, @NonNull TextView infoText,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.infoText = infoText;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DebugInfoEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebugInfoEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Adding to it is left to the flag, so
    // attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.debug_info_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebugInfoEntryBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.info_text;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      // Cast of the root itself, so rootLayout and getRoot() return one object. A root that is not
      // a ConstraintLayout throws ClassCastException here, not the missing-view error.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new DebugInfoEntryBinding((ConstraintLayout) rootView, infoText, rootLayout,
          titleText);
    }
    // Reached only through a break, with id left on the failed lookup. If info_text is present but
    // title_text is not, the message names title_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
