/*
 * Binds the fragment_accessory_setup layout, a ConstraintLayout root, to five typed child
 * references: an image, a done button and three text views. inflate creates the views and passes
 * the detached root to bind, while bind alone serves callers who already hold a root view. A
 * successful bind means every field is non-null. Any absent child makes bind throw instead of
 * returning a partial object.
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

public final class FragmentAccessorySetupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView connectAccessory;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final TextView needHelp;

  @NonNull
  public final TextView setupDescription;

  @NonNull
  public final TextView setupDescriptionTitle;

  private FragmentAccessorySetupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView connectAccessory, @NonNull Button doneButton, @NonNull TextView needHelp,
      @NonNull TextView setupDescription, @NonNull TextView setupDescriptionTitle) {
    this.rootView = rootView;
    this.connectAccessory = connectAccessory;
    this.doneButton = doneButton;
    this.needHelp = needHelp;
    this.setupDescription = setupDescription;
    this.setupDescriptionTitle = setupDescriptionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccessorySetupBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). With no parent, the root is left detached and gets
    // no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccessorySetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_accessory_setup, parent, false);
    // Attaching happens here rather than in the inflater, which would return parent when
    // attaching. parent must be non-null at this point.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccessorySetupBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first null, leaving id on that view. For example,
    // if done_button is absent, need_help and the later ids are never searched.
    missingId: {
      id = R.id.connect_accessory;
      ImageView connectAccessory = ViewBindings.findChildViewById(rootView, id);
      if (connectAccessory == null) {
        break missingId;
      }

      id = R.id.done_button;
      Button doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.need_help;
      TextView needHelp = ViewBindings.findChildViewById(rootView, id);
      if (needHelp == null) {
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

      return new FragmentAccessorySetupBinding((ConstraintLayout) rootView, connectAccessory,
          doneButton, needHelp, setupDescription, setupDescriptionTitle);
    }
    // The missing id becomes its resource name in the message. The failure is an unchecked
    // NullPointerException, so callers are not forced to handle it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
