/*
 * Holds typed references to the six ImageViews of the sync_module_clip_placeholder layout under a
 * ConstraintLayout root. Each field matches a field of SyncModuleClipBinding with a Placeholder
 * suffix, but here every child is an ImageView, including the ones paired with text fields. Both
 * inflate overloads end in bind, which looks up each child by id and builds the binding only if
 * all six exist. Otherwise it throws with the name of the first missing id. getRoot returns the
 * inflated root for the caller to show or attach.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;

public final class SyncModuleClipPlaceholderBinding implements ViewBinding {
  /**
   * The root is not public; getRoot returns it, so callers reach the whole layout only through the
   * ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView syncModuleClipCreationDatePlaceholder;

  @NonNull
  public final ImageView syncModuleClipCreationTimePlaceholder;

  @NonNull
  public final ImageView syncModuleClipThumbnailPlaceholder;

  @NonNull
  public final ImageView syncModuleDeviceNamePlaceholder;

  @NonNull
  public final ImageView syncModuleDeviceTypePlaceholder;

  @NonNull
  public final ImageView syncModuleSystemNamePlaceholder;

  /**
   * Reached only from bind, which guarantees that every argument is non-null.
   */
  private SyncModuleClipPlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView syncModuleClipCreationDatePlaceholder,
      @NonNull ImageView syncModuleClipCreationTimePlaceholder,
      @NonNull ImageView syncModuleClipThumbnailPlaceholder,
      @NonNull ImageView syncModuleDeviceNamePlaceholder,
      @NonNull ImageView syncModuleDeviceTypePlaceholder,
      @NonNull ImageView syncModuleSystemNamePlaceholder) {
    this.rootView = rootView;
    this.syncModuleClipCreationDatePlaceholder = syncModuleClipCreationDatePlaceholder;
    this.syncModuleClipCreationTimePlaceholder = syncModuleClipCreationTimePlaceholder;
    this.syncModuleClipThumbnailPlaceholder = syncModuleClipThumbnailPlaceholder;
    this.syncModuleDeviceNamePlaceholder = syncModuleDeviceNamePlaceholder;
    this.syncModuleDeviceTypePlaceholder = syncModuleDeviceTypePlaceholder;
    this.syncModuleSystemNamePlaceholder = syncModuleSystemNamePlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SyncModuleClipPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SyncModuleClipPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. Passing the parent lets the root get that
    // parent's layout params, and the manual addView below does the attaching, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.sync_module_clip_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SyncModuleClipPlaceholderBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its value survives the break and reaches the error
    // message below.
    int id;
    // Lookups run in the order of the fields; the first null jumps past the return straight to the
    // throw.
    missingId: {
      id = R.id.sync_module_clip_creation_date_placeholder;
      ImageView syncModuleClipCreationDatePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (syncModuleClipCreationDatePlaceholder == null) {
        break missingId;
      }

      id = R.id.sync_module_clip_creation_time_placeholder;
      ImageView syncModuleClipCreationTimePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (syncModuleClipCreationTimePlaceholder == null) {
        break missingId;
      }

      id = R.id.sync_module_clip_thumbnail_placeholder;
      ImageView syncModuleClipThumbnailPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (syncModuleClipThumbnailPlaceholder == null) {
        break missingId;
      }

      id = R.id.sync_module_device_name_placeholder;
      ImageView syncModuleDeviceNamePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (syncModuleDeviceNamePlaceholder == null) {
        break missingId;
      }

      id = R.id.sync_module_device_type_placeholder;
      ImageView syncModuleDeviceTypePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (syncModuleDeviceTypePlaceholder == null) {
        break missingId;
      }

      id = R.id.sync_module_system_name_placeholder;
      ImageView syncModuleSystemNamePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (syncModuleSystemNamePlaceholder == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException before any
      // binding exists.
      return new SyncModuleClipPlaceholderBinding((ConstraintLayout) rootView,
          syncModuleClipCreationDatePlaceholder, syncModuleClipCreationTimePlaceholder,
          syncModuleClipThumbnailPlaceholder, syncModuleDeviceNamePlaceholder,
          syncModuleDeviceTypePlaceholder, syncModuleSystemNamePlaceholder);
    }
    // Example: if the first three placeholders are found and sync_module_device_name_placeholder
    // is not, id still holds that id, and the message names that view in getResourceName's
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
