/*
 * Binds the time zone picker layout, rooted in a RelativeLayout, to its confirm button, its info
 * text, its recycler view and three plain View children. inflate inflates the layout and passes
 * the root to bind. bind finds each child by id in a fixed order. At the first child that is
 * missing, it throws a NullPointerException carrying that id's resource name. Callers therefore
 * get either a binding with all six children set or an exception.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;

public final class TimeZonePickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bottomView, infoLine and infoLineMiddle are typed as plain View, so a view of any class under
   * those ids satisfies bind.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final View infoLine;

  @NonNull
  public final View infoLineMiddle;

  @NonNull
  public final Button timezonePickerConfirmButton;

  @NonNull
  public final TextView timezonePickerInfoText;

  /**
   * bind checks only that a RecyclerView exists under this id.
   */
  @NonNull
  public final RecyclerView timezoneRecyclerView;

  private TimeZonePickerBinding(@NonNull RelativeLayout rootView, @NonNull View bottomView,
      @NonNull View infoLine, @NonNull View infoLineMiddle,
      @NonNull Button timezonePickerConfirmButton, @NonNull TextView timezonePickerInfoText,
      @NonNull RecyclerView timezoneRecyclerView) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.infoLine = infoLine;
    this.infoLineMiddle = infoLineMiddle;
    this.timezonePickerConfirmButton = timezonePickerConfirmButton;
    this.timezonePickerInfoText = timezonePickerInfoText;
    this.timezoneRecyclerView = timezoneRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeZonePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeZonePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added through addView only when attachToParent is true; a null
    // parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.time_zone_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeZonePickerBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds the id reported in the exception.
    int id;
    // Lookups run in this order, so when several ids are missing, the message names bottom_view
    // before any later one.
    missingId: {
      id = R.id.bottom_view;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.info_line;
      View infoLine = ViewBindings.findChildViewById(rootView, id);
      if (infoLine == null) {
        break missingId;
      }

      id = R.id.info_line_middle;
      View infoLineMiddle = ViewBindings.findChildViewById(rootView, id);
      if (infoLineMiddle == null) {
        break missingId;
      }

      id = R.id.timezone_picker_confirm_button;
      Button timezonePickerConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (timezonePickerConfirmButton == null) {
        break missingId;
      }

      id = R.id.timezone_picker_info_text;
      TextView timezonePickerInfoText = ViewBindings.findChildViewById(rootView, id);
      if (timezonePickerInfoText == null) {
        break missingId;
      }

      id = R.id.timezone_recycler_view;
      RecyclerView timezoneRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (timezoneRecyclerView == null) {
        break missingId;
      }

      // This cast is the only check on the root's type; a root that is not a RelativeLayout throws
      // a ClassCastException here.
      return new TimeZonePickerBinding((RelativeLayout) rootView, bottomView, infoLine,
          infoLineMiddle, timezonePickerConfirmButton, timezonePickerInfoText, timezoneRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
