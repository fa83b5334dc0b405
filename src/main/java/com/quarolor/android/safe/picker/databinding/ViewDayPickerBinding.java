/*
 * View binding for a seven-day picker whose views go straight into the caller's container. inflate
 * adds the layout's check boxes to the given parent and binds from it, so getRoot is that parent.
 * bind finds the seven AppCompatCheckBox views by id and returns them as fields, or throws
 * NullPointerException naming the first id it cannot find.
 */
package com.quarolor.android.safe.picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatCheckBox;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarolor.android.safe.picker.R;

/**
 * Binding for view_day_picker, whose views are placed in the caller's container. The root is the
 * parent passed to inflate.
 */
public final class ViewDayPickerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatCheckBox fifthDay;

  @NonNull
  public final AppCompatCheckBox firstDay;

  @NonNull
  public final AppCompatCheckBox fourthDay;

  @NonNull
  public final AppCompatCheckBox secondDay;

  @NonNull
  public final AppCompatCheckBox seventhDay;

  @NonNull
  public final AppCompatCheckBox sixthDay;

  @NonNull
  public final AppCompatCheckBox thirdDay;

  /**
   * Parameters follow the same alphabetical order of id names as the lookups in bind.
   */
  private ViewDayPickerBinding(@NonNull View rootView, @NonNull AppCompatCheckBox fifthDay, @NonNull AppCompatCheckBox firstDay, @NonNull AppCompatCheckBox fourthDay, @NonNull AppCompatCheckBox secondDay, @NonNull AppCompatCheckBox seventhDay, @NonNull AppCompatCheckBox sixthDay, @NonNull AppCompatCheckBox thirdDay) {
    this.rootView = rootView;
    this.fifthDay = fifthDay;
    this.firstDay = firstDay;
    this.fourthDay = fourthDay;
    this.secondDay = secondDay;
    this.seventhDay = seventhDay;
    this.sixthDay = sixthDay;
    this.thirdDay = thirdDay;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDayPickerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not checked at runtime, so a null parent fails here with the message
    // "parent" before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_day_picker, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewDayPickerBinding bind(@NonNull View rootView) {
    // id tracks the id tried last, so after a break it names the missing view.
    int id;
    missingId: {
      // Lookups go in alphabetical order of the id names, not in day order: if both secondDay and
      // fifthDay were missing, fifthDay is reported because it is tried first.
      id = R.id.fifthDay;
      AppCompatCheckBox fifthDay = ViewBindings.findChildViewById(rootView, id);
      if (fifthDay == null) {
        break missingId;
      }

      id = R.id.firstDay;
      AppCompatCheckBox firstDay = ViewBindings.findChildViewById(rootView, id);
      if (firstDay == null) {
        break missingId;
      }

      id = R.id.fourthDay;
      AppCompatCheckBox fourthDay = ViewBindings.findChildViewById(rootView, id);
      if (fourthDay == null) {
        break missingId;
      }

      id = R.id.secondDay;
      AppCompatCheckBox secondDay = ViewBindings.findChildViewById(rootView, id);
      if (secondDay == null) {
        break missingId;
      }

      id = R.id.seventhDay;
      AppCompatCheckBox seventhDay = ViewBindings.findChildViewById(rootView, id);
      if (seventhDay == null) {
        break missingId;
      }

      id = R.id.sixthDay;
      AppCompatCheckBox sixthDay = ViewBindings.findChildViewById(rootView, id);
      if (sixthDay == null) {
        break missingId;
      }

      id = R.id.thirdDay;
      AppCompatCheckBox thirdDay = ViewBindings.findChildViewById(rootView, id);
      if (thirdDay == null) {
        break missingId;
      }

      return new ViewDayPickerBinding(rootView, fifthDay, firstDay, fourthDay, secondDay, seventhDay, sixthDay, thirdDay);
    }
    // getResourceName returns the full package:id/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
