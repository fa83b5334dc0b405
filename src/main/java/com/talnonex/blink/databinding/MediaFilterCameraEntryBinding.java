/*
 * Binds the media_filter_camera_entry layout, giving typed access to its camera name text, two
 * images and the startPadding view. inflate builds the layout and passes its root to bind. bind
 * checks the four children in order and throws on the first one it does not find.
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

public final class MediaFilterCameraEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cameraName;

  @NonNull
  public final ImageView deviceType;

  @NonNull
  public final ImageView includeCameraInFilter;

  @NonNull
  public final View startPadding;

  /**
   * Reached only from bind, once all four children have been found.
   */
  private MediaFilterCameraEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cameraName, @NonNull ImageView deviceType,
      @NonNull ImageView includeCameraInFilter, @NonNull View startPadding) {
    this.rootView = rootView;
    this.cameraName = cameraName;
    this.deviceType = deviceType;
    this.includeCameraInFilter = includeCameraInFilter;
    this.startPadding = startPadding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaFilterCameraEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaFilterCameraEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; parent only shapes its layout parameters.
    View root = inflater.inflate(R.layout.media_filter_camera_entry, parent, false);
    // Calling addView on a null parent would throw, so attachToParent set to true requires a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaFilterCameraEntryBinding bind(@NonNull View rootView) {
    int id;
    // The first absent view exits this block with id still set to that view's id, and the
    // remaining lookups are skipped.
    missingId: {
      id = R.id.camera_name;
      TextView cameraName = ViewBindings.findChildViewById(rootView, id);
      if (cameraName == null) {
        break missingId;
      }

      id = R.id.device_type;
      ImageView deviceType = ViewBindings.findChildViewById(rootView, id);
      if (deviceType == null) {
        break missingId;
      }

      id = R.id.include_camera_in_filter;
      ImageView includeCameraInFilter = ViewBindings.findChildViewById(rootView, id);
      if (includeCameraInFilter == null) {
        break missingId;
      }

      id = R.id.startPadding;
      // This is looked up as a plain View, so any view type that carries this id is accepted.
      View startPadding = ViewBindings.findChildViewById(rootView, id);
      if (startPadding == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new MediaFilterCameraEntryBinding((ConstraintLayout) rootView, cameraName, deviceType,
          includeCameraInFilter, startPadding);
    }
    // Turns the numeric id into its resource name, so the exception message says which view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
