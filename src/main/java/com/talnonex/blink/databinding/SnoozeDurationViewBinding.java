/*
 * Holds typed references to the views of R.layout.snooze_duration_view. These are two duration
 * texts, a divider, a radio button, and the ConstraintLayout root, which is exposed both as the
 * root and as snoozeDurationView. inflate creates the layout and then calls bind. bind finds the
 * four children by id in a fixed order and throws a NullPointerException naming the first missing
 * id.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;

public final class SnoozeDurationViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView snoozeCustomDurationLength;

  /**
   * Typed only as View because the lookup asks for no narrower type.
   */
  @NonNull
  public final View snoozeDurationDivider;

  @NonNull
  public final TextView snoozeDurationLength;

  @NonNull
  public final RadioButton snoozeDurationRadioButton;

  /**
   * The same object as rootView; it is exposed under this public name as well as through getRoot.
   */
  @NonNull
  public final ConstraintLayout snoozeDurationView;

  /**
   * Private so that instances come only from bind, after every child view has been found.
   */
  private SnoozeDurationViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView snoozeCustomDurationLength, @NonNull View snoozeDurationDivider,
      @NonNull TextView snoozeDurationLength, @NonNull RadioButton snoozeDurationRadioButton,
      @NonNull ConstraintLayout snoozeDurationView) {
    this.rootView = rootView;
    this.snoozeCustomDurationLength = snoozeCustomDurationLength;
    this.snoozeDurationDivider = snoozeDurationDivider;
    this.snoozeDurationLength = snoozeDurationLength;
    this.snoozeDurationRadioButton = snoozeDurationRadioButton;
    this.snoozeDurationView = snoozeDurationView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnoozeDurationViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is not attached and has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnoozeDurationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false and then added by hand. When attachToParent is true, parent must
    // be non-null or addView fails.
    View root = inflater.inflate(R.layout.snooze_duration_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnoozeDurationViewBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    // Each failed lookup breaks out with id still set to the missing view's id. For example, if
    // the radio button is absent, the three earlier lookups succeed and the error names
    // snooze_duration_radio_button.
    missingId: {
      id = R.id.snooze_custom_duration_length;
      TextView snoozeCustomDurationLength = ViewBindings.findChildViewById(rootView, id);
      if (snoozeCustomDurationLength == null) {
        break missingId;
      }

      id = R.id.snooze_duration_divider;
      View snoozeDurationDivider = ViewBindings.findChildViewById(rootView, id);
      if (snoozeDurationDivider == null) {
        break missingId;
      }

      id = R.id.snooze_duration_length;
      TextView snoozeDurationLength = ViewBindings.findChildViewById(rootView, id);
      if (snoozeDurationLength == null) {
        break missingId;
      }

      id = R.id.snooze_duration_radio_button;
      RadioButton snoozeDurationRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (snoozeDurationRadioButton == null) {
        break missingId;
      }

      // Not looked up as a child: the root itself is this view, so the cast assumes the layout's
      // root is a ConstraintLayout.
      ConstraintLayout snoozeDurationView = (ConstraintLayout) rootView;

      return new SnoozeDurationViewBinding((ConstraintLayout) rootView,
          snoozeCustomDurationLength, snoozeDurationDivider, snoozeDurationLength,
          snoozeDurationRadioButton, snoozeDurationView);
    }
    // Turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
