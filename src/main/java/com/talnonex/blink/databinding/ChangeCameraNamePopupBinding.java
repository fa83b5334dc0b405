/*
 * Holds the two child views of the change_camera_name_popup layout using view binding, without
 * data binding. Both inflate overloads inflate the layout, add it to a parent if asked, and pass
 * the root to bind. bind looks up each required child by id. It either builds the immutable
 * binding or throws an error naming the first id it could not find.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;

public final class ChangeCameraNamePopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cameraNameNotBlankText;

  @NonNull
  public final EditText cameraNameText;

  private ChangeCameraNamePopupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cameraNameNotBlankText, @NonNull EditText cameraNameText) {
    this.rootView = rootView;
    this.cameraNameNotBlankText = cameraNameNotBlankText;
    this.cameraNameText = cameraNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeCameraNamePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeCameraNamePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false because passing true would make inflate return the parent
    // instead of the layout root that bind needs. If attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.change_camera_name_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeCameraNamePopupBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name
    int id;
    // A failed lookup breaks out of the block with id still set to that view's id. For example, if
    // camera_name_not_blank_text is found but camera_name_text is not, the message names
    // camera_name_text.
    missingId: {
      id = R.id.camera_name_not_blank_text;
      TextView cameraNameNotBlankText = ViewBindings.findChildViewById(rootView, id);
      if (cameraNameNotBlankText == null) {
        break missingId;
      }

      id = R.id.camera_name_text;
      EditText cameraNameText = ViewBindings.findChildViewById(rootView, id);
      if (cameraNameText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ChangeCameraNamePopupBinding((LinearLayout) rootView, cameraNameNotBlankText,
          cameraNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
