/*
 * Binds the three child views of the fragment_lotus_connected layout, whose root is a
 * ConstraintLayout, to typed fields. Either inflate method creates the tree and passes its root to
 * bind, which finds each child by ID and builds the instance through the private constructor. The
 * image field uses the ImageView type imported from the com.quarolor package, not
 * android.widget.ImageView, so the layout must hold that type under that ID.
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

public final class FragmentLotusConnectedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StickyButtonModule continueButton;

  @NonNull
  public final DescriptionArea lotusConnectedArea;

  @NonNull
  public final ImageView lotusConnectedImage;

  private FragmentLotusConnectedBinding(@NonNull ConstraintLayout rootView,
      @NonNull StickyButtonModule continueButton, @NonNull DescriptionArea lotusConnectedArea,
      @NonNull ImageView lotusConnectedImage) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.lotusConnectedArea = lotusConnectedArea;
    this.lotusConnectedImage = lotusConnectedImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout, which is the same object that was passed to bind.
    return rootView;
  }

  @NonNull
  public static FragmentLotusConnectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLotusConnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so root is always the inflated layout
    // itself and can be handed straight to bind.
    View root = inflater.inflate(R.layout.fragment_lotus_connected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLotusConnectedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The continue_button lookup comes first, so if several IDs are absent, that one is reported
    // before the area and image.
    missingId: {
      id = R.id.continue_button;
      StickyButtonModule continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.lotus_connected_area;
      DescriptionArea lotusConnectedArea = ViewBindings.findChildViewById(rootView, id);
      if (lotusConnectedArea == null) {
        break missingId;
      }

      id = R.id.lotus_connected_image;
      ImageView lotusConnectedImage = ViewBindings.findChildViewById(rootView, id);
      if (lotusConnectedImage == null) {
        break missingId;
      }

      // Needs all three children to be present; the cast fails if the root is not a
      // ConstraintLayout.
      return new FragmentLotusConnectedBinding((ConstraintLayout) rootView, continueButton,
          lotusConnectedArea, lotusConnectedImage);
    }
    // The resource name of the failed ID, for example a name of the form
    // package:id/lotus_connected_image, becomes part of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
