/*
 * Gives typed access to the views of R.layout.activity_camera_usage: headers, a camera names text,
 * a warning switch, a dismiss button and an included bullet list item, inside a ConstraintLayout
 * root. inflate builds the tree and passes it to bind. bind looks up six views by id in order and
 * throws NullPointerException naming the first one missing. The included item is not stored as a
 * view; bind wraps it in a BulletListItemBinding, so its children are reached through that nested
 * binding.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;

public final class ActivityCameraUsageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cameraNames;

  @NonNull
  public final TextView cameraUsageHeader;

  /**
   * Nested binding made by BulletListItemBinding.bind from the view at
   * R.id.camera_usage_instructions_textview. It is not that view itself.
   */
  @NonNull
  public final BulletListItemBinding cameraUsageInstructionsTextview;

  @NonNull
  public final TextView cameraUsageSuggestionsHeader;

  @NonNull
  public final Button dismissCameraUsageButton;

  /**
   * This is android.widget.Switch from the imports, so the view at R.id.warning_switch must be
   * that framework class or a subclass of it.
   */
  @NonNull
  public final Switch warningSwitch;

  private ActivityCameraUsageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cameraNames, @NonNull TextView cameraUsageHeader,
      @NonNull BulletListItemBinding cameraUsageInstructionsTextview,
      @NonNull TextView cameraUsageSuggestionsHeader, @NonNull Button dismissCameraUsageButton,
      @NonNull Switch warningSwitch) {
    this.rootView = rootView;
    this.cameraNames = cameraNames;
    this.cameraUsageHeader = cameraUsageHeader;
    this.cameraUsageInstructionsTextview = cameraUsageInstructionsTextview;
    this.cameraUsageSuggestionsHeader = cameraUsageSuggestionsHeader;
    this.dismissCameraUsageButton = dismissCameraUsageButton;
    this.warningSwitch = warningSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraUsageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_camera_usage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraUsageBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.camera_names;
      TextView cameraNames = ViewBindings.findChildViewById(rootView, id);
      if (cameraNames == null) {
        break missingId;
      }

      id = R.id.camera_usage_header;
      TextView cameraUsageHeader = ViewBindings.findChildViewById(rootView, id);
      if (cameraUsageHeader == null) {
        break missingId;
      }

      id = R.id.camera_usage_instructions_textview;
      // Looked up as a plain View, because only the nested binding needs its concrete type.
      View cameraUsageInstructionsTextview = ViewBindings.findChildViewById(rootView, id);
      if (cameraUsageInstructionsTextview == null) {
        break missingId;
      }
      // Runs only after the null check above. Nothing here catches an exception from
      // BulletListItemBinding.bind, so one would propagate out of this method unchanged and the
      // remaining lookups would be skipped.
      BulletListItemBinding binding_cameraUsageInstructionsTextview = BulletListItemBinding.bind(cameraUsageInstructionsTextview);

      id = R.id.camera_usage_suggestions_header;
      TextView cameraUsageSuggestionsHeader = ViewBindings.findChildViewById(rootView, id);
      if (cameraUsageSuggestionsHeader == null) {
        break missingId;
      }

      id = R.id.dismiss_camera_usage_button;
      Button dismissCameraUsageButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissCameraUsageButton == null) {
        break missingId;
      }

      id = R.id.warning_switch;
      Switch warningSwitch = ViewBindings.findChildViewById(rootView, id);
      if (warningSwitch == null) {
        break missingId;
      }

      // The ConstraintLayout cast has no check before it. A differently typed root therefore fails
      // here with ClassCastException, even after every lookup has succeeded.
      return new ActivityCameraUsageBinding((ConstraintLayout) rootView, cameraNames,
          cameraUsageHeader, binding_cameraUsageInstructionsTextview, cameraUsageSuggestionsHeader,
          dismissCameraUsageButton, warningSwitch);
    }
    // The message uses the full resource name of id. For example, a missing warning switch gives a
    // message ending in id/warning_switch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
