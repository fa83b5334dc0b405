/*
 * Binds one camera list row: a ConstraintLayout root with the camera image, the camera name and a
 * reorder handle image. The inflate overloads create the row and pass its root to bind. bind looks
 * up the three children, reuses the root as rootLayout and builds the binding, or throws a
 * NullPointerException naming the first missing id.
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

public final class CameraListItemBinding implements ViewBinding {

  /**
   * This is the same object as rootLayout; both come from the root passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cameraImage;

  @NonNull
  public final TextView cameraName;

  @NonNull
  public final ImageView cameraReorderHandlerImage;

  @NonNull
  public final ConstraintLayout rootLayout;

  private CameraListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cameraImage, @NonNull TextView cameraName,
      @NonNull ImageView cameraReorderHandlerImage, @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.cameraImage = cameraImage;
    this.cameraName = cameraName;
    this.cameraReorderHandlerImage = cameraReorderHandlerImage;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false gives the row layout parameters from that parent
   * without adding it. attachToParent true adds it through addView, which then needs parent to be
   * non-null.
   */
  @NonNull
  public static CameraListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.camera_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run camera_image, camera_name, camera_reorder_handler_image. rootLayout is not looked
   * up, so only these three ids can appear in the error message.
   */
  @NonNull
  public static CameraListItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.camera_image;
      ImageView cameraImage = ViewBindings.findChildViewById(rootView, id);
      if (cameraImage == null) {
        break missingId;
      }

      id = R.id.camera_name;
      TextView cameraName = ViewBindings.findChildViewById(rootView, id);
      if (cameraName == null) {
        break missingId;
      }

      id = R.id.camera_reorder_handler_image;
      ImageView cameraReorderHandlerImage = ViewBindings.findChildViewById(rootView, id);
      if (cameraReorderHandlerImage == null) {
        break missingId;
      }

      // Taken from the root instead of looked up, so it never triggers the missing-view path. A
      // root that is not a ConstraintLayout fails this cast.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new CameraListItemBinding((ConstraintLayout) rootView, cameraImage, cameraName,
          cameraReorderHandlerImage, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
