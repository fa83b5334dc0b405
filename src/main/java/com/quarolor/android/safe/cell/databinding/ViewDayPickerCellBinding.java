/*
 * Binds the three children of the view_day_picker_cell layout, an anchor view, a DayPicker and a
 * text view, for a caller that supplies the parent. inflate attaches the layout's views to that
 * parent and binds against it, so the parent is what getRoot returns. bind throws, naming the
 * first of the three IDs it cannot find.
 */
package com.quarolor.android.safe.cell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarolor.android.safe.cell.R;
import com.quarolor.android.safe.picker.DayPicker;

public final class ViewDayPickerCellBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View anchorView;

  @NonNull
  public final DayPicker dayPickerView;

  @NonNull
  public final TextView textView;

  private ViewDayPickerCellBinding(@NonNull View rootView, @NonNull View anchorView,
      @NonNull DayPicker dayPickerView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.anchorView = anchorView;
    this.dayPickerView = dayPickerView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDayPickerCellBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails with a named exception before inflating, since the annotation does not check at run
    // time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this attaches the inflated views directly to it, which is why bind is
    // handed parent rather than a returned view.
    inflater.inflate(R.layout.view_day_picker_cell, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewDayPickerCellBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first child view that is missing.
    int id;
    // id is updated before each lookup, so on a break it names the view that was not found. For
    // example, if dayPickerView is missing, anchorView resolves, id is R.id.dayPickerView, and
    // textView is never looked up.
    missingId: {
      id = R.id.anchorView;
      View anchorView = ViewBindings.findChildViewById(rootView, id);
      if (anchorView == null) {
        break missingId;
      }

      id = R.id.dayPickerView;
      // Must be a DayPicker; a view of another class under this ID fails the type check on
      // assignment.
      DayPicker dayPickerView = ViewBindings.findChildViewById(rootView, id);
      if (dayPickerView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ViewDayPickerCellBinding(rootView, anchorView, dayPickerView, textView);
    }
    // Gives the message the ID's resource name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
