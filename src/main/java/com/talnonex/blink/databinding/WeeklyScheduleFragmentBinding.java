/*
 * Gives typed access to the three required child views of the weekly_schedule_fragment layout,
 * whose root is a RelativeLayout. Both inflate overloads inflate the layout and pass its root to
 * bind. bind looks up each child by id in a fixed order, then either builds the binding or throws,
 * naming the first id it could not find.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;
import com.talnonex.blink.scheduling.WeeklyScheduleView;

public final class WeeklyScheduleFragmentBinding implements ViewBinding {
  /**
   * The root returned by getRoot. bind casts the view it is given to RelativeLayout, so the
   * layout's top-level element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout dayLayout;

  @NonNull
  public final RelativeLayout eventLayout;

  @NonNull
  public final WeeklyScheduleView weeklyScheduleView;

  private WeeklyScheduleFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout dayLayout, @NonNull RelativeLayout eventLayout,
      @NonNull WeeklyScheduleView weeklyScheduleView) {
    this.rootView = rootView;
    this.dayLayout = dayLayout;
    this.eventLayout = eventLayout;
    this.weeklyScheduleView = weeklyScheduleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeeklyScheduleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeeklyScheduleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than parent, while a
    // non-null parent still supplies layout params. Attaching is then done by hand, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.weekly_schedule_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeeklyScheduleFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name
    int id;
    // A failed lookup breaks out with id still set to that view's id and never reaches the
    // constructor. For example, with day_layout present and event_layout absent, id is
    // R.id.event_layout and getResourceName puts its package:type/entry name in the exception
    // message.
    missingId: {
      id = R.id.day_layout;
      LinearLayout dayLayout = ViewBindings.findChildViewById(rootView, id);
      if (dayLayout == null) {
        break missingId;
      }

      id = R.id.event_layout;
      RelativeLayout eventLayout = ViewBindings.findChildViewById(rootView, id);
      if (eventLayout == null) {
        break missingId;
      }

      id = R.id.weekly_schedule_view;
      WeeklyScheduleView weeklyScheduleView = ViewBindings.findChildViewById(rootView, id);
      if (weeklyScheduleView == null) {
        break missingId;
      }

      return new WeeklyScheduleFragmentBinding((RelativeLayout) rootView, dayLayout, eventLayout,
          weeklyScheduleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
