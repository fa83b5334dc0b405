/*
 * Binds the three child views of the fragment_lotus_not_connected layout, whose root is a
 * ConstraintLayout, to typed fields. inflate creates the tree and calls bind, and bind finds a
 * description area, an image and a try-again button by ID. If all three are found, it builds the
 * instance around the root. If any is missing, it throws a NullPointerException naming the first
 * missing ID. The ImageView here is the com.quarolor class, not the android.widget one.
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

public final class FragmentLotusNotConnectedBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DescriptionArea lotusNotConnectedArea;

  @NonNull
  public final ImageView lotusNotConnectedImage;

  @NonNull
  public final StickyButtonModule tryAgainButton;

  private FragmentLotusNotConnectedBinding(@NonNull ConstraintLayout rootView,
      @NonNull DescriptionArea lotusNotConnectedArea, @NonNull ImageView lotusNotConnectedImage,
      @NonNull StickyButtonModule tryAgainButton) {
    this.rootView = rootView;
    this.lotusNotConnectedArea = lotusNotConnectedArea;
    this.lotusNotConnectedImage = lotusNotConnectedImage;
    this.tryAgainButton = tryAgainButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLotusNotConnectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, leaving the caller to place getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLotusNotConnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and then adds the root by hand, so bind always gets the layout's
    // own root; attaching this way needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_lotus_not_connected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLotusNotConnectedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its ID in id first, so the code after the block knows which view was
    // absent. lotus_not_connected_area is checked first and try_again_button last.
    missingId: {
      id = R.id.lotus_not_connected_area;
      DescriptionArea lotusNotConnectedArea = ViewBindings.findChildViewById(rootView, id);
      if (lotusNotConnectedArea == null) {
        break missingId;
      }

      id = R.id.lotus_not_connected_image;
      ImageView lotusNotConnectedImage = ViewBindings.findChildViewById(rootView, id);
      if (lotusNotConnectedImage == null) {
        break missingId;
      }

      id = R.id.try_again_button;
      StickyButtonModule tryAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainButton == null) {
        break missingId;
      }

      // Built only when all three children exist; the cast throws if the root is not a
      // ConstraintLayout.
      return new FragmentLotusNotConnectedBinding((ConstraintLayout) rootView,
          lotusNotConnectedArea, lotusNotConnectedImage, tryAgainButton);
    }
    // Turns the remaining ID into its resource name, so the message reads, for example, as the
    // name ending in id/try_again_button rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
