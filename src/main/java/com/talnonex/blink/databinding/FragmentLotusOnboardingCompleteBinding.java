/*
 * Binds the fragment_lotus_onboarding_complete layout: a ConstraintLayout root holding a
 * StickyButtonModule, a DescriptionArea and an ImageView, each required. The inflate overloads
 * pass through to bind, which resolves the three children by id and passes them, along with the
 * root twice, to the private constructor.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;
import com.quarolor.android.safe.area.DescriptionArea;
import com.quarolor.android.safe.button.module.StickyButtonModule;
import com.quarolor.android.safe.image.ImageView;

public final class FragmentLotusOnboardingCompleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * container is the root view itself, not a child, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final StickyButtonModule doneButton;

  @NonNull
  public final DescriptionArea header;

  @NonNull
  public final ImageView setupCompleteImage;

  private FragmentLotusOnboardingCompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull StickyButtonModule doneButton,
      @NonNull DescriptionArea header, @NonNull ImageView setupCompleteImage) {
    this.rootView = rootView;
    this.container = container;
    this.doneButton = doneButton;
    this.header = header;
    this.setupCompleteImage = setupCompleteImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLotusOnboardingCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLotusOnboardingCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches by hand, so the result is always the layout root; true with
    // a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_lotus_onboarding_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLotusOnboardingCompleteBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The root cannot be found by id because child lookup searches only descendants, so it is
      // cast directly; a non-ConstraintLayout root throws ClassCastException here before any child
      // is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.done_button;
      StickyButtonModule doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.header;
      DescriptionArea header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.setup_complete_image;
      ImageView setupCompleteImage = ViewBindings.findChildViewById(rootView, id);
      if (setupCompleteImage == null) {
        break missingId;
      }

      return new FragmentLotusOnboardingCompleteBinding((ConstraintLayout) rootView, container,
          doneButton, header, setupCompleteImage);
    }
    // Reports the first missing child in the order done_button, header, setup_complete_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
