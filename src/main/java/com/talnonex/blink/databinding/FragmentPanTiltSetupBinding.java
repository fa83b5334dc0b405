/*
 * Binds the views of the fragment_pan_tilt_setup layout to five typed final fields plus the
 * ConstraintLayout root. The inflate overloads inflate the layout detached, attach it to the
 * parent by hand when asked, and then call bind. bind looks up each child by id in a fixed order
 * and stops at the first one that is absent. In that case it throws a NullPointerException that
 * names the missing resource, so the returned binding always holds non-null views.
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

public final class FragmentPanTiltSetupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cameraExistsButton;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final ImageView panTiltConnectImage;

  @NonNull
  public final TextView setupDescription;

  @NonNull
  public final TextView setupDescriptionTitle;

  private FragmentPanTiltSetupBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cameraExistsButton, @NonNull Button continueButton,
      @NonNull ImageView panTiltConnectImage, @NonNull TextView setupDescription,
      @NonNull TextView setupDescriptionTitle) {
    this.rootView = rootView;
    this.cameraExistsButton = cameraExistsButton;
    this.continueButton = continueButton;
    this.panTiltConnectImage = panTiltConnectImage;
    this.setupDescription = setupDescription;
    this.setupDescriptionTitle = setupDescriptionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPanTiltSetupBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent; nothing is attached and no parent layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPanTiltSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the call returns the inflated root and not the parent; the manual addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.fragment_pan_tilt_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPanTiltSetupBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    // Lookups run in the order listed and stop at the first failure: if continue_button is absent,
    // camera_exists_button has already been found, id holds R.id.continue_button, and the three
    // later lookups never run.
    missingId: {
      id = R.id.camera_exists_button;
      TextView cameraExistsButton = ViewBindings.findChildViewById(rootView, id);
      if (cameraExistsButton == null) {
        break missingId;
      }

      id = R.id.continue_button;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.pan_tilt_connect_image;
      ImageView panTiltConnectImage = ViewBindings.findChildViewById(rootView, id);
      if (panTiltConnectImage == null) {
        break missingId;
      }

      id = R.id.setup_description;
      TextView setupDescription = ViewBindings.findChildViewById(rootView, id);
      if (setupDescription == null) {
        break missingId;
      }

      id = R.id.setup_description_title;
      TextView setupDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (setupDescriptionTitle == null) {
        break missingId;
      }

      return new FragmentPanTiltSetupBinding((ConstraintLayout) rootView, cameraExistsButton,
          continueButton, panTiltConnectImage, setupDescription, setupDescriptionTitle);
    }
    // Only reached through a break, with id naming the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
