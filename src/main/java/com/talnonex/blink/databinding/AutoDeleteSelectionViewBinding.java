/*
 * Binds the auto_delete_selection_view layout, a RadioGroup root holding six RadioButton children,
 * to typed fields. inflate() creates the tree and defers to bind(), which checks the buttons in
 * the order written and throws a NullPointerException with the resource name of the first one it
 * cannot find. radioGroupAutodelete and the private root refer to the same RadioGroup object.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;

public final class AutoDeleteSelectionViewBinding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

  @NonNull
  public final RadioButton fifthDayOption;

  @NonNull
  public final RadioButton firstDayOption;

  @NonNull
  public final RadioButton fourthDayOption;

  /**
   * Points to the same RadioGroup as rootView, but is public, while rootView is reached only
   * through getRoot().
   */
  @NonNull
  public final RadioGroup radioGroupAutodelete;

  @NonNull
  public final RadioButton secondDayOption;

  @NonNull
  public final RadioButton sixthDayOption;

  @NonNull
  public final RadioButton thirdDayOption;

  private AutoDeleteSelectionViewBinding(@NonNull RadioGroup rootView,
      @NonNull RadioButton fifthDayOption, @NonNull RadioButton firstDayOption,
      @NonNull RadioButton fourthDayOption, @NonNull RadioGroup radioGroupAutodelete,
      @NonNull RadioButton secondDayOption, @NonNull RadioButton sixthDayOption,
      @NonNull RadioButton thirdDayOption) {
    this.rootView = rootView;
    this.fifthDayOption = fifthDayOption;
    this.firstDayOption = firstDayOption;
    this.fourthDayOption = fourthDayOption;
    this.radioGroupAutodelete = radioGroupAutodelete;
    this.secondDayOption = secondDayOption;
    this.sixthDayOption = sixthDayOption;
    this.thirdDayOption = thirdDayOption;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoDeleteSelectionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoDeleteSelectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated without attaching so the root itself comes back for bind(), and a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.auto_delete_selection_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoDeleteSelectionViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Lookups run in alphabetical field order, not day order; for example, if both
    // second_day_option and third_day_option are absent, the message names second_day_option
    // because it is checked first.
    missingId: {
      id = R.id.fifth_day_option;
      RadioButton fifthDayOption = ViewBindings.findChildViewById(rootView, id);
      if (fifthDayOption == null) {
        break missingId;
      }

      id = R.id.first_day_option;
      RadioButton firstDayOption = ViewBindings.findChildViewById(rootView, id);
      if (firstDayOption == null) {
        break missingId;
      }

      id = R.id.fourth_day_option;
      RadioButton fourthDayOption = ViewBindings.findChildViewById(rootView, id);
      if (fourthDayOption == null) {
        break missingId;
      }

      // No lookup here because the group is the root view itself, so it is cast and id is left
      // unchanged, and a root that is not a RadioGroup throws ClassCastException rather than the
      // missing-view error.
      RadioGroup radioGroupAutodelete = (RadioGroup) rootView;

      id = R.id.second_day_option;
      RadioButton secondDayOption = ViewBindings.findChildViewById(rootView, id);
      if (secondDayOption == null) {
        break missingId;
      }

      id = R.id.sixth_day_option;
      RadioButton sixthDayOption = ViewBindings.findChildViewById(rootView, id);
      if (sixthDayOption == null) {
        break missingId;
      }

      id = R.id.third_day_option;
      RadioButton thirdDayOption = ViewBindings.findChildViewById(rootView, id);
      if (thirdDayOption == null) {
        break missingId;
      }

      return new AutoDeleteSelectionViewBinding((RadioGroup) rootView, fifthDayOption,
          firstDayOption, fourthDayOption, radioGroupAutodelete, secondDayOption, sixthDayOption,
          thirdDayOption);
    }
    // Reached only through a break, so id is the last ID assigned before the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
