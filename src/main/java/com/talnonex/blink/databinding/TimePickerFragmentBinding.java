/*
 * Binds the time picker layout, whose root is a LinearLayout, to typed fields: two text views, an
 * arm switch, AM and PM buttons, seven weekday buttons and a clock hand view. inflate inflates the
 * layout and hands the root to bind. bind looks up every child by id and builds the binding only
 * when all of them are present. The first missing child stops the search and raises a
 * NullPointerException naming that id's resource. A layout edit that drops or renames one of these
 * ids therefore fails at bind time, not later when the field is used.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;
import com.talnonex.blink.scheduling.TimePickerButton;
import com.talnonex.blink.scheduling.TimePickerClockHandView;
import com.talnonex.blink.utils.CustomSwitch;

public final class TimePickerFragmentBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot; bind casts the passed view to LinearLayout,
   * so the layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionDescriptionTextview;

  /**
   * AM and PM are separate TimePickerButton instances; nothing here links them, so choosing
   * between them is left to the code that uses the binding.
   */
  @NonNull
  public final TimePickerButton amButton;

  @NonNull
  public final TextView armDisarmTextview;

  @NonNull
  public final CustomSwitch armSwitch;

  /**
   * The weekday buttons are separate fields listed here alphabetically, not in week order; bind
   * looks them up in that same order.
   */
  @NonNull
  public final TimePickerButton fridayButton;

  @NonNull
  public final TimePickerButton mondayButton;

  @NonNull
  public final TimePickerButton pmButton;

  @NonNull
  public final TimePickerButton saturdayButton;

  @NonNull
  public final TimePickerButton sundayButton;

  @NonNull
  public final TimePickerButton thursdayButton;

  @NonNull
  public final TimePickerClockHandView timePickerClockHandView;

  @NonNull
  public final TimePickerButton tuesdayButton;

  @NonNull
  public final TimePickerButton wednesdayButton;

  /**
   * Private, so the only way to get an instance is through bind, after every child has been found
   * non-null.
   */
  private TimePickerFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actionDescriptionTextview, @NonNull TimePickerButton amButton,
      @NonNull TextView armDisarmTextview, @NonNull CustomSwitch armSwitch,
      @NonNull TimePickerButton fridayButton, @NonNull TimePickerButton mondayButton,
      @NonNull TimePickerButton pmButton, @NonNull TimePickerButton saturdayButton,
      @NonNull TimePickerButton sundayButton, @NonNull TimePickerButton thursdayButton,
      @NonNull TimePickerClockHandView timePickerClockHandView,
      @NonNull TimePickerButton tuesdayButton, @NonNull TimePickerButton wednesdayButton) {
    this.rootView = rootView;
    this.actionDescriptionTextview = actionDescriptionTextview;
    this.amButton = amButton;
    this.armDisarmTextview = armDisarmTextview;
    this.armSwitch = armSwitch;
    this.fridayButton = fridayButton;
    this.mondayButton = mondayButton;
    this.pmButton = pmButton;
    this.saturdayButton = saturdayButton;
    this.sundayButton = sundayButton;
    this.thursdayButton = thursdayButton;
    this.timePickerClockHandView = timePickerClockHandView;
    this.tuesdayButton = tuesdayButton;
    this.wednesdayButton = wednesdayButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimePickerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root is inflated without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimePickerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, so the inflated root, not the parent,
    // comes back and gets bound; addView then attaches it. If attachToParent is true and parent is
    // null, the addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.time_picker_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimePickerFragmentBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds the id reported in the exception.
    int id;
    // The labelled block lets every failed lookup jump to the shared error path with id still
    // holding the missing view's id; reaching the return means all thirteen children were found.
    missingId: {
      id = R.id.action_description_textview;
      // A view of the wrong class under this id fails at this assignment with a
      // ClassCastException, not through the missing-id path.
      TextView actionDescriptionTextview = ViewBindings.findChildViewById(rootView, id);
      if (actionDescriptionTextview == null) {
        break missingId;
      }

      id = R.id.am_button;
      TimePickerButton amButton = ViewBindings.findChildViewById(rootView, id);
      if (amButton == null) {
        break missingId;
      }

      id = R.id.arm_disarm_textview;
      TextView armDisarmTextview = ViewBindings.findChildViewById(rootView, id);
      if (armDisarmTextview == null) {
        break missingId;
      }

      id = R.id.arm_switch;
      CustomSwitch armSwitch = ViewBindings.findChildViewById(rootView, id);
      if (armSwitch == null) {
        break missingId;
      }

      id = R.id.friday_button;
      TimePickerButton fridayButton = ViewBindings.findChildViewById(rootView, id);
      if (fridayButton == null) {
        break missingId;
      }

      id = R.id.monday_button;
      TimePickerButton mondayButton = ViewBindings.findChildViewById(rootView, id);
      if (mondayButton == null) {
        break missingId;
      }

      id = R.id.pm_button;
      TimePickerButton pmButton = ViewBindings.findChildViewById(rootView, id);
      if (pmButton == null) {
        break missingId;
      }

      id = R.id.saturday_button;
      TimePickerButton saturdayButton = ViewBindings.findChildViewById(rootView, id);
      if (saturdayButton == null) {
        break missingId;
      }

      id = R.id.sunday_button;
      TimePickerButton sundayButton = ViewBindings.findChildViewById(rootView, id);
      if (sundayButton == null) {
        break missingId;
      }

      id = R.id.thursday_button;
      TimePickerButton thursdayButton = ViewBindings.findChildViewById(rootView, id);
      if (thursdayButton == null) {
        break missingId;
      }

      id = R.id.time_picker_clock_hand_view;
      TimePickerClockHandView timePickerClockHandView = ViewBindings.findChildViewById(rootView, id);
      if (timePickerClockHandView == null) {
        break missingId;
      }

      id = R.id.tuesday_button;
      TimePickerButton tuesdayButton = ViewBindings.findChildViewById(rootView, id);
      if (tuesdayButton == null) {
        break missingId;
      }

      id = R.id.wednesday_button;
      TimePickerButton wednesdayButton = ViewBindings.findChildViewById(rootView, id);
      if (wednesdayButton == null) {
        break missingId;
      }

      // The root's type is not checked earlier; a root that is not a LinearLayout fails here with
      // a ClassCastException.
      return new TimePickerFragmentBinding((LinearLayout) rootView, actionDescriptionTextview,
          amButton, armDisarmTextview, armSwitch, fridayButton, mondayButton, pmButton,
          saturdayButton, sundayButton, thursdayButton, timePickerClockHandView, tuesdayButton,
          wednesdayButton);
    }
    // getResourceName turns the numeric id into its package:type/name form; a missing
    // sunday_button, for example, gives a name ending in id/sunday_button for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
