/*
 * Binds the views of the fragment_lotus_hardware_setup_opt_in layout, whose root is a
 * ConstraintLayout, to typed fields. inflate builds the tree and hands it to bind. bind finds
 * seven descendants by ID and takes an eighth, lotusOnboardingSuccessRoot, directly from the root.
 * As a result, getRoot() and lotusOnboardingSuccessRoot refer to the same ConstraintLayout, and
 * changing one changes the other. The view types are mixed: android.widget views sit alongside a
 * MaterialButton, so each ID must carry the class declared here.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.talnonex.blink.R;

public final class FragmentLotusHardwareSetupOptInBinding implements ViewBinding {
  /**
   * Same object as lotusOnboardingSuccessRoot; the two fields are two names for the root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView lotusOnboardingSuccessBody;

  @NonNull
  public final TextView lotusOnboardingSuccessHeader;

  @NonNull
  public final ImageView lotusOnboardingSuccessImage;

  @NonNull
  public final Button lotusOnboardingSuccessPrimaryButton;

  /**
   * Not a separate child view: bind fills it by casting rootView, so it always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout lotusOnboardingSuccessRoot;

  @NonNull
  public final LinearLayout lotusOnboardingSuccessScrollBody;

  /**
   * Its ID is looked up from the root like the other views, so the scroll view does not have to be
   * a direct child of the root.
   */
  @NonNull
  public final ScrollView lotusOnboardingSuccessScrollView;

  @NonNull
  public final MaterialButton lotusOnboardingSuccessSecondaryButton;

  private FragmentLotusHardwareSetupOptInBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView lotusOnboardingSuccessBody, @NonNull TextView lotusOnboardingSuccessHeader,
      @NonNull ImageView lotusOnboardingSuccessImage,
      @NonNull Button lotusOnboardingSuccessPrimaryButton,
      @NonNull ConstraintLayout lotusOnboardingSuccessRoot,
      @NonNull LinearLayout lotusOnboardingSuccessScrollBody,
      @NonNull ScrollView lotusOnboardingSuccessScrollView,
      @NonNull MaterialButton lotusOnboardingSuccessSecondaryButton) {
    this.rootView = rootView;
    this.lotusOnboardingSuccessBody = lotusOnboardingSuccessBody;
    this.lotusOnboardingSuccessHeader = lotusOnboardingSuccessHeader;
    this.lotusOnboardingSuccessImage = lotusOnboardingSuccessImage;
    this.lotusOnboardingSuccessPrimaryButton = lotusOnboardingSuccessPrimaryButton;
    this.lotusOnboardingSuccessRoot = lotusOnboardingSuccessRoot;
    this.lotusOnboardingSuccessScrollBody = lotusOnboardingSuccessScrollBody;
    this.lotusOnboardingSuccessScrollView = lotusOnboardingSuccessScrollView;
    this.lotusOnboardingSuccessSecondaryButton = lotusOnboardingSuccessSecondaryButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLotusHardwareSetupOptInBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller attaches getRoot() later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLotusHardwareSetupOptInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is asked not to attach, so it returns the layout's root ConstraintLayout rather
    // than parent; this keeps the value passed to bind the correct root in both cases.
    View root = inflater.inflate(R.layout.fragment_lotus_hardware_setup_opt_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLotusHardwareSetupOptInBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and id is updated before each one. A break therefore leaves id
    // set to the first missing view. For example, if the image and the secondary button are both
    // absent, the image is reported.
    missingId: {
      id = R.id.lotus_onboarding_success_body;
      TextView lotusOnboardingSuccessBody = ViewBindings.findChildViewById(rootView, id);
      if (lotusOnboardingSuccessBody == null) {
        break missingId;
      }

      id = R.id.lotus_onboarding_success_header;
      TextView lotusOnboardingSuccessHeader = ViewBindings.findChildViewById(rootView, id);
      if (lotusOnboardingSuccessHeader == null) {
        break missingId;
      }

      id = R.id.lotus_onboarding_success_image;
      ImageView lotusOnboardingSuccessImage = ViewBindings.findChildViewById(rootView, id);
      if (lotusOnboardingSuccessImage == null) {
        break missingId;
      }

      id = R.id.lotus_onboarding_success_primary_button;
      Button lotusOnboardingSuccessPrimaryButton = ViewBindings.findChildViewById(rootView, id);
      if (lotusOnboardingSuccessPrimaryButton == null) {
        break missingId;
      }

      // The root view's ID is not searched for; the root object is cast and reused. This step sets
      // no id and has no break, so it can only fail through a ClassCastException.
      ConstraintLayout lotusOnboardingSuccessRoot = (ConstraintLayout) rootView;

      id = R.id.lotus_onboarding_success_scroll_body;
      LinearLayout lotusOnboardingSuccessScrollBody = ViewBindings.findChildViewById(rootView, id);
      if (lotusOnboardingSuccessScrollBody == null) {
        break missingId;
      }

      id = R.id.lotus_onboarding_success_scroll_view;
      ScrollView lotusOnboardingSuccessScrollView = ViewBindings.findChildViewById(rootView, id);
      if (lotusOnboardingSuccessScrollView == null) {
        break missingId;
      }

      id = R.id.lotus_onboarding_success_secondary_button;
      MaterialButton lotusOnboardingSuccessSecondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (lotusOnboardingSuccessSecondaryButton == null) {
        break missingId;
      }

      // The root is passed twice: once as rootView and once as lotusOnboardingSuccessRoot. This
      // matches the two fields that share it.
      return new FragmentLotusHardwareSetupOptInBinding((ConstraintLayout) rootView,
          lotusOnboardingSuccessBody, lotusOnboardingSuccessHeader, lotusOnboardingSuccessImage,
          lotusOnboardingSuccessPrimaryButton, lotusOnboardingSuccessRoot,
          lotusOnboardingSuccessScrollBody, lotusOnboardingSuccessScrollView,
          lotusOnboardingSuccessSecondaryButton);
    }
    // Reached only after a break. The name of the ID left in id becomes part of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
