/*
 * Holds typed references to the views of the list_item_video layout, so callers can reach them
 * without repeated id lookups. Both inflate overloads create the layout and hand its root to bind.
 * bind finds each required child by id in a fixed order, then either builds the binding or throws
 * an exception naming the first view it could not find. All references are set once in the private
 * constructor and never reassigned, so a binding stays tied to the one view tree it was built
 * from.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;

public final class ListItemVideoBinding implements ViewBinding {
  /**
   * Root of the bound tree; it is kept private and reached only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView creationDate;

  @NonNull
  public final TextView creationTime;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final ImageView deviceType;

  @NonNull
  public final TextView system;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final FrameLayout thumbnailContainer;

  @NonNull
  public final ImageView thumbnailOverlay;

  @NonNull
  public final TextView videoId;

  @NonNull
  public final ImageView viewed;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the arguments is
   * null here.
   */
  private ListItemVideoBinding(@NonNull FrameLayout rootView, @NonNull TextView creationDate,
      @NonNull TextView creationTime, @NonNull TextView deviceName,
      @NonNull ImageView deviceType, @NonNull TextView system, @NonNull ImageView thumbnail,
      @NonNull FrameLayout thumbnailContainer, @NonNull ImageView thumbnailOverlay,
      @NonNull TextView videoId, @NonNull ImageView viewed) {
    this.rootView = rootView;
    this.creationDate = creationDate;
    this.creationTime = creationTime;
    this.deviceName = deviceName;
    this.deviceType = deviceType;
    this.system = system;
    this.thumbnail = thumbnail;
    this.thumbnailContainer = thumbnailContainer;
    this.thumbnailOverlay = thumbnailOverlay;
    this.videoId = videoId;
    this.viewed = viewed;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater lets parent supply layout parameters for the root but leaves
    // the decision to attach to the next step.
    View root = inflater.inflate(R.layout.list_item_video, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws; the one-argument
    // overload passes null with false, so it never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemVideoBinding bind(@NonNull View rootView) {
    // Holds the id of the view currently being looked up, so after a break it still names the one
    // that was not found.
    int id;
    // Every lookup that returns null breaks out of this block; only when all ten lookups succeed
    // is the return inside it reached.
    missingId: {
      id = R.id.creation_date;
      // The search covers the views below rootView, not rootView itself.
      TextView creationDate = ViewBindings.findChildViewById(rootView, id);
      if (creationDate == null) {
        break missingId;
      }

      id = R.id.creation_time;
      TextView creationTime = ViewBindings.findChildViewById(rootView, id);
      if (creationTime == null) {
        break missingId;
      }

      id = R.id.device_name;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.device_type;
      ImageView deviceType = ViewBindings.findChildViewById(rootView, id);
      if (deviceType == null) {
        break missingId;
      }

      id = R.id.system;
      TextView system = ViewBindings.findChildViewById(rootView, id);
      if (system == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.thumbnail_container;
      FrameLayout thumbnailContainer = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailContainer == null) {
        break missingId;
      }

      id = R.id.thumbnail_overlay;
      ImageView thumbnailOverlay = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailOverlay == null) {
        break missingId;
      }

      id = R.id.video_id;
      TextView videoId = ViewBindings.findChildViewById(rootView, id);
      if (videoId == null) {
        break missingId;
      }

      id = R.id.viewed;
      ImageView viewed = ViewBindings.findChildViewById(rootView, id);
      if (viewed == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type fails here
      // with ClassCastException.
      return new ListItemVideoBinding((FrameLayout) rootView, creationDate, creationTime,
          deviceName, deviceType, system, thumbnail, thumbnailContainer, thumbnailOverlay, videoId,
          viewed);
    }
    // Example: if device_type is absent, id still holds R.id.device_type, its full resource name
    // is looked up, and the exception names it; the views after it in the order are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
