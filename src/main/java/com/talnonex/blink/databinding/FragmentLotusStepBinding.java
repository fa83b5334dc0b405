/*
 * Binds the fragment_lotus_step layout, a ConstraintLayout root with eight required children: five
 * TextViews for header, body, body link, help link and warning, an ImageView, a plain Button and a
 * MaterialButton. Inflation goes through bind, which looks the children up by id in field order,
 * throws naming the first absent one, and otherwise builds an instance whose fields are all
 * non-null.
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

import com.google.android.material.button.MaterialButton;
import com.talnonex.blink.R;

public final class FragmentLotusStepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView lotusStepBody;

  @NonNull
  public final TextView lotusStepBodyLink;

  @NonNull
  public final TextView lotusStepHeader;

  @NonNull
  public final TextView lotusStepHelpLink;

  /**
   * Typed as android.widget.ImageView, so any framework ImageView subclass under lotus_step_image
   * is accepted.
   */
  @NonNull
  public final ImageView lotusStepImage;

  /**
   * Declared as Button while the secondary one is a MaterialButton; since MaterialButton extends
   * Button, the primary id accepts either class but the secondary id must be a MaterialButton or
   * bind throws ClassCastException.
   */
  @NonNull
  public final Button lotusStepPrimaryButton;

  @NonNull
  public final MaterialButton lotusStepSecondaryButton;

  @NonNull
  public final TextView lotusStepWarning;

  /**
   * Private; bind is the only caller and passes references it has already checked for null.
   */
  private FragmentLotusStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView lotusStepBody, @NonNull TextView lotusStepBodyLink,
      @NonNull TextView lotusStepHeader, @NonNull TextView lotusStepHelpLink,
      @NonNull ImageView lotusStepImage, @NonNull Button lotusStepPrimaryButton,
      @NonNull MaterialButton lotusStepSecondaryButton, @NonNull TextView lotusStepWarning) {
    this.rootView = rootView;
    this.lotusStepBody = lotusStepBody;
    this.lotusStepBodyLink = lotusStepBodyLink;
    this.lotusStepHeader = lotusStepHeader;
    this.lotusStepHelpLink = lotusStepHelpLink;
    this.lotusStepImage = lotusStepImage;
    this.lotusStepPrimaryButton = lotusStepPrimaryButton;
    this.lotusStepSecondaryButton = lotusStepSecondaryButton;
    this.lotusStepWarning = lotusStepWarning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLotusStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLotusStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the layout root, not the parent, is returned; parent only
    // supplies layout params unless attachToParent adds it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_lotus_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLotusStepBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in field order, so with both lotus_step_header and lotus_step_warning missing,
    // the error names lotus_step_header.
    missingId: {
      id = R.id.lotus_step_body;
      TextView lotusStepBody = ViewBindings.findChildViewById(rootView, id);
      if (lotusStepBody == null) {
        break missingId;
      }

      id = R.id.lotus_step_body_link;
      TextView lotusStepBodyLink = ViewBindings.findChildViewById(rootView, id);
      if (lotusStepBodyLink == null) {
        break missingId;
      }

      id = R.id.lotus_step_header;
      TextView lotusStepHeader = ViewBindings.findChildViewById(rootView, id);
      if (lotusStepHeader == null) {
        break missingId;
      }

      id = R.id.lotus_step_help_link;
      TextView lotusStepHelpLink = ViewBindings.findChildViewById(rootView, id);
      if (lotusStepHelpLink == null) {
        break missingId;
      }

      id = R.id.lotus_step_image;
      ImageView lotusStepImage = ViewBindings.findChildViewById(rootView, id);
      if (lotusStepImage == null) {
        break missingId;
      }

      id = R.id.lotus_step_primary_button;
      Button lotusStepPrimaryButton = ViewBindings.findChildViewById(rootView, id);
      if (lotusStepPrimaryButton == null) {
        break missingId;
      }

      id = R.id.lotus_step_secondary_button;
      MaterialButton lotusStepSecondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (lotusStepSecondaryButton == null) {
        break missingId;
      }

      id = R.id.lotus_step_warning;
      TextView lotusStepWarning = ViewBindings.findChildViewById(rootView, id);
      if (lotusStepWarning == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all eight lookups succeed; another root
      // type throws ClassCastException here.
      return new FragmentLotusStepBinding((ConstraintLayout) rootView, lotusStepBody,
          lotusStepBodyLink, lotusStepHeader, lotusStepHelpLink, lotusStepImage,
          lotusStepPrimaryButton, lotusStepSecondaryButton, lotusStepWarning);
    }
    // getResourceName yields the full package:id/entry name of the failed id for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
