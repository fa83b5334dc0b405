/*
 * Holds typed references to the six child views of the sync_module_clip layout, which are four
 * TextViews and two ImageViews under a ConstraintLayout root. Both inflate overloads end in bind,
 * which finds each child by id and passes them all to the private constructor, so an instance
 * exists only when every view was found. Callers then fill in text and images through the public
 * final fields, and getRoot gives the view to put on screen or hand to a parent.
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

public final class SyncModuleClipBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, already typed as the ConstraintLayout that bind cast
   * it to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView syncModuleClipCreationDate;

  @NonNull
  public final TextView syncModuleClipCreationTime;

  @NonNull
  public final ImageView syncModuleClipThumbnail;

  @NonNull
  public final TextView syncModuleDeviceName;

  @NonNull
  public final ImageView syncModuleDeviceType;

  @NonNull
  public final TextView syncModuleSystemName;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private SyncModuleClipBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView syncModuleClipCreationDate, @NonNull TextView syncModuleClipCreationTime,
      @NonNull ImageView syncModuleClipThumbnail, @NonNull TextView syncModuleDeviceName,
      @NonNull ImageView syncModuleDeviceType, @NonNull TextView syncModuleSystemName) {
    this.rootView = rootView;
    this.syncModuleClipCreationDate = syncModuleClipCreationDate;
    this.syncModuleClipCreationTime = syncModuleClipCreationTime;
    this.syncModuleClipThumbnail = syncModuleClipThumbnail;
    this.syncModuleDeviceName = syncModuleDeviceName;
    this.syncModuleDeviceType = syncModuleDeviceType;
    this.syncModuleSystemName = syncModuleSystemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SyncModuleClipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated without a parent's layout params and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SyncModuleClipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attachToParent is true. The parent is given only so its
    // layout params apply, and the view is added by hand below. A true attachToParent with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.sync_module_clip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SyncModuleClipBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so when a lookup fails and breaks out of the labeled
    // block, it names the view that was missing.
    int id;
    missingId: {
      id = R.id.sync_module_clip_creation_date;
      TextView syncModuleClipCreationDate = ViewBindings.findChildViewById(rootView, id);
      if (syncModuleClipCreationDate == null) {
        break missingId;
      }

      id = R.id.sync_module_clip_creation_time;
      TextView syncModuleClipCreationTime = ViewBindings.findChildViewById(rootView, id);
      if (syncModuleClipCreationTime == null) {
        break missingId;
      }

      id = R.id.sync_module_clip_thumbnail;
      ImageView syncModuleClipThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (syncModuleClipThumbnail == null) {
        break missingId;
      }

      id = R.id.sync_module_device_name;
      TextView syncModuleDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (syncModuleDeviceName == null) {
        break missingId;
      }

      id = R.id.sync_module_device_type;
      ImageView syncModuleDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (syncModuleDeviceType == null) {
        break missingId;
      }

      id = R.id.sync_module_system_name;
      TextView syncModuleSystemName = ViewBindings.findChildViewById(rootView, id);
      if (syncModuleSystemName == null) {
        break missingId;
      }

      // The cast requires the passed view to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new SyncModuleClipBinding((ConstraintLayout) rootView, syncModuleClipCreationDate,
          syncModuleClipCreationTime, syncModuleClipThumbnail, syncModuleDeviceName,
          syncModuleDeviceType, syncModuleSystemName);
    }
    // Example: if the date and time views are found but the thumbnail is not, id is still
    // R.id.sync_module_clip_thumbnail here. getResourceName then returns its full
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
