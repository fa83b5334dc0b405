/*
 * Binds the check connections screen, exposing a description area, an animation view and a
 * continue button under a ConstraintLayout root. inflate builds the layout and delegates to bind.
 * bind resolves the three children by id and throws NullPointerException at the first one that is
 * absent.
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

import com.airbnb.lottie.LottieAnimationView;
import com.talnonex.blink.R;
import com.quarolor.android.safe.area.DescriptionArea;
import com.quarolor.android.safe.button.module.StickyButtonModule;

public final class FragmentLotusCheckConnectionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DescriptionArea checkingConnectionsArea;

  @NonNull
  public final LottieAnimationView checkingConnectionsImage;

  /**
   * The adjust chime binding uses the same id name, but here the view is a StickyButtonModule
   * rather than a Button, so code shared between the two screens must not assume one type.
   */
  @NonNull
  public final StickyButtonModule continueButton;

  private FragmentLotusCheckConnectionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull DescriptionArea checkingConnectionsArea,
      @NonNull LottieAnimationView checkingConnectionsImage,
      @NonNull StickyButtonModule continueButton) {
    this.rootView = rootView;
    this.checkingConnectionsArea = checkingConnectionsArea;
    this.checkingConnectionsImage = checkingConnectionsImage;
    this.continueButton = continueButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLotusCheckConnectionsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLotusCheckConnectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_lotus_check_connections, parent, false);
    // Added only after inflation, so bind receives the layout root itself. A null parent here
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLotusCheckConnectionsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. break skips every check after the first miss.
    missingId: {
      id = R.id.checking_connections_area;
      DescriptionArea checkingConnectionsArea = ViewBindings.findChildViewById(rootView, id);
      if (checkingConnectionsArea == null) {
        break missingId;
      }

      id = R.id.checking_connections_image;
      LottieAnimationView checkingConnectionsImage = ViewBindings.findChildViewById(rootView, id);
      if (checkingConnectionsImage == null) {
        break missingId;
      }

      id = R.id.continue_button;
      StickyButtonModule continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The root must also pass the
      // ConstraintLayout cast.
      return new FragmentLotusCheckConnectionsBinding((ConstraintLayout) rootView,
          checkingConnectionsArea, checkingConnectionsImage, continueButton);
    }
    // getResourceName turns the id that failed into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
