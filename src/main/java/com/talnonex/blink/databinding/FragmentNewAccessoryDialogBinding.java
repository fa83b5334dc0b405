/*
 * Gives typed access to the views of the new-accessory dialog layout: a description text, an image
 * and two Material buttons under a LinearLayout root. The inflate overloads build the layout and
 * pass its root to bind. bind looks up the four children by ID in a fixed order and returns the
 * binding only when all of them are found. Otherwise it throws with the resource name of the first
 * missing one.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.talnonex.blink.R;

public final class FragmentNewAccessoryDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accessoryDescription;

  @NonNull
  public final ImageView accessoryImage;

  /**
   * The two buttons are found by separate IDs and stored as they are; this class attaches no
   * listeners to them.
   */
  @NonNull
  public final MaterialButton customSettingsButton;

  @NonNull
  public final MaterialButton defaultSettingsButton;

  private FragmentNewAccessoryDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accessoryDescription, @NonNull ImageView accessoryImage,
      @NonNull MaterialButton customSettingsButton, @NonNull MaterialButton defaultSettingsButton) {
    this.rootView = rootView;
    this.accessoryDescription = accessoryDescription;
    this.accessoryImage = accessoryImage;
    this.customSettingsButton = customSettingsButton;
    this.defaultSettingsButton = defaultSettingsButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewAccessoryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent, so the resulting view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewAccessoryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives the layout root itself; with attachToParent true
    // the root is added afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_new_accessory_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewAccessoryDialogBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    // Each lookup sets id before searching, so breaking out of this block leaves id naming the
    // view that was not found.
    missingId: {
      id = R.id.accessory_description;
      TextView accessoryDescription = ViewBindings.findChildViewById(rootView, id);
      if (accessoryDescription == null) {
        break missingId;
      }

      id = R.id.accessory_image;
      ImageView accessoryImage = ViewBindings.findChildViewById(rootView, id);
      if (accessoryImage == null) {
        break missingId;
      }

      id = R.id.custom_settings_button;
      MaterialButton customSettingsButton = ViewBindings.findChildViewById(rootView, id);
      if (customSettingsButton == null) {
        break missingId;
      }

      // If this last lookup fails, the three views already found are dropped and no binding is
      // returned.
      id = R.id.default_settings_button;
      MaterialButton defaultSettingsButton = ViewBindings.findChildViewById(rootView, id);
      if (defaultSettingsButton == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new FragmentNewAccessoryDialogBinding((LinearLayout) rootView, accessoryDescription,
          accessoryImage, customSettingsButton, defaultSettingsButton);
    }
    // Example: if only custom_settings_button is missing, id still holds that ID when the block is
    // left, so its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
