/*
 * Inflates the requires-camera notice layout and keeps final references to its ConstraintLayout
 * root, two plain Views, two text views and an ImageView. bind finds the five children by id in a
 * fixed order, inserting the root itself as requiresBlinkCameraView between the fourth and fifth
 * lookups. It throws a NullPointerException naming the first id not found.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;

public final class RequiresBlinkCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final TextView learnMore;

  @NonNull
  public final TextView requiresBlinkCamera;

  /**
   * Same object as rootView; bind assigns it from the root instead of a lookup.
   */
  @NonNull
  public final ConstraintLayout requiresBlinkCameraView;

  @NonNull
  public final ImageView warningIcon;

  private RequiresBlinkCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerBottom, @NonNull View dividerTop, @NonNull TextView learnMore,
      @NonNull TextView requiresBlinkCamera, @NonNull ConstraintLayout requiresBlinkCameraView,
      @NonNull ImageView warningIcon) {
    this.rootView = rootView;
    this.dividerBottom = dividerBottom;
    this.dividerTop = dividerTop;
    this.learnMore = learnMore;
    this.requiresBlinkCamera = requiresBlinkCamera;
    this.requiresBlinkCameraView = requiresBlinkCameraView;
    this.warningIcon = warningIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RequiresBlinkCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RequiresBlinkCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself for bind. Parent only provides layout
    // params, and attaching happens below through addView.
    View root = inflater.inflate(R.layout.requires_blink_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RequiresBlinkCameraBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.divider_bottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.divider_top;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.learn_more;
      TextView learnMore = ViewBindings.findChildViewById(rootView, id);
      if (learnMore == null) {
        break missingId;
      }

      id = R.id.requires_blink_camera;
      TextView requiresBlinkCamera = ViewBindings.findChildViewById(rootView, id);
      if (requiresBlinkCamera == null) {
        break missingId;
      }

      // The root's cast happens before warning_icon is looked up, so a root of the wrong type
      // fails with ClassCastException even when warning_icon is missing.
      ConstraintLayout requiresBlinkCameraView = (ConstraintLayout) rootView;

      id = R.id.warning_icon;
      ImageView warningIcon = ViewBindings.findChildViewById(rootView, id);
      if (warningIcon == null) {
        break missingId;
      }

      // All five children were found and the root cast already succeeded, so every constructor
      // argument is non-null.
      return new RequiresBlinkCameraBinding((ConstraintLayout) rootView, dividerBottom, dividerTop,
          learnMore, requiresBlinkCamera, requiresBlinkCameraView, warningIcon);
    }
    // id names the first failing lookup. For example, with both dividers present but learn_more
    // absent, the message is built from R.id.learn_more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
