/*
 * Holds typed references to the three child views of R.layout.local_storage_camera_view, which are
 * a disabled-reason text, an image and a name text under a RelativeLayout root. inflate creates
 * the layout and then calls bind, and bind looks up each id in turn, throwing a
 * NullPointerException that names the first id it cannot find.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;

public final class LocalStorageCameraViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView localStorageCameraDisabledReason;

  @NonNull
  public final ImageView localStorageCameraImage;

  @NonNull
  public final TextView localStorageCameraName;

  /**
   * Private so that instances come only from bind, after every view has been found.
   */
  private LocalStorageCameraViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView localStorageCameraDisabledReason,
      @NonNull ImageView localStorageCameraImage, @NonNull TextView localStorageCameraName) {
    this.rootView = rootView;
    this.localStorageCameraDisabledReason = localStorageCameraDisabledReason;
    this.localStorageCameraImage = localStorageCameraImage;
    this.localStorageCameraName = localStorageCameraName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocalStorageCameraViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is not attached and has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocalStorageCameraViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false and then added by hand. When attachToParent is true, parent must
    // be non-null or addView fails.
    View root = inflater.inflate(R.layout.local_storage_camera_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocalStorageCameraViewBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    // Each failed lookup breaks out of this block with id still set to the view that was missing,
    // so the code after the block can name it.
    missingId: {
      id = R.id.local_storage_camera_disabled_reason;
      TextView localStorageCameraDisabledReason = ViewBindings.findChildViewById(rootView, id);
      if (localStorageCameraDisabledReason == null) {
        break missingId;
      }

      id = R.id.local_storage_camera_image;
      ImageView localStorageCameraImage = ViewBindings.findChildViewById(rootView, id);
      if (localStorageCameraImage == null) {
        break missingId;
      }

      id = R.id.local_storage_camera_name;
      TextView localStorageCameraName = ViewBindings.findChildViewById(rootView, id);
      if (localStorageCameraName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout.
      return new LocalStorageCameraViewBinding((RelativeLayout) rootView,
          localStorageCameraDisabledReason, localStorageCameraImage, localStorageCameraName);
    }
    // Turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
