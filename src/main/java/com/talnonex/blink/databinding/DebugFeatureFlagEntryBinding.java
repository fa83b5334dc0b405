/*
 * Inflates or wraps the debug_feature_flag_entry layout and exposes its check box, switch,
 * separator and title as typed fields, with the root also exposed as rootLayout. Both inflate
 * overloads end in bind, which looks up each child by id in a fixed order. It then either builds
 * the holder or throws, naming the first id it could not find. Callers read views from the
 * returned object's fields instead of repeating id lookups.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;

public final class DebugFeatureFlagEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox debugOverrideCheckBox;

  @NonNull
  public final SwitchCompat debugOverrideSwitch;

  /**
   * Holds the same object as the private root, because bind fills it by casting the root rather
   * than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View separatorView;

  @NonNull
  public final TextView titleText;

  private DebugFeatureFlagEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox debugOverrideCheckBox, @NonNull SwitchCompat debugOverrideSwitch,
      @NonNull ConstraintLayout rootLayout, @NonNull View separatorView,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.debugOverrideCheckBox = debugOverrideCheckBox;
    this.debugOverrideSwitch = debugOverrideSwitch;
    this.rootLayout = rootLayout;
    this.separatorView = separatorView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DebugFeatureFlagEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebugFeatureFlagEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater give the root the parent's layout
    // params, while the flag below decides on adding it. A true flag with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.debug_feature_flag_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebugFeatureFlagEntryBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.debug_override_check_box;
      CheckBox debugOverrideCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (debugOverrideCheckBox == null) {
        break missingId;
      }

      id = R.id.debug_override_switch;
      SwitchCompat debugOverrideSwitch = ViewBindings.findChildViewById(rootView, id);
      if (debugOverrideSwitch == null) {
        break missingId;
      }

      // The root is cast rather than searched for. A root that is not a ConstraintLayout fails
      // here with a ClassCastException instead of the missing-view error.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.separator_view;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new DebugFeatureFlagEntryBinding((ConstraintLayout) rootView, debugOverrideCheckBox,
          debugOverrideSwitch, rootLayout, separatorView, titleText);
    }
    // id still holds the lookup that failed. For example, a layout with the check box but no
    // switch breaks out at the second check, so the message carries the full resource name of
    // debug_override_switch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
