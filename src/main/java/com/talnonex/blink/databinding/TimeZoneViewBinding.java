/*
 * Wraps the time zone row layout: a RelativeLayout root holding one TimeZoneTextView. inflate
 * inflates the layout and passes it to bind. bind looks up that single child and throws a
 * NullPointerException with its resource name if the child is absent.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;
import com.talnonex.blink.scheduling.TimeZoneTextView;

public final class TimeZoneViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TimeZoneTextView timeZoneTextview;

  private TimeZoneViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TimeZoneTextView timeZoneTextview) {
    this.rootView = rootView;
    this.timeZoneTextview = timeZoneTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeZoneViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeZoneViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added through addView only when attachToParent is true; parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.time_zone_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeZoneViewBinding bind(@NonNull View rootView) {
    // With only one child there is no labelled block; the lookup and the error path sit inline.
    int id = R.id.time_zone_textview;
    TimeZoneTextView timeZoneTextview = ViewBindings.findChildViewById(rootView, id);
    if (timeZoneTextview == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // A root that is not a RelativeLayout fails this cast with a ClassCastException.
    return new TimeZoneViewBinding((RelativeLayout) rootView, timeZoneTextview);
  }
}
