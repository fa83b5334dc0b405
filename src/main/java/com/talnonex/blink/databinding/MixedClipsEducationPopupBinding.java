/*
 * Binds the mixed_clips_education_popup layout, which pairs cloud and local storage icons with
 * their tab descriptions and adds an image, a message and a got it button. inflate builds the view
 * tree and passes it to bind. bind checks seven child ids in a fixed order and throws on the first
 * one it does not find, naming it. The binding only holds references; it sets no text, images or
 * click handlers itself.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;

public final class MixedClipsEducationPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mixedClipsEducationCloudIcon;

  @NonNull
  public final TextView mixedClipsEducationCloudTabDescription;

  @NonNull
  public final Button mixedClipsEducationGotItButton;

  @NonNull
  public final ImageView mixedClipsEducationImage;

  @NonNull
  public final ImageView mixedClipsEducationLocalStorageIcon;

  @NonNull
  public final TextView mixedClipsEducationLocalStorageTabDescription;

  @NonNull
  public final TextView mixedClipsEducationMessage;

  /**
   * Only bind constructs the binding, and it passes views it has already checked for null.
   */
  private MixedClipsEducationPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mixedClipsEducationCloudIcon,
      @NonNull TextView mixedClipsEducationCloudTabDescription,
      @NonNull Button mixedClipsEducationGotItButton,
      @NonNull ImageView mixedClipsEducationImage,
      @NonNull ImageView mixedClipsEducationLocalStorageIcon,
      @NonNull TextView mixedClipsEducationLocalStorageTabDescription,
      @NonNull TextView mixedClipsEducationMessage) {
    this.rootView = rootView;
    this.mixedClipsEducationCloudIcon = mixedClipsEducationCloudIcon;
    this.mixedClipsEducationCloudTabDescription = mixedClipsEducationCloudTabDescription;
    this.mixedClipsEducationGotItButton = mixedClipsEducationGotItButton;
    this.mixedClipsEducationImage = mixedClipsEducationImage;
    this.mixedClipsEducationLocalStorageIcon = mixedClipsEducationLocalStorageIcon;
    this.mixedClipsEducationLocalStorageTabDescription = mixedClipsEducationLocalStorageTabDescription;
    this.mixedClipsEducationMessage = mixedClipsEducationMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MixedClipsEducationPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MixedClipsEducationPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot set to false, so the result is the popup's own root view, which
    // bind then casts.
    View root = inflater.inflate(R.layout.mixed_clips_education_popup, parent, false);
    // A caller asking to attach must pass a parent; the one-argument inflate always passes null
    // and false, which leaves the popup detached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MixedClipsEducationPopupBinding bind(@NonNull View rootView) {
    int id;
    // All seven lookups sit inside this labelled block; a break skips the return and drops to the
    // error path.
    missingId: {
      id = R.id.mixed_clips_education_cloud_icon;
      ImageView mixedClipsEducationCloudIcon = ViewBindings.findChildViewById(rootView, id);
      if (mixedClipsEducationCloudIcon == null) {
        break missingId;
      }

      id = R.id.mixed_clips_education_cloud_tab_description;
      TextView mixedClipsEducationCloudTabDescription = ViewBindings.findChildViewById(rootView, id);
      if (mixedClipsEducationCloudTabDescription == null) {
        break missingId;
      }

      // This must resolve to a Button; a view of another type with this id fails the assignment
      // with ClassCastException.
      id = R.id.mixed_clips_education_got_it_button;
      Button mixedClipsEducationGotItButton = ViewBindings.findChildViewById(rootView, id);
      if (mixedClipsEducationGotItButton == null) {
        break missingId;
      }

      id = R.id.mixed_clips_education_image;
      ImageView mixedClipsEducationImage = ViewBindings.findChildViewById(rootView, id);
      if (mixedClipsEducationImage == null) {
        break missingId;
      }

      id = R.id.mixed_clips_education_local_storage_icon;
      ImageView mixedClipsEducationLocalStorageIcon = ViewBindings.findChildViewById(rootView, id);
      if (mixedClipsEducationLocalStorageIcon == null) {
        break missingId;
      }

      id = R.id.mixed_clips_education_local_storage_tab_description;
      TextView mixedClipsEducationLocalStorageTabDescription = ViewBindings.findChildViewById(rootView, id);
      if (mixedClipsEducationLocalStorageTabDescription == null) {
        break missingId;
      }

      id = R.id.mixed_clips_education_message;
      TextView mixedClipsEducationMessage = ViewBindings.findChildViewById(rootView, id);
      if (mixedClipsEducationMessage == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new MixedClipsEducationPopupBinding((ConstraintLayout) rootView,
          mixedClipsEducationCloudIcon, mixedClipsEducationCloudTabDescription,
          mixedClipsEducationGotItButton, mixedClipsEducationImage,
          mixedClipsEducationLocalStorageIcon, mixedClipsEducationLocalStorageTabDescription,
          mixedClipsEducationMessage);
    }
    // Example: if mixed_clips_education_message is absent, the six earlier lookups pass, id is
    // left at that view's id, and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
