/*
 * Binds the wiring-step layout to typed fields. inflate builds the view tree from
 * R.layout.fragment_lotus_wiring_step and passes it to bind, which looks up five child views by id
 * and fails at once if any is absent. The resulting object holds the root and those five views,
 * and callers use getRoot as the fragment's view and the public fields to set text, images and
 * button handlers.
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

import com.google.android.material.button.MaterialButton;
import com.talnonex.blink.R;

public final class FragmentLotusWiringStepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final TextView wiringBody;

  @NonNull
  public final TextView wiringHeader;

  @NonNull
  public final ImageView wiringImage;

  private FragmentLotusWiringStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button continueButton, @NonNull MaterialButton secondaryButton,
      @NonNull TextView wiringBody, @NonNull TextView wiringHeader,
      @NonNull ImageView wiringImage) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.secondaryButton = secondaryButton;
    this.wiringBody = wiringBody;
    this.wiringHeader = wiringHeader;
    this.wiringImage = wiringImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLotusWiringStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params declared on the root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLotusWiringStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the returned View is the layout's own root and not the
    // parent, which is the view bind needs; the parent is still passed so the root's layout params
    // are generated from it.
    View root = inflater.inflate(R.layout.fragment_lotus_wiring_step, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLotusWiringStepBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id still naming the view that was not found; success
    // returns from inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.continue_button;
      Button continueButton = rootView.findViewById(id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.secondary_button;
      MaterialButton secondaryButton = rootView.findViewById(id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.wiring_body;
      TextView wiringBody = rootView.findViewById(id);
      if (wiringBody == null) {
        break missingId;
      }

      id = R.id.wiring_header;
      TextView wiringHeader = rootView.findViewById(id);
      if (wiringHeader == null) {
        break missingId;
      }

      id = R.id.wiring_image;
      ImageView wiringImage = rootView.findViewById(id);
      if (wiringImage == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so a layout whose top-level view has another type
      // throws ClassCastException here.
      return new FragmentLotusWiringStepBinding((ConstraintLayout) rootView, continueButton,
          secondaryButton, wiringBody, wiringHeader, wiringImage);
    }
    // Turns the numeric id into its full resource name, so a missing wiring_body is reported in
    // the form package:id/wiring_body.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
